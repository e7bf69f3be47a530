/*
 * Builds the navigation action from the OTP screen to the password screen. It packs the two
 * strings under the same keys that SignUpOtpFragmentArgs.fromBundle reads. Callers reach the
 * action only through the companion factory.
 */
package com.torlarel.wallet.ui.auth.signup.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

public class SignUpOtpFragmentDirections private constructor() {
  private data class ActionSignUpOtpFragmentToSignUpPasswordFragment(
    public val confirmationToken: String,
    public val phoneNumber: String,
  ) : NavDirections {
    /**
     * This ID picks which navigation action runs, while getArguments supplies the bundle that goes
     * with it.
     */
    public override fun getActionId(): Int = R.id.action_signUpOtpFragment_to_signUpPasswordFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  public companion object {
    public fun actionSignUpOtpFragmentToSignUpPasswordFragment(
      confirmationToken: String,
      phoneNumber: String,
    ): NavDirections = ActionSignUpOtpFragmentToSignUpPasswordFragment(confirmationToken,
        phoneNumber)
  }
}
