/*
 * Callback object that forwards a GetAccountsResponse unchanged to the fragment's
 * onGetAccountsSuccess, so the fragment can be passed as a function value.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.users.GetAccountsResponse

internal class GetAccountsSuccessHandler(
    private val fragment: AccountsFragment
) : (GetAccountsResponse) -> Unit {
    override fun invoke(response: GetAccountsResponse) {
        fragment.onGetAccountsSuccess(response)
    }
}
