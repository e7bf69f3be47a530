/*
 * Adapts KeyModule.provide to a Dagger Factory<String> for the password-expired repeat-password
 * view model. create() returns a single instance that is built when the nested holder class is
 * first loaded.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordExpiredRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordExpiredRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises an exception here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PasswordExpiredRepeatPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasswordExpiredRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordExpiredRepeatPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
