/*
 * Declares the hook Hilt uses to inject dependencies into ForgotPasswordPasswordFragment.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.password;

public interface ForgotPasswordPasswordFragment_GeneratedInjector {
  void injectForgotPasswordPasswordFragment(
      ForgotPasswordPasswordFragment forgotPasswordPasswordFragment);
}
