/*
 * Registers CreditCardEnterAmountViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in the ViewModel map under the class's full name, and KeyModule adds that name to the
 * key set so the lookup knows the entry exists.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardEnterAmountViewModel_HiltModules {
  private CreditCardEnterAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.CreditCardEnterAmountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardEnterAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on binds exactly; a mismatch leaves the key set naming an entry
      // the map lacks.
      return "com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.CreditCardEnterAmountViewModel";
    }
  }
}
