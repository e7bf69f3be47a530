/*
 * Shows a list of online card stores and passes a tapped store's web URL to the caller.
 * ListAdapter diffs each submitted list with the model's DIFF_CALLBACK, and each bound row hands
 * its item to the holder.
 */
package com.torlarel.wallet.ui.accounts.cards.order.online

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.models.OnlineCardStore

class OnlineCardStoreAdapter(
    private val onStoreClicked: (String) -> Unit
) : ListAdapter<OnlineCardStore, OnlineCardStoreViewHolder>(OnlineCardStore.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineCardStoreViewHolder {
        return OnlineCardStoreViewHolder.create(parent).also {
            // The listener is set once per holder and reads the position at tap time, so it stays
            // correct after the holder is rebound to another row.
            it.itemView.setOnClickListener { _ ->
                if (it.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onStoreClicked(getItem(it.bindingAdapterPosition).webUrl)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: OnlineCardStoreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
