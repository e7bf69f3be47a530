/*
 * Builds the navigation request from the internal transfer detail screen to the success screen.
 * The transferred amount travels as a string argument. Callers get it from the companion factory,
 * which hides the private data class behind NavDirections. Navigation then reads the action id and
 * the argument bundle.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class InternalTransferDetailFragmentDirections private constructor() {
    private data class ActionInternalTransferDetailFragmentToInternalTransferSuccessFragment(
        val transferredAmount: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_internalTransferDetailFragment_to_internalTransferSuccessFragment
        override fun getArguments() = Bundle().apply {
            // The bundle key is the string "transferredAmount".
            putString("transferredAmount", this@ActionInternalTransferDetailFragmentToInternalTransferSuccessFragment.transferredAmount)
        }
    }

    companion object {
        fun actionInternalTransferDetailFragmentToInternalTransferSuccessFragment(transferredAmount: String): NavDirections =
            ActionInternalTransferDetailFragmentToInternalTransferSuccessFragment(transferredAmount)
    }
}
