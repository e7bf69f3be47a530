/*
 * Inflates one store row and shows the store's logo from its icon resource id. create builds a
 * holder, and bind is called each time RecyclerView shows that holder at a position.
 */
package com.torlarel.wallet.ui.accounts.cards.order.online

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.models.OnlineCardStore
import com.torlarel.wallet.databinding.ItemOnlineCardStoreBinding

class OnlineCardStoreViewHolder(binding: ItemOnlineCardStoreBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): OnlineCardStoreViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
            // only so that the root's layout params are resolved.
            val binding = ItemOnlineCardStoreBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return OnlineCardStoreViewHolder(binding)
        }
    }

    private val logoImageView: ImageView = binding.logoImageView

    fun bind(store: OnlineCardStore) {
        logoImageView.setImageResource(store.iconResId)
    }
}
