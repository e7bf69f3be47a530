/*
 * Registers AuthenticateResultViewModel with Hilt's view model lookup. BindsModule puts the class
 * into a string-keyed ViewModel map, and KeyModule adds the same fully qualified name to a key
 * set.
 */
package com.torlarel.wallet.ui.auth.authenticate.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticateResultViewModel_HiltModules {
  private AuthenticateResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.authenticate.result.AuthenticateResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticateResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the key set and the map would disagree
      // about this view model.
      return "com.torlarel.wallet.ui.auth.authenticate.result.AuthenticateResultViewModel";
    }
  }
}
