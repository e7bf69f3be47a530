/*
 * Builds the navigation step from the password-expired screen to the new-password screen. The
 * companion factory wraps the token in a private NavDirections. Its action id picks the route, and
 * its argument bundle holds the token under "token", the key that the target screen's arguments
 * read.
 */
package com.torlarel.wallet.ui.auth.passwordexpired

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PasswordExpiredFragmentDirections private constructor() {
  private data class ActionPasswordExpiredFragmentToPasswordExpiredPasswordFragment(
    val token: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_passwordExpiredFragment_to_passwordExpiredPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("token", this.token)
      return result
    }
  }

  companion object {
    fun actionPasswordExpiredFragmentToPasswordExpiredPasswordFragment(token: String):
        NavDirections = ActionPasswordExpiredFragmentToPasswordExpiredPasswordFragment(token)
  }
}
