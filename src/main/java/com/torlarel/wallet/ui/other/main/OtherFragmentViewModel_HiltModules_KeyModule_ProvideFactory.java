/*
 * Exposes the KeyModule class-name string as a Dagger factory, shared as one lazily created
 * instance.
 */
package com.torlarel.wallet.ui.other.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never enters the key set.
    return Preconditions.checkNotNullFromProvides(OtherFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the singleton until create first reads it.
   */
  private static final class InstanceHolder {
    private static final OtherFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
