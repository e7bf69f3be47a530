/*
 * Builds the argument-free navigation action from this screen to the reset-result screen. It is
 * reached only through the companion function.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ForgotPasswordRepeatPasswordFragmentDirections private constructor() {
  companion object {
    fun actionForgotPasswordReenterPasswordFragmentToForgotPasswordResultFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordReenterPasswordFragment_to_forgotPasswordResultFragment)
  }
}
