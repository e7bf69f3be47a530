/*
 * Builds the NavDirections for each navigation action that leaves the transfers screen. Four of
 * these directions carry only an action id. The bank transfer history detail direction also
 * carries a Transfer, which it packs into a Bundle under the key "transfer".
 */
package com.torlarel.wallet.ui.transfers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.banktransfer.Transfer
import java.io.Serializable

/**
 * Private constructor, so callers only use the companion factory functions.
 */
class TransfersFragmentDirections private constructor() {
    /**
     * Private, so callers only see the NavDirections interface; being a data class, two directions
     * with equal transfers compare equal.
     */
    private data class ActionTransfersFragmentToBankTransferHistoryDetailNavigation(
        val transfer: Transfer
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_transfersFragment_to_bankTransferHistoryDetailNavigation

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The type is checked at runtime when the arguments are built, so an unsupported
                // Transfer only fails at navigation time; Parcelable wins if Transfer implements
                // both.
                if (Parcelable::class.java.isAssignableFrom(Transfer::class.java)) {
                    result.putParcelable("transfer", this.transfer as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Transfer::class.java)) {
                    result.putSerializable("transfer", this.transfer as Serializable)
                } else {
                    throw UnsupportedOperationException(Transfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionTransfersFragmentToInternalTransferNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transfersFragment_to_internalTransferNavigation)

        fun actionTransfersFragmentToExternalTransferNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transfersFragment_to_externalTransferNavigation)

        fun actionTransfersFragmentToBankTransferNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transfersFragment_to_bankTransferNavigation)

        fun actionTransfersFragmentToLimitModalNavigation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_transfersFragment_to_limitModalNavigation)

        fun actionTransfersFragmentToBankTransferHistoryDetailNavigation(transfer: Transfer):
                NavDirections =
            ActionTransfersFragmentToBankTransferHistoryDetailNavigation(transfer)
    }
}
