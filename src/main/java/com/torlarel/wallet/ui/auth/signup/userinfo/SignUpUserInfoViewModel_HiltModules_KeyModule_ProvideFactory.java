/*
 * Dagger factory for the key string from KeyModule.provide. The instance get() and the static
 * provide() return the same string after a not-null check. create() always returns one shared
 * instance.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method yields null.
    return Preconditions.checkNotNullFromProvides(SignUpUserInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first loads this class. The factory has no
   * fields, so one instance serves every call.
   */
  private static final class InstanceHolder {
    private static final SignUpUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
