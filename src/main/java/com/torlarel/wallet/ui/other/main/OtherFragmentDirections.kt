/*
 * Builds the navigation actions that lead away from the other screen, each returned as a
 * NavDirections for a NavController to follow. Actions without arguments wrap only an action id in
 * ActionOnlyNavDirections. The three actions that carry a value use private data classes, which
 * pack that value into a new Bundle on each getArguments call. Callers can reach these only
 * through the companion functions, because the outer constructor and the data classes are private.
 */
package com.torlarel.wallet.ui.other.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class OtherFragmentDirections private constructor() {
  private data class ActionOtherFragmentToEnterEmailNavigation(
    val isFromKyc: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_otherFragment_to_enterEmailNavigation

    /**
     * The key "isFromKyc" must match the name the destination reads the flag by; a default-built
     * action stores false.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromKyc", this.isFromKyc)
        return result
      }
  }

  private data class ActionOtherFragmentToAccountLimitsNavigation(
    val kycLoadableLimitString: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_otherFragment_to_accountLimitsNavigation

    /**
     * Any string, empty included, is passed through unchanged; the parameter is non-null, so null
     * cannot reach the Bundle.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("kycLoadableLimitString", this.kycLoadableLimitString)
        return result
      }
  }

  private data class ActionOtherFragmentToCashWithdrawalSpotsNavigation(
    val isFromSettings: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_otherFragment_to_cashWithdrawalSpotsNavigation

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromSettings", this.isFromSettings)
        return result
      }
  }

  companion object {
    /**
     * No Bundle is attached here, so the destination gets no arguments from this action.
     */
    fun actionOtherFragmentPersonalInformationNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_personalInformationNavigation)

    fun actionOtherFragmentToAccountAdvantagesNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_accountAdvantagesNavigation)

    fun actionOtherFragmentToKycVerifyEmailNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_kycVerifyEmailNavigation)

    /**
     * Because the actions are data classes, two built with the same flag compare equal.
     */
    fun actionOtherFragmentToEnterEmailNavigation(isFromKyc: Boolean = false): NavDirections =
        ActionOtherFragmentToEnterEmailNavigation(isFromKyc)

    fun actionOtherFragmentToAccountLimitsNavigation(kycLoadableLimitString: String): NavDirections
        = ActionOtherFragmentToAccountLimitsNavigation(kycLoadableLimitString)

    fun actionOtherFragmentToInviteFriendsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_inviteFriendsNavigation)

    fun actionOtherFragmentToFaqNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_faqNavigation)

    fun actionOtherFragmentToSettingsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_settingsNavigation)

    fun actionOtherFragmentToCommunicationAndSupportNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_communicationAndSupportNavigation)

    /**
     * Calling with no argument stores false under "isFromSettings".
     */
    fun actionOtherFragmentToCashWithdrawalSpotsNavigation(isFromSettings: Boolean = false):
        NavDirections = ActionOtherFragmentToCashWithdrawalSpotsNavigation(isFromSettings)
  }
}
