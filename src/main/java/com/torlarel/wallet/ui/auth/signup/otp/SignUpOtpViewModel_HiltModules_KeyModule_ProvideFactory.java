/*
 * Provides the SignUpOtpViewModel key string to Dagger as a Factory<String>. create() returns a
 * single instance, built lazily by the nested holder class. get() forwards to provide().
 */
package com.torlarel.wallet.ui.auth.signup.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null instead of the key.
    return Preconditions.checkNotNullFromProvides(SignUpOtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
