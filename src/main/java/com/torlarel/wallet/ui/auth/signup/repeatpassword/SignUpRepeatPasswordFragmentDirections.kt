/*
 * Builds the navigation action from the repeat-password screen to the user-info screen. It packs
 * the token, password and phone number into a Bundle, using the same keys that the argument class
 * reads.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SignUpRepeatPasswordFragmentDirections private constructor() {
  private data class ActionSignUpRepeatPasswordFragmentToSignUpUserInfoFragment(
    val confirmationToken: String,
    val password: String,
    val phoneNumber: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpRepeatPasswordFragment_to_signUpUserInfoFragment

    /**
     * Builds a new Bundle on each call; the key names must stay in step with the receiving
     * screen's argument parsing.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("password", this.password)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  companion object {
    fun actionSignUpRepeatPasswordFragmentToSignUpUserInfoFragment(
      confirmationToken: String,
      password: String,
      phoneNumber: String
    ): NavDirections =
        ActionSignUpRepeatPasswordFragmentToSignUpUserInfoFragment(confirmationToken, password,
        phoneNumber)
  }
}
