/*
 * Wraps the single campaignId navigation argument for the campaign details screen, writing it to a
 * Bundle under the key "campaignId" and rebuilding it from one in fromBundle.
 */
package com.torlarel.wallet.ui.campaigns.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class CampaignDetailsFragmentArgs(val campaignId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CampaignDetailsFragmentArgs {
            bundle.classLoader = CampaignDetailsFragmentArgs::class.java.classLoader
            val campaignId : String?
            if(bundle.containsKey("campaignId")){
                campaignId = bundle.getString("campaignId")
                require(campaignId != null) { "Argument \"campaignId\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"campaignId\" is missing and does not have an android:defaultValue")
            }
            return CampaignDetailsFragmentArgs(campaignId)
        }
    }
}
