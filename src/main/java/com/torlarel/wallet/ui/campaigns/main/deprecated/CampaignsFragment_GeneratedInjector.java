/*
 * Declares one method through which a Dagger component injects a CampaignsFragment.
 */
package com.torlarel.wallet.ui.campaigns.main.deprecated;

public interface CampaignsFragment_GeneratedInjector {
  void injectCampaignsFragment(CampaignsFragment campaignsFragment);
}
