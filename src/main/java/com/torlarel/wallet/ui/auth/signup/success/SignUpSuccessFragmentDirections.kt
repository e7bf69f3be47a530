/*
 * Builds the NavDirections used to leave the sign-up success screen, exposed only through
 * companion functions because the constructor is private. The invitation-code action packs two
 * strings under the same keys that SignUpSuccessFragmentArgs uses. The accounts action carries
 * only an action id.
 */
package com.torlarel.wallet.ui.auth.signup.success

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SignUpSuccessFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal token and phone number compare equal.
     */
    private data class ActionSignUpSuccessFragmentToInvitationCodeFragment(
        val confirmationToken: String,
        val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_signUpSuccessFragment_to_invitationCodeFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("confirmationToken", this.confirmationToken)
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
    }

    companion object {
        fun actionSignUpSuccessFragmentToInvitationCodeFragment(
            confirmationToken: String,
            phoneNumber: String
        ): NavDirections = ActionSignUpSuccessFragmentToInvitationCodeFragment(confirmationToken,
                phoneNumber)

        /**
         * The action id alone drives the navigation; the destination receives no arguments.
         */
        fun actionSignUpSuccessFragmentToAccountsNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_signUpSuccessFragment_to_accountsNavigation)
    }
}
