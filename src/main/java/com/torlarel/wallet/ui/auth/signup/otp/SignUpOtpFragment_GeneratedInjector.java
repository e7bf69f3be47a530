/*
 * Declares one method through which a component injects dependencies into a given
 * SignUpOtpFragment.
 */
package com.torlarel.wallet.ui.auth.signup.otp;

public interface SignUpOtpFragment_GeneratedInjector {
  void injectSignUpOtpFragment(SignUpOtpFragment signUpOtpFragment);
}
