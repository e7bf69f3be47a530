/*
 * Shows Transfer items in a RecyclerView, diffing updates with Transfer.DIFF_CALLBACK, building
 * rows through TransferHistoryViewHolder and passing a tapped row's Transfer to the optional
 * callback.
 */
package com.torlarel.wallet.ui.transfers.history.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.banktransfer.Transfer

class TransferHistoryAdapter(
    private val onTransferClickedListener: ((Transfer) -> Unit)? = null
) : ListAdapter<Transfer, TransferHistoryViewHolder>(Transfer.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHistoryViewHolder {
        val viewHolder = TransferHistoryViewHolder.create(parent)
        // The listener is set once per holder and reads the position only at click time, so a
        // recycled holder reports its current item. With no callback, taps do nothing.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            // The holder may already be detached from the adapter when the click arrives
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            getItem(position)?.let {
                onTransferClickedListener?.invoke(it)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: TransferHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
