/*
 * Declares the one method that injects dependencies into a PasswordExpiredResultFragment.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.result;

public interface PasswordExpiredResultFragment_GeneratedInjector {
  void injectPasswordExpiredResultFragment(PasswordExpiredResultFragment passwordExpiredResultFragment);
}
