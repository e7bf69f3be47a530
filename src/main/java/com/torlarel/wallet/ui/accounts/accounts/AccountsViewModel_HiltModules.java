/*
 * Registers AccountsViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the instance into a map keyed by the class name string, and KeyModule adds that
 * same string to the key set.
 */
package com.torlarel.wallet.ui.accounts.accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountsViewModel_HiltModules {
  private AccountsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.accounts.AccountsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.accounts.AccountsViewModel";
    }
  }
}
