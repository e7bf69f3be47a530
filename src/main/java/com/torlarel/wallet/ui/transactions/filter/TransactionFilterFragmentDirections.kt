/*
 * Provides the single navigation action from the transaction filter screen to the date selection
 * screen, as a NavDirections value with no arguments.
 */
package com.torlarel.wallet.ui.transactions.filter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class TransactionFilterFragmentDirections private constructor() {
    companion object {
        fun actionTransactionFilterFragmentToTransactionSelectDateFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_transactionFilterFragment_to_transactionSelectDateFragment)
    }
}
