/*
 * Interface with one method that takes a SignUpSuccessFragment; it is the injection entry point
 * for that fragment.
 */
package com.torlarel.wallet.ui.auth.signup.success;

public interface SignUpSuccessFragment_GeneratedInjector {
  void injectSignUpSuccessFragment(SignUpSuccessFragment signUpSuccessFragment);
}
