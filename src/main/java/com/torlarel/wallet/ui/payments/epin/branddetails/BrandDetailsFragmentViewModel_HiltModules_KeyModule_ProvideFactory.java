/*
 * Wraps KeyModule.provide() as a Factory of the view-model key string, and throws if that method
 * ever returns null.
 */
package com.torlarel.wallet.ui.payments.epin.branddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BrandDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrandDetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single stateless instance is created only when create() first touches this
   * class, and every later caller shares it.
   */
  private static final class InstanceHolder {
    private static final BrandDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
