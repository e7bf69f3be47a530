/*
 * Builds the navigation action from the password-expired password screen to its repeat-password
 * screen, carrying the token and the entered password. The action type stays private, so callers
 * get it only as NavDirections from the companion factory.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PasswordExpiredPasswordFragmentDirections private constructor() {
  private data class ActionPasswordExpiredPasswordFragmentToPasswordExpiredRepeatPasswordFragment(
    val token: String,
    val password: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_passwordExpiredPasswordFragment_to_passwordExpiredRepeatPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These keys are the ones PasswordExpiredRepeatPasswordFragmentArgs.fromBundle requires.
      result.putString("token", this.token)
      result.putString("password", this.password)
      return result
    }
  }

  companion object {
    fun actionPasswordExpiredPasswordFragmentToPasswordExpiredRepeatPasswordFragment(
      token: String,
      password: String
    ): NavDirections =
        ActionPasswordExpiredPasswordFragmentToPasswordExpiredRepeatPasswordFragment(token, password)
  }
}
