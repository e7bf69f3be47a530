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

    fun bind(transfer: Transfer) {
        binding.apply {
            fullNameTextView.text = transfer.receiverName
            dateAndReceiverTextView.text =
                "${transfer.formattedCreationTime}, ${transfer.bankName}"
            statusTextView.apply {
                text = transfer.statusDescription
                // The status colours change only when the status and its infoCardType are
                // non-null; otherwise the view keeps the tint and text colour it already has.
                transfer.status?.infoCardType?.let {
                    backgroundTintList = context.getColorStateListById(it.backgroundColorResId)
                    setTextColor(context.getColorById(it.foregroundColorResId))
                }
            }
        }
    }

    companion object {
        /**
         * The parent is passed so the item's layout params resolve, and attachToRoot is false
         * because RecyclerView adds the view itself.
         */
        fun create(parent: ViewGroup) = TransferHistoryViewHolder(
            ItemTransferHistoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
