/*
 * Exposes the key-set entry from PasswordExpiredPasswordViewModel_HiltModules.KeyModule as a
 * Dagger factory. The factory is a lazily created singleton, and each get returns the module's key
 * string.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(PasswordExpiredPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PasswordExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordExpiredPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
