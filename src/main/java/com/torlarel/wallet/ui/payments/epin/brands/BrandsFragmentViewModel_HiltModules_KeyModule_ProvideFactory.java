/*
 * Exposes the key string from KeyModule.provide() as a Factory, and fails with an exception if the
 * result is null.
 */
package com.torlarel.wallet.ui.payments.epin.brands;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the one shared instance is built when create() first loads this class, so no
   * synchronisation is needed.
   */
  private static final class InstanceHolder {
    private static final BrandsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
