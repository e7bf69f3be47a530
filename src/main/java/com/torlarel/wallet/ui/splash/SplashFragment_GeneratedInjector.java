/*
 * Declares the method a Hilt component implements to inject a SplashFragment.
 */
package com.torlarel.wallet.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
