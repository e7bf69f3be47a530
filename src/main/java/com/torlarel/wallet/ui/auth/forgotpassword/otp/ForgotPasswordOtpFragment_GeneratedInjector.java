/*
 * Declares the hook Hilt uses to inject dependencies into ForgotPasswordOtpFragment.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp;

public interface ForgotPasswordOtpFragment_GeneratedInjector {
  void injectForgotPasswordOtpFragment(ForgotPasswordOtpFragment forgotPasswordOtpFragment);
}
