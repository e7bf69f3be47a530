/*
 * Registers OfflineCardStoresViewModel with Hilt's view model lookup, in two modules tied by one
 * fully qualified class name. KeyModule adds the name to a key set, and BindsModule maps the same
 * name to the view model typed as ViewModel.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfflineCardStoresViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated outside itself.
   */
  private OfflineCardStoresViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule character for character, or the key and
      // binding won't pair.
      return "com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoresViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoresViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineCardStoresViewModel vm);
  }
}
