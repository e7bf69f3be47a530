/*
 * Registers TransferBanksViewModel with Hilt's ViewModel lookup in two halves. BindsModule maps
 * the ViewModel under its fully qualified class name, and KeyModule adds that same name to a key
 * set. The two string literals must stay identical so that the map entry and the key-set entry
 * match.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferBanksViewModel_HiltModules {
  private TransferBanksViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.loadbalance.transfer.banks.TransferBanksViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransferBanksViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.loadbalance.transfer.banks.TransferBanksViewModel";
    }
  }
}
