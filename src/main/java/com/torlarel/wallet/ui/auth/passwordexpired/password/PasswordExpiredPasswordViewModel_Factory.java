/*
 * Supplies PasswordExpiredPasswordViewModel instances to Dagger; each get builds a fresh ViewModel
 * while the factory itself is one shared instance.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password;

import dagger.internal.Factory;

public final class PasswordExpiredPasswordViewModel_Factory implements Factory<PasswordExpiredPasswordViewModel> {
  @Override
  public PasswordExpiredPasswordViewModel get() {
    return newInstance();
  }

  public static PasswordExpiredPasswordViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PasswordExpiredPasswordViewModel newInstance() {
    return new PasswordExpiredPasswordViewModel();
  }

  /**
   * The holder class defers creating the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final PasswordExpiredPasswordViewModel_Factory INSTANCE = new PasswordExpiredPasswordViewModel_Factory();
  }
}
