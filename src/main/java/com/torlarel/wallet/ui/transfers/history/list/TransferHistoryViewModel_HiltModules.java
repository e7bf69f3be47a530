/*
 * Registers TransferHistoryViewModel with Hilt using two Dagger modules. BindsModule places the
 * view model, typed as ViewModel, into a map keyed by its fully qualified class name, and
 * KeyModule adds the same string to the key set.
 */
package com.torlarel.wallet.ui.transfers.history.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransferHistoryViewModel_HiltModules {
  private TransferHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * Private constructor; this abstract module is only read for its binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transfers.history.list.TransferHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransferHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transfers.history.list.TransferHistoryViewModel";
    }
  }
}
