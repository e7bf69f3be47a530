/*
 * Registers CardSettingsViewModel with Hilt's view-model lookup. BindsModule maps it as a
 * ViewModel under its fully qualified class name, and KeyModule puts that same name in the key
 * set, so the two strings must stay in sync.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardSettingsViewModel_HiltModules {
  private CardSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction logic; the map entry delegates to whatever binding supplies
     * CardSettingsViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.detail.settings.CardSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string into the set marked with HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.cards.detail.settings.CardSettingsViewModel";
    }
  }
}
