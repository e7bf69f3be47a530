/*
 * Supplies the PaymentsViewModel key string to Dagger through one shared factory instance held in
 * a nested holder class. create returns that instance. get and provide both forward to
 * KeyModule.provide, and its result passes through a null check that throws if the module returns
 * null.
 */
package com.torlarel.wallet.ui.payments.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
