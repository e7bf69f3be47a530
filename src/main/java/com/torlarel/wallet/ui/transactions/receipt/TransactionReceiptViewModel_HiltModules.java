/*
 * Registers TransactionReceiptViewModel for Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel entries keyed by its fully qualified class name. KeyModule adds
 * that same string to a key set, so the set and the map name the same view model.
 */
package com.torlarel.wallet.ui.transactions.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionReceiptViewModel_HiltModules {
  /**
   * Private constructor: the outer class is never instantiated and only groups the two modules.
   */
  private TransactionReceiptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transactions.receipt.TransactionReceiptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionReceiptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transactions.receipt.TransactionReceiptViewModel";
    }
  }
}
