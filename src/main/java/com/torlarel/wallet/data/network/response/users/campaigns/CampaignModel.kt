/*
 * Holds one campaign as received in a response; every field is nullable, so callers must handle
 * any missing value, including the separate ios and android flags.
 */
package com.torlarel.wallet.data.network.response.users.campaigns

data class CampaignModel(
    val campaignId: String?,
    val campaignImage: String?,
    val campaignImageURL: String?,
    val campaignTitle: String?,
    val campaignDetail: String?,
    val teaserImage: String?,
    val teaserImageURL: String?,
    val teaserTitle: String?,
    val publishDate: String?,
    val startDate: String?,
    val endDate: String?,
    val ecommerceURL: String?,
    val deeplink: String?,
    val termsAndCondition: String?,
    val ios: Boolean?,
    val android: Boolean?
)
