/*
 * Builds the navigation action from the new-password screen to the repeat-password screen,
 * carrying the confirmation token and the chosen password as Bundle strings. Because the
 * constructor and the action class are private, the companion factory is the only way to get the
 * action, and it is typed as plain NavDirections.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ForgotPasswordPasswordFragmentDirections private constructor() {
    private data class ActionForgotPasswordPasswordFragmentToForgotPasswordRepeatPasswordFragment(
        val confirmationToken: String,
        val password: String
    ) : NavDirections {
        /**
         * Names the graph action this transition follows.
         */
        override fun getActionId(): Int = R.id.action_forgotPasswordPasswordFragment_to_forgotPasswordRepeatPasswordFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("confirmationToken", this.confirmationToken)
            result.putString("password", this.password)
            return result
        }
    }

    companion object {
        fun actionForgotPasswordPasswordFragmentToForgotPasswordRepeatPasswordFragment(confirmationToken: String, password: String):
                NavDirections = ActionForgotPasswordPasswordFragmentToForgotPasswordRepeatPasswordFragment(confirmationToken, password)
    }
}
