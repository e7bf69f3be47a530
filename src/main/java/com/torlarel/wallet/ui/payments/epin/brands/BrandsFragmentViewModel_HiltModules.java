/*
 * Makes BrandsFragmentViewModel available to Hilt's view-model lookup. BindsModule maps the view
 * model under its fully qualified class name, and KeyModule contributes that same name to the key
 * set. If either string is changed without the other, the lookup can no longer find the entry.
 */
package com.torlarel.wallet.ui.payments.epin.brands;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandsFragmentViewModel_HiltModules {
  private BrandsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.payments.epin.brands.BrandsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.payments.epin.brands.BrandsFragmentViewModel";
    }
  }
}
