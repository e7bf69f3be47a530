/*
 * Singleton function from an inflated view to its FragmentAccountsBinding, built with the
 * generated bind method.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.View
import com.torlarel.wallet.databinding.FragmentAccountsBinding

internal object AccountsBindingFactory : (View) -> FragmentAccountsBinding {
    override fun invoke(view: View): FragmentAccountsBinding = FragmentAccountsBinding.bind(view)
}
