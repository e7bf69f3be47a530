/*
 * Declares the one method that injects dependencies into a PasswordExpiredPasswordFragment.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password;

public interface PasswordExpiredPasswordFragment_GeneratedInjector {
  void injectPasswordExpiredPasswordFragment(
      PasswordExpiredPasswordFragment passwordExpiredPasswordFragment);
}
