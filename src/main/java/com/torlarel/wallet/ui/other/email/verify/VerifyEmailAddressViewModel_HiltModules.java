/*
 * Registers VerifyEmailAddressViewModel with Hilt's view model lookup. KeyModule adds its class
 * name to the key set, and BindsModule maps that same name to the view model instance, so both
 * strings must match exactly.
 */
package com.torlarel.wallet.ui.other.email.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyEmailAddressViewModel_HiltModules {
  private VerifyEmailAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on the binding below, or the key set and the map
      // disagree.
      return "com.torlarel.wallet.ui.other.email.verify.VerifyEmailAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.email.verify.VerifyEmailAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailAddressViewModel viewModel);
  }
}
