/*
 * Hands the SignUpPasswordViewModel key string to Dagger as a Factory<String>. create() returns
 * one instance, which the nested holder class initializes on first use. get() delegates to
 * provide().
 */
package com.torlarel.wallet.ui.auth.signup.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps KeyModule.provide() in a null check that throws NullPointerException if the method
   * returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
