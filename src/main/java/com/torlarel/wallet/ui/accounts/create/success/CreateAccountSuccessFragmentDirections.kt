/*
 * Builds the navigation action from the success screen to the load-balance graph. It packs the
 * account number into the arguments under the same "accountNumber" key that the args class reads
 * back. The private constructor leaves the companion factory as the only entry point.
 */
package com.torlarel.wallet.ui.accounts.create.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CreateAccountSuccessFragmentDirections private constructor() {
    /**
     * Because this is a data class, two actions with the same account number compare equal.
     */
    private data class ActionCreateAccountSuccessFragmentToLoadBalanceNavigation(
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_createAccountSuccessFragment_to_loadBalanceNavigation

        /**
         * A new Bundle is built on each call.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    companion object {
        fun actionCreateAccountSuccessFragmentToLoadBalanceNavigation(accountNumber: String):
                NavDirections = ActionCreateAccountSuccessFragmentToLoadBalanceNavigation(accountNumber)
    }
}
