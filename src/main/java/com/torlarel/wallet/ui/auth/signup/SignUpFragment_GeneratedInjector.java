/*
 * Declares one method through which a component injects dependencies into a given SignUpFragment.
 */
package com.torlarel.wallet.ui.auth.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
