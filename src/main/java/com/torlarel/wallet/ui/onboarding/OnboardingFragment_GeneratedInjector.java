/*
 * Declares the one method through which a dependency component injects an OnboardingFragment.
 */
package com.torlarel.wallet.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
