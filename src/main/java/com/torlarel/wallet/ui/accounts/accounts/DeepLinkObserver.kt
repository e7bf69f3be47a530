/*
 * LiveData observer that passes Resource.use a single handler, and that handler calls the
 * fragment's handleDeepLinkNav.
 */
package com.torlarel.wallet.ui.accounts.accounts

import androidx.lifecycle.Observer
import com.torlarel.wallet.data.network.Resource

internal class DeepLinkObserver(
    private val fragment: AccountsFragment
) : Observer<Resource<Unit>> {
    override fun onChanged(resource: Resource<Unit>) {
        resource.use({ fragment.handleDeepLinkNav() })
    }
}
