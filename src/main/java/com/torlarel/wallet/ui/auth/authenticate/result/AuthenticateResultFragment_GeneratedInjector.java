/*
 * Declares the hook Hilt uses to inject dependencies into AuthenticateResultFragment.
 */
package com.torlarel.wallet.ui.auth.authenticate.result;

public interface AuthenticateResultFragment_GeneratedInjector {
  void injectAuthenticateResultFragment(AuthenticateResultFragment authenticateResultFragment);
}
