/*
 * Builds the NavDirections for the three exits from the load-balance screen, and callers reach
 * them only through the companion factories because the private constructor blocks instances. Each
 * direction pairs an action id with an argument Bundle. The credit-card action carries
 * "accountNumber" and the cash-fees action carries "visibleButton". The transfer action has no
 * arguments, so ActionOnlyNavDirections supplies just the id. As data classes, two directions with
 * equal arguments compare equal.
 */
package com.torlarel.wallet.ui.loadbalance.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class LoadBalanceMainFragmentDirections private constructor() {
    private data class ActionLoadBalanceMainFragmentToCreditCardNavigation(
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loadBalanceMainFragment_to_creditCardNavigation

        /**
         * A new Bundle is built on each call, so editing one returned Bundle leaves later results
         * unchanged.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    private data class ActionLoadBalanceMainFragmentToCashFeesNavigation(
        val visibleButton: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loadBalanceMainFragment_to_cashFeesNavigation

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("visibleButton", this.visibleButton)
                return result
            }
    }

    companion object {
        fun actionLoadBalanceMainFragmentToCreditCardNavigation(accountNumber: String):
                NavDirections = ActionLoadBalanceMainFragmentToCreditCardNavigation(accountNumber)

        fun actionLoadBalanceMainFragmentToCashFeesNavigation(visibleButton: Boolean):
                NavDirections = ActionLoadBalanceMainFragmentToCashFeesNavigation(visibleButton)

        fun actionLoadBalanceMainFragmentToTransferNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadBalanceMainFragment_to_transferNavigation)
    }
}
