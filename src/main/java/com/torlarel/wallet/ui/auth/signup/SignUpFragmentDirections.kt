/*
 * Builds the navigation actions that leave the sign-up screen. Each companion factory wraps its
 * string arguments in a private data class that implements NavDirections. That class pairs a fixed
 * action id with a Bundle built when getArguments is called.
 */
package com.torlarel.wallet.ui.auth.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SignUpFragmentDirections private constructor() {
  private data class ActionSignUpFragmentToSignUpOtpFragment(
    public val confirmationToken: String,
    public val phoneNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_signUpFragment_to_signUpOtpFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle keys are the names the destination reads these values by, so a renamed key
        // breaks argument passing.
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  private data class ActionSignUpFragmentToSignInPasswordNavigation(
    public val loginCredential: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_signUpFragment_to_signInPasswordNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("loginCredential", this.loginCredential)
        return result
      }
  }

  public companion object {
    /**
     * The declared return type is NavDirections, so callers never see the private data classes
     * that carry the arguments.
     */
    public fun actionSignUpFragmentToSignUpOtpFragment(confirmationToken: String,
        phoneNumber: String): NavDirections =
        ActionSignUpFragmentToSignUpOtpFragment(confirmationToken, phoneNumber)

    public fun actionSignUpFragmentToSignInPasswordNavigation(loginCredential: String):
        NavDirections = ActionSignUpFragmentToSignInPasswordNavigation(loginCredential)
  }
}
