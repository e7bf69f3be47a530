/*
 * Shows each saved credit card as one row. Each row gets a holder made by
 * DeleteCreditCardViewHolder.create and the same delete callback. The list is kept as given, and
 * nothing here reports changes to it.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard

class DeleteCreditCardAdapter(
    private val registeredCards: List<CreditCard>,
    private val onDeleteIconClicked: (card: CreditCard) -> Unit
) : RecyclerView.Adapter<DeleteCreditCardViewHolder>() {
    override fun getItemCount(): Int = registeredCards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DeleteCreditCardViewHolder.create(parent)

    override fun onBindViewHolder(holder: DeleteCreditCardViewHolder, position: Int) {
        // The callback gets the card bound at this position, not the position itself.
        holder.bind(registeredCards[position], position, onDeleteIconClicked)
    }
}
