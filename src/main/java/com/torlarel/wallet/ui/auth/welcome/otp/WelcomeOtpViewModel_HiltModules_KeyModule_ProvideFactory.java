/*
 * Supplies KeyModule's class-name key to Dagger as a Factory of String. Both get and the static
 * provide call KeyModule.provide and check the result for null.
 */
package com.torlarel.wallet.ui.auth.welcome.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WelcomeOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create call returns one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WelcomeOtpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first loads this holder, and the JVM's class initialization
   * builds it once.
   */
  private static final class InstanceHolder {
    private static final WelcomeOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
