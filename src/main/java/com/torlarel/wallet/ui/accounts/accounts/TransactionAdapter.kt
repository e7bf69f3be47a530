/*
 * Lists transactions through a ListAdapter. The ListAdapter compares the old and new lists with
 * Transaction's diff callback and updates only the rows that changed. TransactionViewHolder builds
 * each row, and taps are reported through the constructor's callback.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.account.Transaction

class TransactionAdapter(private val onTransactionClicked: ((transaction: Transaction) -> Unit)) :
    ListAdapter<Transaction, TransactionViewHolder>(Transaction.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionViewHolder.create(parent)

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
        // The item is looked up again when tapped, using the holder's current adapter position.
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not at bind time, because rows can move after
            // binding.
            val currentPosition = holder.adapterPosition
            // NO_POSITION appears while the item is being removed or the list is being laid out
            // again. The tap is then ignored rather than looking up a stale index.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onTransactionClicked(getItem(currentPosition))
            }
        }
    }
}
