/*
 * Registers CardChangePinViewModel with Hilt's view-model lookup. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a key
 * set, so the two strings must stay identical.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardChangePinViewModel_HiltModules {
  private CardChangePinViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no construction code of its own; the map entry delegates to whatever binding
     * supplies CardChangePinViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.detail.pin.CardChangePinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardChangePinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key string into the set marked with HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.accounts.cards.detail.pin.CardChangePinViewModel";
    }
  }
}
