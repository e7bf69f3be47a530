/*
 * Declares the one method through which ChangePasswordNewFragment gets its dependencies injected
 * into it.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.newpassword;

public interface ChangePasswordNewFragment_GeneratedInjector {
  void injectChangePasswordNewFragment(ChangePasswordNewFragment changePasswordNewFragment);
}
