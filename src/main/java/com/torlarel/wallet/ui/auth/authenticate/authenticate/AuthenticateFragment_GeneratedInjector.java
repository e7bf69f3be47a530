/*
 * Declares the method that injects members into an AuthenticateFragment instance.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate;

public interface AuthenticateFragment_GeneratedInjector {
  void injectAuthenticateFragment(AuthenticateFragment authenticateFragment);
}
