/*
 * Builds the navigation action from the password screen to the repeat-password screen. The
 * companion factory returns a private NavDirections that carries the token, password and phone
 * number. The navigation controller reads its action id and argument Bundle from it, and the outer
 * class cannot be instantiated.
 */
package com.torlarel.wallet.ui.auth.signup.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SignUpPasswordFragmentDirections private constructor() {
    private data class ActionSignUpPasswordFragmentToSignUpRepeatPasswordFragment(
        val confirmationToken: String,
        val password: String,
        val phoneNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_signUpPasswordFragment_to_signUpRepeatPasswordFragment

        /**
         * Each call builds a new Bundle, and the destination must read these same three keys.
         */
        override fun getArguments(): Bundle {
                val __result = Bundle()
                __result.putString("confirmationToken", this.confirmationToken)
                __result.putString("password", this.password)
                __result.putString("phoneNumber", this.phoneNumber)
                return __result
            }
    }

    companion object {
        fun actionSignUpPasswordFragmentToSignUpRepeatPasswordFragment(
            confirmationToken: String,
            password: String,
            phoneNumber: String
        ): NavDirections =
            ActionSignUpPasswordFragmentToSignUpRepeatPasswordFragment(confirmationToken, password, phoneNumber)
    }
}
