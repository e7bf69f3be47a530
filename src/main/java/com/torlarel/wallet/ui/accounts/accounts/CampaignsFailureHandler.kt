/*
 * Callback object that passes an ApiError from the campaigns request to the fragment's
 * onFailedCampaigns.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.ApiError

internal class CampaignsFailureHandler(
    private val fragment: AccountsFragment
) : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        fragment.onFailedCampaigns(error)
    }
}
