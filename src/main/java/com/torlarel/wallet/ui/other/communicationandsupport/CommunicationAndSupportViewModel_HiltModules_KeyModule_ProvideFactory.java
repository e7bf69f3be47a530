/*
 * Exposes the key string from KeyModule.provide() as a Dagger Factory. The factory keeps no state,
 * so create() hands out one shared instance.
 */
package com.torlarel.wallet.ui.other.communicationandsupport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationAndSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommunicationAndSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning when the module method yields null, so a null key never reaches
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommunicationAndSupportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE on the first access to this nested class, which makes creation lazy
   * and once-only.
   */
  private static final class InstanceHolder {
    private static final CommunicationAndSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
