/*
 * Registers CardCancellationViewModel with Hilt's view model lookup via two Dagger modules:
 * BindsModule places the instance into a map under its class name string, and KeyModule adds the
 * same string to the key set.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardCancellationViewModel_HiltModules {
  private CardCancellationViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardCancellationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationViewModel";
    }
  }
}
