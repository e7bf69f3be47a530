/*
 * Supplies the navigation action from the authenticate screen to the result screen as an
 * argument-free NavDirections value. The private constructor leaves only the companion factory
 * usable.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class AuthenticateFragmentDirections private constructor() {
    companion object {
        fun actionAuthenticateFragmentToAuthenticateResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authenticateFragment_to_authenticateResultFragment)
    }
}
