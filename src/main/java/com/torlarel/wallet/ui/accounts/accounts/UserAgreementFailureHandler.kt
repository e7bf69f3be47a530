/*
 * Callback object that passes an ApiError from the user agreement request to the fragment's
 * onFailedUserAgreement.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.ApiError

internal class UserAgreementFailureHandler(
    private val fragment: AccountsFragment
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        fragment.onFailedUserAgreement(error)
    }
}
