/*
 * Registers BrandDetailsFragmentViewModel with Hilt's view-model lookup in two matching parts.
 * BindsModule puts the view model into a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set. The two strings must stay identical, or the lookup
 * cannot pair the key with its map entry.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandDetailsFragmentViewModel_HiltModules {
  private BrandDetailsFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.payments.epin.branddetails.BrandDetailsFragmentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandDetailsFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.payments.epin.branddetails.BrandDetailsFragmentViewModel";
    }
  }
}
