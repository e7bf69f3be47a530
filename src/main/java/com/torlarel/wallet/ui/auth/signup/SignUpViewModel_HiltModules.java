/*
 * Registers SignUpViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * binds the view model into a map of ViewModel under its fully qualified class name. KeyModule
 * contributes that same name to the key set used alongside the map.
 */
package com.torlarel.wallet.ui.auth.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.signup.SignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey string above exactly, because both modules refer to the same
      // view model.
      return "com.torlarel.wallet.ui.auth.signup.SignUpViewModel";
    }
  }
}
