/*
 * Registers AccountNameViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the instance into a string-keyed map of ViewModel, and KeyModule adds the
 * same string to a key set. The two strings must match exactly, or the view model cannot be found
 * by its key.
 */
package com.torlarel.wallet.ui.accounts.create.name;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountNameViewModel_HiltModules {
  private AccountNameViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the subtype to ViewModel adds no construction code; Dagger builds the argument
     * through its own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.create.name.AccountNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountNameViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.create.name.AccountNameViewModel";
    }
  }
}
