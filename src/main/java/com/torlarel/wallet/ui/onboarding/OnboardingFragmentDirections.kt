/*
 * Supplies navigation from onboarding to the sign-up or sign-in flow; each companion factory wraps
 * just an action ID with no arguments, and the private constructor blocks instances.
 */
package com.torlarel.wallet.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class OnboardingFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingFragmentToSignUpNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_signUpNavigation)

    fun actionOnboardingFragmentToSignInNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingFragment_to_signInNavigation)
  }
}
