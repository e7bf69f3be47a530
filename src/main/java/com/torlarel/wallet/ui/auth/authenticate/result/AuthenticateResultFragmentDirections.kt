/*
 * Builds the argument-free navigation action from the result screen to the accounts graph; the
 * private constructor leaves only the companion factory usable.
 */
package com.torlarel.wallet.ui.auth.authenticate.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AuthenticateResultFragmentDirections private constructor() {
    companion object {
        fun actionAuthenticateResultFragmentToAccountsNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_authenticateResultFragment_to_accountsNavigation)
        }
    }
}
