/*
 * Registers MultinetMapViewModel for Hilt's view model lookup: BindsModule maps it into the
 * ViewModel map under its class name, and KeyModule contributes that name to the key set.
 */
package com.torlarel.wallet.ui.multinet.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MultinetMapViewModel_HiltModules {
  private MultinetMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.multinet.map.MultinetMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MultinetMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, because the key set and the map entry are
      // matched by this string.
      return "com.torlarel.wallet.ui.multinet.map.MultinetMapViewModel";
    }
  }
}
