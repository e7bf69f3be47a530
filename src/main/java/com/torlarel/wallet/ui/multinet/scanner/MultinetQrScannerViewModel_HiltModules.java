/*
 * Registers MultinetQrScannerViewModel for Hilt's view model lookup: BindsModule adds it to the
 * ViewModel map keyed by its class name, and KeyModule adds that name to the key set.
 */
package com.torlarel.wallet.ui.multinet.scanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MultinetQrScannerViewModel_HiltModules {
  private MultinetQrScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.multinet.scanner.MultinetQrScannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MultinetQrScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.multinet.scanner.MultinetQrScannerViewModel";
    }
  }
}
