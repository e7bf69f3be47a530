/*
 * Builds navigation actions from the limit modal to three destinations: email entry, KYC email
 * verification and account advantages. Each function wraps a fixed action ID that takes no
 * arguments, and the private constructor leaves the companion functions as the only way in.
 */
package com.torlarel.wallet.ui.other.limitmodal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class LimitModalFragmentDirections private constructor() {
  companion object {
    fun actionLimitModalFragmentToEnterEmailNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_limitModalFragment_to_enterEmailNavigation)

    fun actionLimitModalFragmentToKycVerifyEmailNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_limitModalFragment_to_kycVerifyEmailNavigation)

    fun actionLimitModalFragmentToAccountAdvantagesNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_limitModalFragment_to_accountAdvantagesNavigation)
  }
}
