/*
 * Callback object that hands a successful CampaignsResponseModel to the fragment's
 * onCampaignsSuccess, so the fragment can be passed as a function value.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel

internal class CampaignsSuccessHandler(
    private val fragment: AccountsFragment
) : (CampaignsResponseModel) -> Unit {
    override fun invoke(response: CampaignsResponseModel) {
        fragment.onCampaignsSuccess(response)
    }
}
