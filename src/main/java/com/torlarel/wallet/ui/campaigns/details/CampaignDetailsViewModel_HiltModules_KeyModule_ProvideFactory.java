/*
 * Exposes KeyModule's class-name string as a Dagger Factory. Both get and provide route through
 * checkNotNullFromProvides, which throws if the module returns null.
 */
package com.torlarel.wallet.ui.campaigns.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one lazily created instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CampaignDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this class on the first create call initializes INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
