/*
 * Lists NearestLocation stores in a RecyclerView, diffing list updates with
 * NearestLocation.DIFF_CALLBACK and filling each row through OfflineCardStoreViewHolder. A tap on
 * a row looks up the store at the holder's current position and passes it to the onStoreClicked
 * callback given by the caller.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.data.network.response.locations.NearestLocation

class OfflineCardStoreAdapter(
    private val onStoreClicked: (
        store: NearestLocation
    ) -> Unit
) :
    ListAdapter<NearestLocation, OfflineCardStoreViewHolder>(NearestLocation.DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfflineCardStoreViewHolder {
        val holder = OfflineCardStoreViewHolder.create(parent)
        // The listener is set once per holder when it is created, not on every bind. It therefore
        // reads the position at click time, so a recycled or moved row still reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            // Ignore clicks while the holder is not bound to an adapter position
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

            val store = getItem(holder.bindingAdapterPosition)
            onStoreClicked(store)
        }
        return holder
    }

    override fun onBindViewHolder(holder: OfflineCardStoreViewHolder, position: Int) {
        val store = getItem(position)
        holder.bind(store)
    }
}
