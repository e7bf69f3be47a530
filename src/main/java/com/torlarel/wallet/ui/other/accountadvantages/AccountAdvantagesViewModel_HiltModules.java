/*
 * Registers AccountAdvantagesViewModel for Hilt's view model lookup: BindsModule maps it into the
 * ViewModel map under its class name, and KeyModule contributes that name to the key set.
 */
package com.torlarel.wallet.ui.other.accountadvantages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountAdvantagesViewModel_HiltModules {
  private AccountAdvantagesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.other.accountadvantages.AccountAdvantagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountAdvantagesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, because the key set and the map entry are
      // matched by this string.
      return "com.torlarel.wallet.ui.other.accountadvantages.AccountAdvantagesViewModel";
    }
  }
}
