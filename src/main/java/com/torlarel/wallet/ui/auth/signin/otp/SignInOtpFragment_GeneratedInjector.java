/*
 * Declares the one method that injects dependencies into SignInOtpFragment.
 */
package com.torlarel.wallet.ui.auth.signin.otp;

public interface SignInOtpFragment_GeneratedInjector {
  void injectSignInOtpFragment(SignInOtpFragment signInOtpFragment);
}
