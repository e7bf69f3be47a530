/*
 * Registers PasswordExpiredPasswordViewModel with Hilt under one string key in two places:
 * BindsModule puts the instance into the ViewModel map, and KeyModule adds the same key to the key
 * set. Both strings equal the class's fully qualified name and have to stay in step for the lookup
 * to match.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PasswordExpiredPasswordViewModel_HiltModules {
  private PasswordExpiredPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.auth.passwordexpired.password.PasswordExpiredPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordExpiredPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.auth.passwordexpired.password.PasswordExpiredPasswordViewModel";
    }
  }
}
