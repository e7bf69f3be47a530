/*
 * Declares the one method that injects dependencies into a PasswordExpiredFragment.
 */
package com.torlarel.wallet.ui.auth.passwordexpired;

public interface PasswordExpiredFragment_GeneratedInjector {
  void injectPasswordExpiredFragment(PasswordExpiredFragment passwordExpiredFragment);
}
