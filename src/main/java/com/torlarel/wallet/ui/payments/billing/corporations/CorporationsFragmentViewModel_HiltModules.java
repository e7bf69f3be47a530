/*
 * Registers CorporationsFragmentViewModel with Hilt through two Dagger modules. BindsModule puts
 * the instance into the ViewModel map under its fully qualified class name, and KeyModule adds
 * that same name to the key set. The two string literals must match exactly, or the key set and
 * the map will disagree.
 */
package com.torlarel.wallet.ui.payments.billing.corporations;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CorporationsFragmentViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, so the class only groups the nested modules.
   */
  private CorporationsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.payments.billing.corporations.CorporationsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CorporationsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      String key = "com.torlarel.wallet.ui.payments.billing.corporations.CorporationsFragmentViewModel";
      return key;
    }
  }
}
