/*
 * Supplies the hosting activity's ViewModelStore on each call, which gives ViewModels activity
 * scope; the fragment must be attached.
 */
package com.torlarel.wallet.ui.accounts.accounts

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
