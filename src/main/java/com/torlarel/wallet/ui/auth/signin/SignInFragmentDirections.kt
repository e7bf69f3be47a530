/*
 * Builds the action from sign-in to the password step with the entered credential attached, and
 * callers get it only as NavDirections from the companion factory.
 */
package com.torlarel.wallet.ui.auth.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToSignInPasswordNavigation(
    val loginCredential: String,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_signInFragment_to_signInPasswordNavigation

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination reads the credential under this key, and an empty string is passed on
        // unchanged.
        result.putString("loginCredential", this.loginCredential)
        return result
      }
  }

  public companion object {
    public fun actionSignInFragmentToSignInPasswordNavigation(loginCredential: String):
        NavDirections = ActionSignInFragmentToSignInPasswordNavigation(loginCredential)
  }
}
