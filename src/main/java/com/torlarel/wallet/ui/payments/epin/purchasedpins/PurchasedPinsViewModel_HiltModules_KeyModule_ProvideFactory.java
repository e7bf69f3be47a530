/*
 * Provides the PurchasedPinsViewModel key string through the Factory interface, and rejects a null
 * result from KeyModule.provide() with an exception.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchasedPinsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchasedPinsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PurchasedPinsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created lazily on first create() call, since the factory holds no
   * state.
   */
  private static final class InstanceHolder {
    private static final PurchasedPinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasedPinsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
