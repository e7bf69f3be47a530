/*
 * Builds the navigation actions that leave the account-limits screen: two pass no arguments, and
 * the enter-email action packs an isFromKyc flag into a Bundle. The private constructor leaves the
 * companion factories as the only way to get these actions.
 */
package com.torlarel.wallet.ui.other.accountlimits

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AccountLimitsFragmentDirections private constructor() {
    private data class ActionAccountLimitsFragmentToEnterEmailNavigation(
        val isFromKyc: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_accountLimitsFragment_to_enterEmailNavigation

        override fun getArguments(): Bundle {
            val result = Bundle()
            // isFromKyc is always written, so the destination reads false even when the caller
            // leaves the default.
            result.putBoolean("isFromKyc", this.isFromKyc)
            return result
        }
    }

    companion object {
        fun actionAccountLimitsFragmentToAccountAdvantagesNavigation(): NavDirections = ActionOnlyNavDirections(
            R.id.action_accountLimitsFragment_to_accountAdvantagesNavigation)

        fun actionAccountLimitsFragmentToKycVerifyEmailNavigation(): NavDirections = ActionOnlyNavDirections(
            R.id.action_accountLimitsFragment_to_kycVerifyEmailNavigation)

        fun actionAccountLimitsFragmentToEnterEmailNavigation(isFromKyc: Boolean = false): NavDirections =
            ActionAccountLimitsFragmentToEnterEmailNavigation(isFromKyc)
    }
}
