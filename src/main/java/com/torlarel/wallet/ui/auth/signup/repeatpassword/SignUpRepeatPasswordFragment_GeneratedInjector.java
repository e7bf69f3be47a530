/*
 * Interface with one method that takes a SignUpRepeatPasswordFragment; it is the injection entry
 * point for that fragment.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword;

public interface SignUpRepeatPasswordFragment_GeneratedInjector {
  void injectSignUpRepeatPasswordFragment(SignUpRepeatPasswordFragment signUpRepeatPasswordFragment);
}
