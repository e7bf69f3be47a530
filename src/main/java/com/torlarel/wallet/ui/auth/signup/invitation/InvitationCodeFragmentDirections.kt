package com.torlarel.wallet.ui.auth.signup.invitation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * Provides the one navigation action from the invitation screen to the accounts navigation. The
 * action carries no arguments, and the private constructor leaves the companion as the only entry
 * point.
 */
class InvitationCodeFragmentDirections private constructor() {
  companion object {
    fun actionInvitationCodeFragmentToAccountsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invitationCodeFragment_to_accountsNavigation)
  }
}
