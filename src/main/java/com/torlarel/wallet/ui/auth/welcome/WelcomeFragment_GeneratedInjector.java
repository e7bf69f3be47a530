/*
 * Interface with one method that takes a WelcomeFragment; it is the injection entry point for that
 * fragment.
 */
package com.torlarel.wallet.ui.auth.welcome;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
