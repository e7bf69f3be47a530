/*
 * Exposes the view-model name from KeyModule.provide as a Dagger Factory<String>. Both get() and
 * the static provide() return that name, and create() hands out one shared instance held in a
 * lazily loaded nested class.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPasswordRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if the module ever yields null.
    return Preconditions.checkNotNullFromProvides(ForgotPasswordRepeatPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPasswordRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPasswordRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
