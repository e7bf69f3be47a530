/*
 * Declares one method through which a Dagger component injects an AllCampaignsFragment.
 */
package com.torlarel.wallet.ui.campaigns.main;

public interface AllCampaignsFragment_GeneratedInjector {
  void injectAllCampaignsFragment(AllCampaignsFragment allCampaignsFragment);
}
