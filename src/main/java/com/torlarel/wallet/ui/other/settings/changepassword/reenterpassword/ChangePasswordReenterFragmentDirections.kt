/*
 * Supplies the only navigation action from this screen, to the success screen, with no arguments.
 * The private constructor leaves the companion factory as the only entry.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePasswordReenterFragmentDirections private constructor() {
    companion object {
        fun actionChangePasswordReenterFragmentToChangePasswordSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordReenterFragment_to_changePasswordSuccessFragment)
    }
}
