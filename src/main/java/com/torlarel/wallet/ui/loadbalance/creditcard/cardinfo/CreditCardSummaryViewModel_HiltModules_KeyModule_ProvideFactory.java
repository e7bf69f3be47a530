/*
 * Stateless Dagger factory returning the CreditCardSummaryViewModel key string, shared through one
 * lazily created instance.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if KeyModule.provide() ever yields null, so the key set never
    // holds null.
    return Preconditions.checkNotNullFromProvides(CreditCardSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditCardSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
