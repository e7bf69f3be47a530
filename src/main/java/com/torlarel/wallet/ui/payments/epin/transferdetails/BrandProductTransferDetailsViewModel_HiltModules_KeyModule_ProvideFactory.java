/*
 * Adapts KeyModule.provide() into a Factory of the key string, and throws if that method returns
 * null instead of the name.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandProductTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandProductTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandProductTransferDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initialises this nested class on first access from create(), so one
   * stateless instance is built lazily and shared.
   */
  private static final class InstanceHolder {
    private static final BrandProductTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandProductTransferDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
