/*
 * Supplies the navigation actions the user-info sign-up screen can take. One goes to the success
 * screen with the confirmation token and phone number, and one goes to the PDF viewer graph with a
 * URL. The action classes are private, so callers reach them only through the companion factories,
 * which return them as NavDirections.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion object.
 */
class SignUpUserInfoFragmentDirections private constructor() {
    /**
     * The password from this screen's arguments is not forwarded. Only the token and phone number
     * travel on.
     */
    private data class ActionSignUpUserInfoFragmentToSignUpSuccessFragment(
        val confirmationToken: String,
        val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = com.torlarel.wallet.R.id.action_signUpUserInfoFragment_to_signUpSuccessFragment

        /**
         * Builds a new Bundle on each call, keyed by the argument names.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("confirmationToken", this.confirmationToken)
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }
    }

    private data class ActionSignUpUserInfoFragmentToPdfViewerNavigation(
        val pdfUrl: String
    ) : NavDirections {
        override fun getActionId(): Int =
            com.torlarel.wallet.R.id.action_signUpUserInfoFragment_to_pdfViewerNavigation

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pdfUrl", this.pdfUrl)
            return result
        }
    }

    companion object {
        /**
         * Being data classes, two directions with equal arguments compare as equal.
         */
        fun actionSignUpUserInfoFragmentToSignUpSuccessFragment(
            confirmationToken: String,
            phoneNumber: String
        ): NavDirections =
            ActionSignUpUserInfoFragmentToSignUpSuccessFragment(confirmationToken, phoneNumber)

        fun actionSignUpUserInfoFragmentToPdfViewerNavigation(pdfUrl: String): NavDirections =
            ActionSignUpUserInfoFragmentToPdfViewerNavigation(pdfUrl)
    }
}
