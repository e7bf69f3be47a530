/*
 * Interface with one method that takes a SignUpUserInfoFragment; it is the injection entry point
 * for that fragment.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo;

public interface SignUpUserInfoFragment_GeneratedInjector {
  void injectSignUpUserInfoFragment(SignUpUserInfoFragment signUpUserInfoFragment);
}
