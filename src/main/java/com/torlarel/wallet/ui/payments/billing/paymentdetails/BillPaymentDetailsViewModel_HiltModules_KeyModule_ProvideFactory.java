/*
 * Exposes KeyModule.provide() as a Factory<String> that returns the view model's key, through one
 * shared instance held in a lazily loaded holder class.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillPaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillPaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, which cannot happen with the literal shown.
    return Preconditions.checkNotNullFromProvides(BillPaymentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory carries no state, so one instance is reused by every create() caller.
     */
    private static final BillPaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillPaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
