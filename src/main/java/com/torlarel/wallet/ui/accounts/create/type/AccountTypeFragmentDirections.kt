/*
 * Builds the navigation actions that lead away from the account-type screen as NavDirections
 * objects for a NavController. The two destinations with no arguments use ActionOnlyNavDirections.
 * The success destination carries the account number in a Bundle under the key "accountNumber".
 */
package com.torlarel.wallet.ui.accounts.create.type

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion's factory functions as the only way to get
 * directions.
 */
class AccountTypeFragmentDirections private constructor() {
    private data class ActionAccountTypeFragmentToCreateAccountSuccessFragment(val accountNumber: String) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_accountTypeFragment_to_createAccountSuccessFragment

        /**
         * Each call builds a new Bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }
    }

    companion object {
        fun actionAccountTypeFragmentToAccountNameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountTypeFragment_to_accountNameFragment)

        fun actionAccountTypeFragmentToCreateAccountSuccessFragment(accountNumber: String): NavDirections =
            ActionAccountTypeFragmentToCreateAccountSuccessFragment(accountNumber)

        fun actionAccountTypeFragmentToLimitModalNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountTypeFragment_to_limitModalNavigation)
    }
}
