/*
 * Callback object that passes an ApiError from the accounts request to the held fragment's
 * onAccountsFailed.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.ApiError

internal class AccountsFailureHandler(
    private val fragment: AccountsFragment
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        fragment.onAccountsFailed(error)
    }
}
