/*
 * Supplies the navigation action from the password change success screen to settings as
 * argument-free directions, reachable only through the companion.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePasswordSuccessFragmentDirections private constructor() {
  companion object {
    fun actionChangePasswordSuccessFragmentToSettingsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordSuccessFragment_to_settingsNavigation)
  }
}
