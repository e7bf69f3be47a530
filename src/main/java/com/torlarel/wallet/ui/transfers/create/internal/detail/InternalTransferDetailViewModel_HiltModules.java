/*
 * Hooks InternalTransferDetailViewModel into Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model, typed as ViewModel, into a map under its fully qualified class
 * name, and KeyModule contributes that same name to a key set.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InternalTransferDetailViewModel_HiltModules {
  private InternalTransferDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The private constructor on this abstract class stops any instance from being made; only the
     * binds declaration is used.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transfers.create.internal.detail.InternalTransferDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternalTransferDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transfers.create.internal.detail.InternalTransferDetailViewModel";
    }
  }
}
