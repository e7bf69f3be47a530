/*
 * Callback that calls the fragment's hideProgress each time it is invoked, the same as
 * GetAccountsHideProgressHandler.
 */
package com.torlarel.wallet.ui.accounts.accounts

internal class TransactionsHideProgressHandler(
    private val fragment: AccountsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideProgress()
    }
}
