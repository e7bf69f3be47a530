/*
 * Registers EditCardsBottomSheetViewModel with Hilt's ViewModel lookup in two halves. BindsModule
 * puts the ViewModel into a map keyed by its fully qualified class name. KeyModule adds that same
 * name to a key set. The two string literals must stay identical so that the map entry and the
 * key-set entry match.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditCardsBottomSheetViewModel_HiltModules {
  private EditCardsBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit.EditCardsBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditCardsBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit.EditCardsBottomSheetViewModel";
    }
  }
}
