/*
 * Declares the hook Hilt uses to inject dependencies into ForgotPasswordPhoneFragment.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone;

public interface ForgotPasswordPhoneFragment_GeneratedInjector {
  void injectForgotPasswordPhoneFragment(ForgotPasswordPhoneFragment forgotPasswordPhoneFragment);
}
