/*
 * Wraps KeyModule.provide() as a Factory<String> yielding the view model's key, served through one
 * lazily created shared instance.
 */
package com.torlarel.wallet.ui.payments.billing.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterBillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterBillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() yields null; the shown provide() returns a literal.
    return Preconditions.checkNotNullFromProvides(RegisterBillViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The factory is stateless, so a single instance serves every caller.
     */
    private static final RegisterBillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterBillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
