/*
 * Registers AuthenticateBottomSheetViewModel with Hilt's view model lookup using two Dagger
 * modules: BindsModule adds the instance to a map under the class name string, and KeyModule
 * contributes that same string to the set of known keys.
 */
package com.torlarel.wallet.ui.accounts.authenticate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticateBottomSheetViewModel_HiltModules {
  private AuthenticateBottomSheetViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.authenticate.AuthenticateBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticateBottomSheetViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.authenticate.AuthenticateBottomSheetViewModel";
    }
  }
}
