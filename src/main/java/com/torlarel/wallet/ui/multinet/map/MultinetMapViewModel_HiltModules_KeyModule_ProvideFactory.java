/*
 * Supplies the MultinetMapViewModel key string as a Dagger Factory<String>. get() and the static
 * provide() both return KeyModule.provide() and fail with an exception if it is null; create()
 * hands out one shared instance.
 */
package com.torlarel.wallet.ui.multinet.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultinetMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MultinetMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MultinetMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the shared instance until create() first reads it; JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MultinetMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultinetMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
