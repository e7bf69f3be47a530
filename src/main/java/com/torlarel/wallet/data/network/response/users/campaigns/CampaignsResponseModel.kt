/*
 * Wraps a response's campaign list, which may itself be null.
 */
package com.torlarel.wallet.data.network.response.users.campaigns

data class CampaignsResponseModel(
    val loyaltyCampaignDataResponseList: List<CampaignModel>?
)
