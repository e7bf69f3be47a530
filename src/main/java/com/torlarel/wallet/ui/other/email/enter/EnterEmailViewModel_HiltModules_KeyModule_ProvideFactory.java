/*
 * Provides the EnterEmailViewModel key string as a Dagger Factory over KeyModule.provide().
 * create() returns one shared, stateless instance.
 */
package com.torlarel.wallet.ui.other.email.enter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning when the module method yields null, so the key set never gets a
   * null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnterEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class makes creation of the single instance lazy.
   */
  private static final class InstanceHolder {
    private static final EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
