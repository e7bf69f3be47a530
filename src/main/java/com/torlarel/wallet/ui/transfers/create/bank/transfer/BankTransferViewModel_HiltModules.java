/*
 * Registers BankTransferViewModel for Hilt's view model lookup. BindsModule binds it into a map of
 * ViewModel entries keyed by its fully qualified class name. KeyModule contributes the same string
 * to a key set, so both point at the same view model.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankTransferViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the modules and is never instantiated.
   */
  private BankTransferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankTransferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferViewModel";
    }
  }
}
