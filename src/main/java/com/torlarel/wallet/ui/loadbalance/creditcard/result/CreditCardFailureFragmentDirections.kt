/*
 * Gives the failure screen its one navigation action, to the accounts destination, with no
 * arguments; the private constructor leaves the companion as the only entry point.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CreditCardFailureFragmentDirections private constructor() {
  companion object {
    fun actionNavToAccounts(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_to_accounts)
  }
}
