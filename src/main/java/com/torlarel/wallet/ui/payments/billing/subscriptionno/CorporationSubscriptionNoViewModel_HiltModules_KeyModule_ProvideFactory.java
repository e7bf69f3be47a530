/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that returns the view model's key,
 * through one shared stateless instance.
 */
package com.torlarel.wallet.ui.payments.billing.subscriptionno;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorporationSubscriptionNoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorporationSubscriptionNoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so the single instance is created on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; the shown provide() returns a
    // fixed literal.
    return Preconditions.checkNotNullFromProvides(CorporationSubscriptionNoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CorporationSubscriptionNoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporationSubscriptionNoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
