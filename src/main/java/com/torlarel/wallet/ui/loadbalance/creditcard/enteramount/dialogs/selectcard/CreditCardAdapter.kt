/*
 * Lists the saved cards plus one trailing row for adding a new card, and tracks which card shows
 * as selected. setCards replaces the list, and the layout ids double as view types to pick a
 * holder. A click on either kind of row updates selectedCard, calls back to the owner and redraws
 * every row so the checkmark moves.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class CreditCardAdapter(
    private var selectedCard: CreditCard?,
    private val onCardItemClicked: (creditCard: CreditCard) -> Unit,
    private val onNewItemClicked: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val registeredCards: MutableList<CreditCard> = ArrayList()

    fun setCards(registeredCards: List<CreditCard>) {
        this.registeredCards.clearThenAddAll(registeredCards)
        notifyDataSetChanged()
    }

    // The last position is reserved for the "new card" item
    override fun getItemViewType(position: Int): Int =
        if (position == registeredCards.size) R.layout.item_dialog_new_credit_card
        else R.layout.item_dialog_credit_card

    /**
     * There is one row more than there are cards, so with three cards there are four rows and
     * position 3 is the new-card item, and an empty list still shows that row.
     */
    override fun getItemCount(): Int = registeredCards.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_dialog_credit_card -> CreditCardViewHolder.create(parent)
            R.layout.item_dialog_new_credit_card -> NewCreditCardInfoViewHolder.create(parent)
            else -> throw Exception("Unknown view type")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewCreditCardInfoViewHolder -> holder.bind(position, ::onSelectNewItem)
            is CreditCardViewHolder -> holder.bind(
                registeredCards[position],
                selectedCard,
                ::onSelectCard
            )
        }
    }

    private fun onSelectNewItem() {
        selectedCard = null
        onNewItemClicked()
        // A full refresh is used because the previously checked row, wherever it is, must lose its
        // checkmark.
        notifyDataSetChanged()
    }

    private fun onSelectCard(creditCard: CreditCard) {
        selectedCard = creditCard
        onCardItemClicked(creditCard)
        notifyDataSetChanged()
    }

}
