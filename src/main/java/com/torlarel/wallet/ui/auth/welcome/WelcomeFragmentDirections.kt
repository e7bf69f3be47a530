/*
 * Builds the NavDirections for each navigation action leaving the welcome screen. Actions without
 * arguments use ActionOnlyNavDirections, which holds just the action id. Actions with arguments
 * use private data classes whose getArguments packs each value into a Bundle under a string key.
 * The private constructor and private data classes leave the companion factories as the only way
 * to create these objects.
 */
package com.torlarel.wallet.ui.auth.welcome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class WelcomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same token compare equal.
   */
  private data class ActionWelcomeFragmentToPasswordExpiredNavigation(
    val token: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcomeFragment_to_passwordExpiredNavigation

    override fun getArguments(): Bundle {
      // A new Bundle is built on every call, so changing one returned Bundle does not affect later
      // calls.
      val result = Bundle()
      // The receiving screen must read the value under this exact "token" key.
      result.putString("token", this.token)
      return result
    }
  }

  private data class ActionWelcomeFragmentToAuthenticateNavigation(
    val requiredIYS: Boolean,
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcomeFragment_to_authenticateNavigation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The flag is stored as a primitive boolean, so the receiver has to read it as a boolean
      // rather than a string.
      result.putBoolean("requiredIYS", this.requiredIYS)
      result.putString("userToken", this.userToken)
      return result
    }
  }

  private data class ActionWelcomeFragmentToWelcomeOtpFragment(
    val confirmationToken: String,
    val loginCredential: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_welcomeFragment_to_welcomeOtpFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("confirmationToken", this.confirmationToken)
      result.putString("loginCredential", this.loginCredential)
      return result
    }
  }

  /**
   * The factories declare NavDirections as their return type, so callers never see which concrete
   * class they get.
   */
  companion object {
    fun actionWelcomeFragmentToForgotPasswordNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_forgotPasswordNavigation)

    fun actionWelcomeFragmentToPasswordExpiredNavigation(token: String): NavDirections =
        ActionWelcomeFragmentToPasswordExpiredNavigation(token)

    fun actionWelcomeFragmentToAccountsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_accountsNavigation)

    fun actionWelcomeFragmentToOnboardingNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_onboardingNavigation)

    /**
     * For example, calling this with true and "abc" gives the authenticate action id and a Bundle
     * with requiredIYS=true and userToken="abc".
     */
    fun actionWelcomeFragmentToAuthenticateNavigation(requiredIYS: Boolean, userToken: String):
        NavDirections = ActionWelcomeFragmentToAuthenticateNavigation(requiredIYS, userToken)

    fun actionWelcomeFragmentToWelcomeOtpFragment(confirmationToken: String, loginCredential: String):
        NavDirections = ActionWelcomeFragmentToWelcomeOtpFragment(confirmationToken, loginCredential)
  }
}
