/*
 * Declares the one method through which ChangePasswordReenterFragment gets its dependencies
 * injected into it.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword;

public interface ChangePasswordReenterFragment_GeneratedInjector {
  void injectChangePasswordReenterFragment(ChangePasswordReenterFragment changePasswordReenterFragment);
}
