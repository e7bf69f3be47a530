/*
 * Builds the argument-free navigation action from the password-expired result screen to the
 * accounts graph, and the private constructor leaves the companion factory as the only way in.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.result

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PasswordExpiredResultFragmentDirections private constructor() {
  public companion object {
    public fun actionPasswordExpiredResultFragmentToAccountsNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_passwordExpiredResultFragment_to_accountsNav)
  }
}
