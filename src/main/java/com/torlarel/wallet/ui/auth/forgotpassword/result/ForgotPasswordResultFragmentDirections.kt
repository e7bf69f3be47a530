/*
 * Navigation directions for the reset-result screen. The single action carries no arguments, so
 * ActionOnlyNavDirections wraps only the action id leading to the sign-in graph.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ForgotPasswordResultFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordResultFragmentToSignInNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordResultFragment_to_signInNavigation)
  }
}
