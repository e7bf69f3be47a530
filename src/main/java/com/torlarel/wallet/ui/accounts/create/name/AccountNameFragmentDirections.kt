/*
 * Builds the navigation requests that leave the account-name screen. Each public factory wraps its
 * arguments in a private data class implementing NavDirections. That data class pairs a fixed
 * action id with a Bundle that holds the arguments as strings under fixed keys. The private
 * constructor means callers use only the companion factories.
 */
package com.torlarel.wallet.ui.accounts.create.name

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AccountNameFragmentDirections private constructor() {
  companion object {
      fun actionAccountNameFragmentToPrimaryAccountFragment(accountName: String,
              accountNumber: String): NavDirections = ActionAccountNameFragmentToPrimaryAccountFragment(accountName, accountNumber)

      fun actionAccountNameFragmentToCreateAccountSuccessFragment(accountNumber: String): NavDirections =
              ActionAccountNameFragmentToCreateAccountSuccessFragment(accountNumber)

      /**
       * As a data class, two requests with equal name and number compare equal.
       */
      private data class ActionAccountNameFragmentToPrimaryAccountFragment(
          val accountName: String,
          val accountNumber: String
      ) : NavDirections {
          override fun getActionId(): Int = R.id.action_accountNameFragment_to_primaryAccountFragment

          override fun getArguments(): Bundle {
              val result = Bundle()
              // These keys must match the argument names the destination reads. Renaming one side
              // alone leaves that argument missing.
              result.putString("accountName", this.accountName)
              result.putString("accountNumber", this.accountNumber)
              return result
          }
      }

      private data class ActionAccountNameFragmentToCreateAccountSuccessFragment(
          val accountNumber: String
      ) : NavDirections {
          override fun getActionId(): Int = R.id.action_accountNameFragment_to_createAccountSuccessFragment

          override fun getArguments(): Bundle {
              val result = Bundle()
              // Only the account number is sent to the success screen, under the same key the
              // other action uses.
              result.putString("accountNumber", this.accountNumber)
              return result
          }
      }
  }
}
