/*
 * Registers OtherFragmentViewModel with Hilt's view model lookup. KeyModule adds its class name to
 * the key set, and BindsModule maps that same name to the instance, so the two strings must match
 * exactly.
 */
package com.torlarel.wallet.ui.other.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherFragmentViewModel_HiltModules {
  private OtherFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on the binding below, or lookup fails.
      return "com.torlarel.wallet.ui.other.main.OtherFragmentViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.main.OtherFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtherFragmentViewModel viewModel);
  }
}
