/*
 * Dagger factory for the key string from KeyModule.provide. get() and the static provide() both
 * return that string after a not-null check. create() always hands back one shared instance.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key cannot
    // reach the key set.
    return Preconditions.checkNotNullFromProvides(SignUpRepeatPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built the first time create() touches this class. Every later call
   * returns that same object, which has no fields.
   */
  private static final class InstanceHolder {
    private static final SignUpRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
