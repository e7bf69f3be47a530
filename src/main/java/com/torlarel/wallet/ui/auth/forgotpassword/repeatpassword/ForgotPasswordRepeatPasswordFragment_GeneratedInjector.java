/*
 * Declares the single method that fills a ForgotPasswordRepeatPasswordFragment's injected fields
 * from the dependency graph.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword;

public interface ForgotPasswordRepeatPasswordFragment_GeneratedInjector {
  void injectForgotPasswordRepeatPasswordFragment(
      ForgotPasswordRepeatPasswordFragment forgotPasswordRepeatPasswordFragment);
}
