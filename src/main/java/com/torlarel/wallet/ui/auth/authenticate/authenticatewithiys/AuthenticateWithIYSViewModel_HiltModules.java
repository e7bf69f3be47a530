/*
 * Registers AuthenticateWithIYSViewModel for Hilt's view model lookup. BindsModule adds the view
 * model to a map keyed by its fully qualified class name, and KeyModule adds that same name to the
 * key set. Both strings must stay identical and match the class's actual package and name exactly,
 * so moving or renaming the class requires updating both.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticateWithIYSViewModel_HiltModules {
  private AuthenticateWithIYSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys.AuthenticateWithIYSViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticateWithIYSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys.AuthenticateWithIYSViewModel";
    }
  }
}
