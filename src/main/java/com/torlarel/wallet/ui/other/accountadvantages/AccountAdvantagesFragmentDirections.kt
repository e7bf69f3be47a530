/*
 * Builds the argument-free navigation actions that lead from the account advantages screen to the
 * email entry and email verification flows.
 */
package com.torlarel.wallet.ui.other.accountadvantages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * Private constructor; callers use only the companion functions.
 */
class AccountAdvantagesFragmentDirections private constructor() {
  companion object {
    fun actionAccountAdvantagesFragmentToEnterEmailNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAdvantagesFragment_to_enterEmailNavigation)

    fun actionAccountAdvantagesFragmentToKycVerifyEmailNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAdvantagesFragment_to_kycVerifyEmailNavigation)
  }
}
