/*
 * Declares the one method that fills a PasswordExpiredRepeatPasswordFragment's injected fields
 * from the dependency graph.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword;

public interface PasswordExpiredRepeatPasswordFragment_GeneratedInjector {
  void injectPasswordExpiredRepeatPasswordFragment(
      PasswordExpiredRepeatPasswordFragment passwordExpiredRepeatPasswordFragment);
}
