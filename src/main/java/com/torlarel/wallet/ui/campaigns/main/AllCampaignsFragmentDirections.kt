/*
 * Builds the navigation from the campaigns list to campaign details. The data class is private, so
 * callers get only a NavDirections from the companion factory, carrying the action id and a Bundle
 * with campaignId as a string.
 */
package com.torlarel.wallet.ui.campaigns.main

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AllCampaignsFragmentDirections private constructor() {
  private data class ActionAllCampaignsFragmentToCampaignDetailsNavigation(
    val campaignId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_allCampaignsFragment_to_campaignDetailsNavigation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
      }
  }

  companion object {
    fun actionAllCampaignsFragmentToCampaignDetailsNavigation(campaignId: String): NavDirections =
        ActionAllCampaignsFragmentToCampaignDetailsNavigation(campaignId)
  }
}
