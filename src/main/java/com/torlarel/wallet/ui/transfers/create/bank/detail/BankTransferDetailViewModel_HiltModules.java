/*
 * Registers BankTransferDetailViewModel for Hilt's view model lookup. BindsModule maps the view
 * model into a map of ViewModel entries under its fully qualified class name. KeyModule adds the
 * identical string to a key set, so the map entry and the key set name the same class.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankTransferDetailViewModel_HiltModules {
  /**
   * Private constructor: this class is never instantiated and only groups the nested modules.
   */
  private BankTransferDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transfers.create.bank.detail.BankTransferDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankTransferDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transfers.create.bank.detail.BankTransferDetailViewModel";
    }
  }
}
