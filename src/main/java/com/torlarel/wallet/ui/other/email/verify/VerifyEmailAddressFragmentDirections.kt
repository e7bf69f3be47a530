/*
 * Builds the navigation directions from the verify-email screen to the change-email flow, with one
 * boolean argument. Callers get them only through the companion factory, since the implementing
 * class is private.
 */
package com.torlarel.wallet.ui.other.email.verify

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class VerifyEmailAddressFragmentDirections private constructor() {

    private data class ActionVerifyEmailAddressFragmentToChangeEmailNavigation(
        val isFromKyc: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_verifyEmailAddressFragment_to_changeEmailNavigation

        override fun getArguments(): Bundle {
                val result = Bundle()
                // A reader of this Bundle must use the same "isFromKyc" key to get the flag back.
                result.putBoolean("isFromKyc", this.isFromKyc)
                return result
            }
    }

    companion object {
        fun actionVerifyEmailAddressFragmentToChangeEmailNavigation(
            isFromKyc: Boolean = false
        ): NavDirections = ActionVerifyEmailAddressFragmentToChangeEmailNavigation(isFromKyc)
    }
}
