/*
 * Registers CampaignDetailsViewModel for Hilt's view model lookup. BindsModule maps the view
 * model's fully qualified class name to the instance as a ViewModel. KeyModule contributes the
 * same name to the key set.
 */
package com.torlarel.wallet.ui.campaigns.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignDetailsViewModel_HiltModules {
  private CampaignDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.campaigns.details.CampaignDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CampaignDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.campaigns.details.CampaignDetailsViewModel";
    }
  }
}
