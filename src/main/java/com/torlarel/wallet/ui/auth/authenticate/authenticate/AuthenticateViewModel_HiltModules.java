/*
 * Registers AuthenticateViewModel for Hilt's view model lookup. BindsModule adds the view model to
 * a map keyed by its fully qualified class name, and KeyModule adds the same name to the key set.
 * Both strings must match each other and the class's real package and name, so a rename or move
 * has to update both.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticateViewModel_HiltModules {
  private AuthenticateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.authenticate.authenticate.AuthenticateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.authenticate.authenticate.AuthenticateViewModel";
    }
  }
}
