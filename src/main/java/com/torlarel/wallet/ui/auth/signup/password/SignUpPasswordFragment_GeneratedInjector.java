/*
 * Declares one method through which a component injects dependencies into a given
 * SignUpPasswordFragment.
 */
package com.torlarel.wallet.ui.auth.signup.password;

public interface SignUpPasswordFragment_GeneratedInjector {
  void injectSignUpPasswordFragment(SignUpPasswordFragment signUpPasswordFragment);
}
