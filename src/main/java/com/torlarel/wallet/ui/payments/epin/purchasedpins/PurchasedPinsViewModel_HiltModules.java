/*
 * Ties PurchasedPinsViewModel into Hilt's view-model lookup. BindsModule adds the view model to a
 * map keyed by its fully qualified class name, and KeyModule adds the identical name to the key
 * set. The two strings have to match for the lookup to pair the key with its map entry.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PurchasedPinsViewModel_HiltModules {
  private PurchasedPinsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.payments.epin.purchasedpins.PurchasedPinsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PurchasedPinsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.payments.epin.purchasedpins.PurchasedPinsViewModel";
    }
  }
}
