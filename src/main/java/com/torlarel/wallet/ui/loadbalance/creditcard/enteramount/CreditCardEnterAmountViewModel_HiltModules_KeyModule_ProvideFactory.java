/*
 * Stateless Dagger factory that returns the CreditCardEnterAmountViewModel key string through one
 * shared, lazily built instance.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if KeyModule.provide() returns null, keeping null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(CreditCardEnterAmountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardEnterAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
