/*
 * Registers CreditCardSummaryViewModel with Hilt's view-model lookup. BindsModule maps the class's
 * full name to the instance as a ViewModel, and KeyModule contributes the same name to the key set
 * that lists the registered view models.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardSummaryViewModel_HiltModules {
  private CreditCardSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character so both bindings refer to one
      // entry.
      return "com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryViewModel";
    }
  }
}
