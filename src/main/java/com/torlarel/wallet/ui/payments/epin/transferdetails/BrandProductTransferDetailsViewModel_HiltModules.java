/*
 * Registers BrandProductTransferDetailsViewModel for Hilt's view-model lookup. BindsModule places
 * it in a map under its fully qualified class name, and KeyModule puts the same name into the key
 * set. Renaming the class requires both strings to change together, or the lookup will not match
 * the key to its map entry.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandProductTransferDetailsViewModel_HiltModules {
  private BrandProductTransferDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandProductTransferDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferDetailsViewModel";
    }
  }
}
