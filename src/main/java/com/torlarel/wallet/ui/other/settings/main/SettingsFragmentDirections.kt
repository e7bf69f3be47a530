/*
 * Builds NavDirections for the three navigation actions that leave the settings screen, and each
 * one carries only an action id with no arguments. The private constructor leaves the companion
 * functions as the only way to get them.
 */
package com.torlarel.wallet.ui.other.settings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentPersonalInformationNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_personalInformationNavigation)

    fun actionSettingsFragmentChangePasswordNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_changePasswordNavigation)

    fun actionSettingsFragmentToNotificationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationSettingsFragment)
  }
}
