/*
 * Declares one method through which a Dagger component injects a WelcomeOtpFragment.
 */
package com.torlarel.wallet.ui.auth.welcome.otp;

public interface WelcomeOtpFragment_GeneratedInjector {
  void injectWelcomeOtpFragment(WelcomeOtpFragment welcomeOtpFragment);
}
