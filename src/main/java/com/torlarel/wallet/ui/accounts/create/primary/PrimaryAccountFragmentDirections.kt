/*
 * Provides the two navigation actions out of the primary-account screen: one to the success screen
 * carrying the account number, one to the info screen with no arguments. The private constructor
 * leaves the companion factories as the only way to obtain them.
 */
package com.torlarel.wallet.ui.accounts.create.primary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PrimaryAccountFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same account number are equal.
     */
    private data class ActionPrimaryAccountFragmentToCreateAccountSuccessFragment(
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_primaryAccountFragment_to_createAccountSuccessFragment

        /**
         * Each call builds a fresh Bundle holding only the accountNumber key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("accountNumber", this.accountNumber)
            return result
        }
    }

    companion object {
        fun actionPrimaryAccountFragmentToCreateAccountSuccessFragment(accountNumber: String):
                NavDirections = ActionPrimaryAccountFragmentToCreateAccountSuccessFragment(accountNumber)
        fun actionPrimaryAccountFragmentToPrimaryAccountInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_primaryAccountFragment_to_primaryAccountInfoFragment)
    }
}
