/*
 * Declares the one method that injects dependencies into SignInFragment.
 */
package com.torlarel.wallet.ui.auth.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
