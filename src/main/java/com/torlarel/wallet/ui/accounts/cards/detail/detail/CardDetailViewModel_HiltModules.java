/*
 * Registers CardDetailViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule adds the instance to a map under its class name string, and KeyModule puts the same
 * string into the key set.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardDetailViewModel_HiltModules {
  private CardDetailViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailViewModel";
    }
  }
}
