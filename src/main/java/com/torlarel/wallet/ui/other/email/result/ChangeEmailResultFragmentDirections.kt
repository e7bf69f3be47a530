/*
 * Gives the one navigation action from the email result screen to the verification success screen.
 * The private constructor leaves only the companion factory, which returns an action with no
 * arguments.
 */
package com.torlarel.wallet.ui.other.email.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangeEmailResultFragmentDirections private constructor() {
    companion object {
        fun actionChangeEmailResultFragmentToChangeEmailVerificationSuccessFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.action_changeEmailResultFragment_to_changeEmailVerificationSuccessFragment)
    }
}
