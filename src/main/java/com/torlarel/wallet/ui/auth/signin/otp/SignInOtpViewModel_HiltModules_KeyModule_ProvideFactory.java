/*
 * Supplies the SignInOtpViewModel name from KeyModule as a Dagger Factory<String>. create()
 * returns one shared instance from a lazily loaded holder class.
 */
package com.torlarel.wallet.ui.auth.signin.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(SignInOtpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInOtpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
