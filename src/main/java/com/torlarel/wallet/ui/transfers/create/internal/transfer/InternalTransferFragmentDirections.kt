/*
 * Builds the navigation actions that lead out of the internal transfer screen. One action goes to
 * the detail screen and carries an InternalTransfer, and one goes to the account spinner graph
 * with no arguments. Callers get NavDirections from the companion factories, and navigation then
 * reads the action id and the argument bundle from them.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain these actions.
 */
class InternalTransferFragmentDirections private constructor() {
    private data class ActionInternalTransferFragmentToInternalTransferDetailFragment(
        val transfer: InternalTransfer
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_internalTransferFragment_to_internalTransferDetailFragment

            @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // InternalTransfer is Parcelable, so this branch is taken and the transfer is
                // stored under the key "transfer". The Serializable branch and the exception
                // branch are not reached for this type.
                if (Parcelable::class.java.isAssignableFrom(InternalTransfer::class.java)) {
                    result.putParcelable("transfer", this.transfer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InternalTransfer::class.java)) {
                    result.putSerializable("transfer", this.transfer as Serializable)
                } else {
                    throw UnsupportedOperationException(InternalTransfer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionInternalTransferFragmentToInternalTransferDetailFragment(transfer: InternalTransfer):
                NavDirections = ActionInternalTransferFragmentToInternalTransferDetailFragment(transfer)

        fun actionInternalTransferFragmentToAccountSpinnerNavigation(): NavDirections =
                ActionOnlyNavDirections(R.id.action_internalTransferFragment_to_accountSpinnerNavigation)
    }
}
