/*
 * Supplies the SignInPasswordViewModel key string to Dagger as a Factory<String>. create() returns
 * one shared instance kept in a nested holder class, which the JVM initializes on first access.
 * get() and provide() both delegate to KeyModule.provide().
 */
package com.torlarel.wallet.ui.auth.signin.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null,
    // so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(SignInPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
