/*
 * Builds the two navigation actions that lead out of the welcome screen. Each action pairs a
 * resource action id with a Bundle that holds only userToken. The action classes are private, so
 * callers reach them only through the companion factories, which return the plain NavDirections
 * type. The private constructor stops the outer class from being instantiated.
 */
package com.torlarel.wallet.ui.auth.authenticate.welcome

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AuthenticateWelcomeFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same userToken are equal.
   */
  private data class ActionAuthenticateWelcomeFragmentToAuthenticateWithIYSFragment(
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_authenticateWelcomeFragment_to_authenticateWithIYSFragment

    /**
     * Builds a fresh Bundle on each call, so callers never share one instance.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userToken", this.userToken)
      return result
    }
  }

  private data class ActionAuthenticateWelcomeFragmentToAuthenticateFragment(
    val userToken: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_authenticateWelcomeFragment_to_authenticateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("userToken", this.userToken)
      return result
    }
  }

  companion object {
    /**
     * The two factories differ only in their action id; both produce the same argument bundle.
     */
    fun actionAuthenticateWelcomeFragmentToAuthenticateWithIYSFragment(userToken: String):
        NavDirections = ActionAuthenticateWelcomeFragmentToAuthenticateWithIYSFragment(userToken)

    fun actionAuthenticateWelcomeFragmentToAuthenticateFragment(userToken: String): NavDirections =
        ActionAuthenticateWelcomeFragmentToAuthenticateFragment(userToken)
  }
}
