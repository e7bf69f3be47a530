/*
 * Builds the NavDirections for the three navigation actions leaving the welcome OTP screen. The
 * outer class has a private constructor, so callers go through the companion factories. Each
 * factory returns either an argument-free ActionOnlyNavDirections or one of the private data
 * classes that pair an action id with a Bundle of arguments.
 */
package com.torlarel.wallet.ui.auth.welcome.otp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class WelcomeOtpFragmentDirections private constructor() {
  /**
   * Two instances built from equal tokens compare equal because this is a data class.
   */
  private data class ActionWelcomeOtpFragmentToPasswordExpiredNavigation(
    val token: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcomeOtpFragment_to_passwordExpiredNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Each Bundle key repeats the property name, so the receiving side reads the value under
      // that name.
      result.putString("token", this.token)
      return result
    }
  }

  private data class ActionWelcomeOtpFragmentToAuthenticateNavigation(
    val requiredIYS: Boolean,
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcomeOtpFragment_to_authenticateNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The Boolean is stored as a primitive, so false is written explicitly rather than left
      // absent.
      result.putBoolean("requiredIYS", this.requiredIYS)
      result.putString("userToken", this.userToken)
      return result
    }
  }

  companion object {
    /**
     * This action carries no arguments, so only its action id is wrapped.
     */
    fun actionWelcomeOtpFragmentToAccountsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeOtpFragment_to_accountsNavigation)

    fun actionWelcomeOtpFragmentToPasswordExpiredNavigation(token: String): NavDirections =
        ActionWelcomeOtpFragmentToPasswordExpiredNavigation(token)

    fun actionWelcomeOtpFragmentToAuthenticateNavigation(requiredIYS: Boolean, userToken: String):
        NavDirections = ActionWelcomeOtpFragmentToAuthenticateNavigation(requiredIYS, userToken)
  }
}
