/*
 * Registers CardChangePinRepeatViewModel with Hilt's view-model lookup. BindsModule adds it to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to the
 * key set, so both strings must match exactly.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardChangePinRepeatViewModel_HiltModules {
  private CardChangePinRepeatViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry delegates to whatever binding supplies CardChangePinRepeatViewModel, so it
     * draws on the repository and preferences that the view model needs.
     */
    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.accounts.cards.detail.repeatpin.CardChangePinRepeatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardChangePinRepeatViewModel vm);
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
      return "com.torlarel.wallet.ui.accounts.cards.detail.repeatpin.CardChangePinRepeatViewModel";
    }
  }
}
