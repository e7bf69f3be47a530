/*
 * Builds the navigation actions this result screen can take. Each is an argument-less
 * ActionOnlyNavDirections that wraps one action id and leads either to the change-email graph or
 * to the verification success screen.
 */
package com.torlarel.wallet.ui.other.email.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The constructor is private, so only the companion factories are used.
 */
class EnterEmailResultFragmentDirections private constructor() {
    companion object {

        fun actionEnterEmailResultFragmentToKycChangeEmailNavigation(): NavDirections {

            return ActionOnlyNavDirections(R.id.action_enterEmailResultFragment_to_kycChangeEmailNavigation)

        }

        fun actionEnterEmailResultFragmentToEnterEmailVerificationSuccessFragment(): NavDirections {

            return ActionOnlyNavDirections(R.id.action_enterEmailResultFragment_to_enterEmailVerificationSuccessFragment)

        }
    }
}
