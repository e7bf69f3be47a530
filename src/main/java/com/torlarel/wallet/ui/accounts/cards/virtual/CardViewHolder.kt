/*
 * Shows one virtual card as an image in a list row. create inflates the row layout, and bind
 * starts an asynchronous Coil load of the card's vertical image URL into that row's image view.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.databinding.ItemCardBinding

class CardViewHolder constructor(
    binding: ItemCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun create(parent: ViewGroup) = CardViewHolder(
            ItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // region View references

    private val cardImageView = binding.cardImageView

    // endregion View references

    fun bind(virtualCard: VirtualCard) {

        val imageUrl = virtualCard.imageVerticalUrl

        cardImageView.apply {
            // This is Coil's shared loader for the context, not a new loader for each bind.
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(cardImageView)
                .build()
            // enqueue returns at once, so the image appears only when the load finishes, possibly
            // after the row has been bound again.
            loader.enqueue(request)
        }
    }
}
