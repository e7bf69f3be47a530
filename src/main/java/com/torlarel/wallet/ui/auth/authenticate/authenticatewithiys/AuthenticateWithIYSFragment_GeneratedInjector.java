/*
 * Declares the method that injects members into an AuthenticateWithIYSFragment instance.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys;

public interface AuthenticateWithIYSFragment_GeneratedInjector {
  void injectAuthenticateWithIYSFragment(AuthenticateWithIYSFragment authenticateWithIYSFragment);
}
