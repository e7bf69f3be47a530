/*
 * Builds the navigation action from this screen to the OTP step, carrying the phone number as
 * loginCredential plus the confirmation token.
 */
package com.torlarel.wallet.ui.other.phone.enter

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePhoneEnterFragmentDirections private constructor() {
    /**
     * Each call to getArguments builds a fresh Bundle from the two strings, using the keys the
     * destination reads.
     */
    private data class ActionChangePhoneEnterFragmentToChangePhoneOtpAfterFragment(
        val loginCredential: String,
        val confirmationToken: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_changePhoneEnterFragment_to_changePhoneOtpAfterFragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("loginCredential", this.loginCredential)
                result.putString("confirmationToken", this.confirmationToken)
                return result
            }
    }

    companion object {
        /**
         * The private constructor leaves this factory as the only way to create the action.
         */
        fun actionChangePhoneEnterFragmentToChangePhoneOtpAfterFragment(loginCredential: String, confirmationToken: String): NavDirections = ActionChangePhoneEnterFragmentToChangePhoneOtpAfterFragment(loginCredential, confirmationToken)
    }
}
