/*
 * Lets the dependency container inject the members of an AuthenticateBottomSheetFragment instance.
 */
package com.torlarel.wallet.ui.accounts.authenticate;

public interface AuthenticateBottomSheetFragment_GeneratedInjector {
  void injectAuthenticateBottomSheetFragment(
      AuthenticateBottomSheetFragment authenticateBottomSheetFragment);
}
