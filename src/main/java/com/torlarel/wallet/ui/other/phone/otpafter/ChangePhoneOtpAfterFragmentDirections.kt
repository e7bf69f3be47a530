/*
 * Exposes this screen's one navigation action, to the phone-change success destination, as
 * argument-free NavDirections built only through the companion factory.
 */
package com.torlarel.wallet.ui.other.phone.otpafter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePhoneOtpAfterFragmentDirections private constructor() {
    companion object {
        fun actionChangePhoneOtpAfterFragmentToChangePhoneSuccessFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_changePhoneOtpAfterFragment_to_changePhoneSuccessFragment)
        }
    }
}
