/*
 * Builds the navigation action from the OTP step to the new-password step. Only the confirmation
 * token is passed on, so the phone number is dropped at this hop. Callers obtain the action
 * through the companion factory because the outer class cannot be instantiated.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class ForgotPasswordOtpFragmentDirections private constructor() {
    private data class ActionForgotPasswordOtpFragmentToForgotPasswordPasswordFragment(
        val confirmationToken: String
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_forgotPasswordOtpFragment_to_forgotPasswordPasswordFragment

         override fun getArguments(): Bundle {
            val result = Bundle()
            // This key must match the name the destination reads its argument under.
            result.putString("confirmationToken", this.confirmationToken)
            return result
        }
    }
    companion object {
        fun actionForgotPasswordOtpFragmentToForgotPasswordPasswordFragment(confirmationToken: String): NavDirections =
                ActionForgotPasswordOtpFragmentToForgotPasswordPasswordFragment(confirmationToken)    }
}
