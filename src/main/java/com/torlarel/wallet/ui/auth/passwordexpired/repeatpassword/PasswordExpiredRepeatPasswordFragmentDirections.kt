/*
 * Defines the two navigation actions that leave the repeat-password screen. One goes to the
 * authenticate graph and carries a boolean flag and the user token in its arguments. The other
 * goes to the result screen and passes no arguments, via ActionOnlyNavDirections.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PasswordExpiredRepeatPasswordFragmentDirections private constructor() {
  private data class ActionPasswordExpiredRepeatPasswordFragmentToAuthenticateNavigation(
    val requiredIYS: Boolean,
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_passwordExpiredRepeatPasswordFragment_to_authenticateNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination must read the keys requiredIYS and userToken under exactly these names.
      result.putBoolean("requiredIYS", this.requiredIYS)
      result.putString("userToken", this.userToken)
      return result
    }
  }

  companion object {
    fun actionPasswordExpiredRepeatPasswordFragmentToAuthenticateNavigation(
      requiredIYS: Boolean,
      userToken: String
    ): NavDirections =
        ActionPasswordExpiredRepeatPasswordFragmentToAuthenticateNavigation(requiredIYS, userToken)

    fun actionPasswordExpiredRepeatPasswordFragmentToPasswordExpiredResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordExpiredRepeatPasswordFragment_to_passwordExpiredResultFragment)
  }
}
