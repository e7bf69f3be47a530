/*
 * A view holder for one row of the delete-card list. It shows the card's display name and passes a
 * tap on the delete icon to the callback, along with that card.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.databinding.ItemDialogDeleteCreditCardBinding

class DeleteCreditCardViewHolder(
    private val binding: ItemDialogDeleteCreditCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(creditCard: CreditCard, position: Int, onDeleteIconClicked: (card: CreditCard) -> Unit) {
        binding.bodyTextView.text = creditCard.getDisplayName(binding.root.context)

        // A new listener is set on each bind, so a recycled holder reports only the card it was
        // last bound to.
        binding.deleteImageView.setOnClickListener {
            onDeleteIconClicked(creditCard)
        }
    }

    companion object {
        fun create(parent: ViewGroup): DeleteCreditCardViewHolder {
            // The view is not attached to the parent here because RecyclerView attaches item views
            // itself.
            val binding = ItemDialogDeleteCreditCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return DeleteCreditCardViewHolder(binding)
        }
    }
}
