/*
 * Registers CreditCardPaymentDetailsViewModel with Hilt's ViewModel lookup in two halves.
 * BindsModule puts the ViewModel into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set. Both string literals must stay identical so that the map entry
 * and the key-set entry match.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardPaymentDetailsViewModel_HiltModules {
  private CreditCardPaymentDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.CreditCardPaymentDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardPaymentDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.CreditCardPaymentDetailsViewModel";
    }
  }
}
