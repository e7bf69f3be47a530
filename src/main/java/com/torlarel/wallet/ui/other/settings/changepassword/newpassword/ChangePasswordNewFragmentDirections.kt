/*
 * Builds the navigation action from the new-password screen to the re-enter screen. It packs both
 * passwords into a Bundle and pairs them with the action's id. The private constructor makes the
 * companion factory the only way to get an action.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.newpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePasswordNewFragmentDirections private constructor() {
  /**
   * The class is private, so callers only ever see it as NavDirections, and equality compares both
   * passwords.
   */
  private data class ActionChangePasswordNewFragmentToChangePasswordReenterFragment(
    val currentPassword: String,
    val newPassword: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("currentPassword", this.currentPassword)
        result.putString("newPassword", this.newPassword)
        return result
      }

    override fun getActionId(): Int = R.id.action_changePasswordNewFragment_to_changePasswordReenterFragment
  }

  companion object {
    fun actionChangePasswordNewFragmentToChangePasswordReenterFragment(currentPassword: String,
        newPassword: String): NavDirections = ActionChangePasswordNewFragmentToChangePasswordReenterFragment(currentPassword,
        newPassword)
  }
}
