/*
 * Binds one Transfer to a list row: the receiver name, a line that joins the formatted creation
 * time and the bank name, and a status label whose colours come from the status's infoCardType.
 */
package com.torlarel.wallet.ui.transfers.history.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.banktransfer.Transfer
import com.torlarel.wallet.databinding.ItemTransferHistoryBinding
import com.torlarel.wallet.utils.extensions.getColorById
import com.torlarel.wallet.utils.extensions.getColorStateListById

class TransferHistoryViewHolder(
    private val binding: ItemTransferHistoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are captured at construction, before any bind changes them, so a row reused for a
     * transfer without an infoCardType can return to the layout's own tint and text colour.
     */
    private val defaultStatusTint = binding.statusTextView.backgroundTintList
    private val defaultStatusTextColors = binding.statusTextView.textColors

    fun bind(transfer: Transfer) {
        binding.apply {
            fullNameTextView.text = transfer.receiverName
            dateAndReceiverTextView.text =
                "${transfer.formattedCreationTime}, ${transfer.bankName}"
            statusTextView.apply {
                text = transfer.statusDescription
                // The status colours follow the infoCardType when the status and it are
                // non-null; otherwise the view returns to the tint and text colour of its layout.
                transfer.status?.infoCardType?.let {
                    backgroundTintList = context.getColorStateListById(it.backgroundColorResId)
                    setTextColor(context.getColorById(it.foregroundColorResId))
                } ?: run {
                    backgroundTintList = defaultStatusTint
                    setTextColor(defaultStatusTextColors)
                }
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToParent set to false because RecyclerView attaches the row itself.
         * The parent is still passed so that the root's layout params are resolved against it.
         */
        fun create(parent: ViewGroup) = TransferHistoryViewHolder(
            ItemTransferHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
