/*
 * Callback that calls the fragment's hideProgress each time it is invoked.
 */
package com.torlarel.wallet.ui.accounts.accounts

internal class GetAccountsHideProgressHandler(
    private val fragment: AccountsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideProgress()
    }
}
