/*
 * Declares one method through which a Dagger component injects a CampaignDetailsFragment.
 */
package com.torlarel.wallet.ui.campaigns.details;

public interface CampaignDetailsFragment_GeneratedInjector {
  void injectCampaignDetailsFragment(CampaignDetailsFragment campaignDetailsFragment);
}
