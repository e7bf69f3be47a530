/*
 * Callback object that passes an ApiError from the transactions request to the fragment's general
 * onFailed method.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.ApiError

internal class TransactionsFailureHandler(
    private val fragment: AccountsFragment
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        fragment.onFailed(error)
    }
}
