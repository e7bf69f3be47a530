/*
 * Exposes KeyModule.provide() as a Dagger Factory<String> that returns the view model's key
 * string, through one shared stateless instance.
 */
package com.torlarel.wallet.ui.payments.billing.corporations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorporationsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CorporationsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first create() call, so the single instance is built lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; this provide() returns a string
    // literal.
    return Preconditions.checkNotNullFromProvides(CorporationsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CorporationsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CorporationsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
