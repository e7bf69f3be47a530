/*
 * Registers ExternalTransferViaTorlarelNumberViewModel with Hilt's view-model lookup through two
 * Dagger modules. BindsModule binds the view model into the HiltViewModelMap map, and KeyModule
 * adds its key to the matching key set, so both sides see the same entry.
 */
package com.torlarel.wallet.ui.transfers.create.external.viaininalnumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExternalTransferViaTorlarelNumberViewModel_HiltModules {
  private ExternalTransferViaTorlarelNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name, the same string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExternalTransferViaTorlarelNumberViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberViewModel";
    }
  }
}
