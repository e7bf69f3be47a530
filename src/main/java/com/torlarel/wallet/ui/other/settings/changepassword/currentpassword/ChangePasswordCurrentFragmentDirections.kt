/*
 * Builds the navigation action from the current-password screen to the new-password screen,
 * putting the entered password into the action's argument bundle.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.currentpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class ChangePasswordCurrentFragmentDirections private constructor() {
  private data class ActionChangePasswordCurrentFragmentToChangePasswordNewFragment(
    val currentPassowrd: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_changePasswordCurrentFragment_to_changePasswordNewFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The receiving screen must read this exact key spelling, or the argument will be missing.
        result.putString("currentPassowrd", this.currentPassowrd)
        return result
      }
  }

  companion object {
    fun actionChangePasswordCurrentFragmentToChangePasswordNewFragment(currentPassowrd: String):
        NavDirections =
        ActionChangePasswordCurrentFragmentToChangePasswordNewFragment(currentPassowrd)
  }
}
