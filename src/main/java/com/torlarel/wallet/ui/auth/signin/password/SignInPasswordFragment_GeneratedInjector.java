/*
 * Declares one method through which a component injects dependencies into a given
 * SignInPasswordFragment.
 */
package com.torlarel.wallet.ui.auth.signin.password;

public interface SignInPasswordFragment_GeneratedInjector {
  void injectSignInPasswordFragment(SignInPasswordFragment signInPasswordFragment);
}
