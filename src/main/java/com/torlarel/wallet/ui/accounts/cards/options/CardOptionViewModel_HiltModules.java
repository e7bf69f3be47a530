/*
 * Registers CardOptionViewModel with Hilt's view-model lookup. BindsModule maps it as a ViewModel
 * under its fully qualified class name, and KeyModule adds the identical name to the key set, so
 * the two strings must match.
 */
package com.torlarel.wallet.ui.accounts.cards.options;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardOptionViewModel_HiltModules {
  private CardOptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds no construction code; the map entry delegates to whatever binding supplies
     * CardOptionViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.options.CardOptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardOptionViewModel vm);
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
      return "com.torlarel.wallet.ui.accounts.cards.options.CardOptionViewModel";
    }
  }
}
