/*
 * Declares the one method through which ChangePasswordCurrentFragment gets its dependencies
 * injected into it.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.currentpassword;

public interface ChangePasswordCurrentFragment_GeneratedInjector {
  void injectChangePasswordCurrentFragment(ChangePasswordCurrentFragment changePasswordCurrentFragment);
}
