/*
 * Builds the navigation action from the phone step to the OTP step of password recovery, packing
 * the confirmation token and phone number into a Bundle under the keys confirmationToken and
 * phoneNumber, which the receiving screen must read by the same names. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ForgotPasswordPhoneFragmentDirections private constructor() {
  private data class ActionForgotPasswordPhoneFragmentToForgotPasswordOtpFragment(
    public val confirmationToken: String,
    public val phoneNumber: String
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_forgotPasswordPhoneFragment_to_forgotPasswordOtpFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("phoneNumber", this.phoneNumber)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordPhoneFragmentToForgotPasswordOtpFragment(
      confirmationToken: String,
      phoneNumber: String
    ): NavDirections =
        ActionForgotPasswordPhoneFragmentToForgotPasswordOtpFragment(confirmationToken,
        phoneNumber)
  }
}
