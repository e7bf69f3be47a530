/*
 * Builds the navigation action from the details screen to the receipt screen. It bundles the
 * reference number and transaction type as string arguments under fixed keys.
 */
package com.torlarel.wallet.ui.transactions.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * The private constructor leaves the companion factory as the only way to get this direction.
 */
class TransactionDetailsFragmentDirections private constructor() {
    private data class ActionTransactionDetailsFragmentToTransactionReceiptFragment(
        val referenceNo: String,
        val transactionType: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_transactionDetailsFragment_to_transactionReceiptFragment

        /**
         * Builds a new bundle on every call from the two stored strings.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("referenceNo", this.referenceNo)
            result.putString("transactionType", this.transactionType)
            return result
        }
    }

    companion object {
        fun actionTransactionDetailsFragmentToTransactionReceiptFragment(
            referenceNo: String,
            transactionType: String
        ): NavDirections = ActionTransactionDetailsFragmentToTransactionReceiptFragment(referenceNo, transactionType)
    }
}
