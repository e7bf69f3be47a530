/*
 * Builds the NavDirections for leaving the OTP sign-in screen. Each companion factory pairs a
 * navigation action id with the Bundle of arguments that the action's destination reads. Actions
 * without arguments use ActionOnlyNavDirections, whose argument bundle is empty. The others are
 * private data classes, so callers get only the NavDirections interface.
 */
package com.torlarel.wallet.ui.auth.signin.otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class SignInOtpFragmentDirections private constructor() {
  private data class ActionSignInPasswordFragmentToPasswordExpiredNavigation(
    val token: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInPasswordFragment_to_passwordExpiredNavigation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("token", this.token)
        return result
      }
  }

  private data class ActionSignInOtpFragmentToAuthenticateNavigation(
    val requiredIYS: Boolean,
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInOtpFragment_to_authenticateNavigation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // requiredIYS is stored as a Boolean and userToken as a String. The destination must read
        // them under these exact keys and types.
        result.putBoolean("requiredIYS", this.requiredIYS)
        result.putString("userToken", this.userToken)
        return result
      }
  }

  companion object {
    fun actionSignInOtpFragmentToAccountsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInOtpFragment_to_accountsNavigation)

    fun actionSignInPasswordFragmentToPasswordExpiredNavigation(token: String): NavDirections =
        ActionSignInPasswordFragmentToPasswordExpiredNavigation(token)

    fun actionSignInOtpFragmentToAuthenticateNavigation(requiredIYS: Boolean, userToken: String):
        NavDirections = ActionSignInOtpFragmentToAuthenticateNavigation(requiredIYS, userToken)
  }
}
