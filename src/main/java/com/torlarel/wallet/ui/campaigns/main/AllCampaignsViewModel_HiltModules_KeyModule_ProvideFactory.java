/*
 * Hands KeyModule's class-name key to Dagger as a Factory of String. get delegates to provide,
 * which calls KeyModule.provide and checks the result for null.
 */
package com.torlarel.wallet.ui.campaigns.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCampaignsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllCampaignsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so every create call returns the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllCampaignsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class defers its creation until create first runs.
   */
  private static final class InstanceHolder {
    private static final AllCampaignsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllCampaignsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
