/*
 * Shows virtual cards in a RecyclerView, one holder per card, and setCards replaces the whole list
 * at once.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class CardAdapter : RecyclerView.Adapter<CardViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list, and only setCards changes it.
     */
    private val cards = ArrayList<VirtualCard>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder.create(parent)

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val virtualCard = cards[position]
        holder.bind(virtualCard)
    }

    override fun getItemCount() = cards.size

    fun setCards(cards: List<VirtualCard>) {
        this.cards.clearThenAddAll(cards)
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
