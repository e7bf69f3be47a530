/*
 * Builds the navigation action out of this screen, carrying confirmationToken in the argument
 * Bundle under the "confirmationToken" key.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion factory as the only way to create the action, which
 * returns the private data class typed as NavDirections.
 */
class ChangePhoneOtpBeforeFragmentDirections private constructor() {
    private data class ActionChangePhoneOtpBeforeFragmentToChangePhoneEnterFragment(val confirmationToken: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_changePhoneOtpBeforeFragment_to_changePhoneEnterFragment

        override fun getArguments(): Bundle = Bundle().apply {
                putString("confirmationToken", this@ActionChangePhoneOtpBeforeFragmentToChangePhoneEnterFragment.confirmationToken)
            }
    }

    companion object {
        fun actionChangePhoneOtpBeforeFragmentToChangePhoneEnterFragment(confirmationToken: String): NavDirections = ActionChangePhoneOtpBeforeFragmentToChangePhoneEnterFragment(confirmationToken)
    }
}
