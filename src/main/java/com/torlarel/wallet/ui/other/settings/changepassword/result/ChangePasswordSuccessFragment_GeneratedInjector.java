/*
 * Declares the one method through which ChangePasswordSuccessFragment gets its dependencies
 * injected into it.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.result;

public interface ChangePasswordSuccessFragment_GeneratedInjector {
  void injectChangePasswordSuccessFragment(
      ChangePasswordSuccessFragment changePasswordSuccessFragment);
}
