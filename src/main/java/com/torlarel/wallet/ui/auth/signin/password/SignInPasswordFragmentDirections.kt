/*
 * Builds NavDirections for five exits from the password sign-in screen: accounts, OTP entry,
 * forgot-password, password-expired and authenticate. Each factory returns one of two things. The
 * first is ActionOnlyNavDirections, which carries only an action id. The second is a private data
 * class whose getArguments fills a Bundle for the destination. The OTP action writes
 * confirmationToken and loginCredential under the keys that SignInOtpFragmentArgs.fromBundle
 * requires. Renaming a key on either side makes that read throw.
 */
package com.torlarel.wallet.ui.auth.signin.password

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SignInPasswordFragmentDirections private constructor() {
  private data class ActionSignInPasswordFragmentToSignInOtpFragment(
    val confirmationToken: String,
    val loginCredential: String
  ) : NavDirections {
    /**
     * The NavController looks up this id among the current destination's actions in the navigation
     * graph.
     */
    override fun getActionId(): Int = R.id.action_signInPasswordFragment_to_signInOtpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("loginCredential", this.loginCredential)
        return result
      }
  }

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

  private data class ActionSignInPasswordFragmentToAuthenticateNavigation(
    val requiredIYS: Boolean,
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInPasswordFragment_to_authenticateNavigation

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Boolean is put even when requiredIYS is false, so the key is present in every bundle
        // this class returns.
        result.putBoolean("requiredIYS", this.requiredIYS)
        result.putString("userToken", this.userToken)
        return result
      }
  }

  companion object {
    fun actionSignInPasswordFragmentToAccountsNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInPasswordFragment_to_accountsNavigation)

    /**
     * The parameter order is confirmationToken, then loginCredential. Both are Strings, so
     * swapping the arguments at a call site compiles but stores each value under the other's key.
     */
    fun actionSignInPasswordFragmentToSignInOtpFragment(confirmationToken: String, loginCredential:
        String): NavDirections = ActionSignInPasswordFragmentToSignInOtpFragment(confirmationToken,
        loginCredential)

    fun actionSignInPasswordFragmentToForgotPasswordNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInPasswordFragment_to_forgotPasswordNavigation)

    fun actionSignInPasswordFragmentToPasswordExpiredNavigation(token: String): NavDirections =
        ActionSignInPasswordFragmentToPasswordExpiredNavigation(token)

    fun actionSignInPasswordFragmentToAuthenticateNavigation(requiredIYS: Boolean, userToken:
        String): NavDirections = ActionSignInPasswordFragmentToAuthenticateNavigation(requiredIYS,
        userToken)
  }
}
