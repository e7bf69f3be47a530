/*
 * Shows one saved card in the selection list, with a checkmark as its end icon when it equals the
 * selected card, and forwards taps to the adapter's callback.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.databinding.ItemDialogCreditCardBinding

class CreditCardViewHolder(
    private val binding: ItemDialogCreditCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once at construction, before any bind changes the icon, so a recycled holder can
     * restore the layout's original icon.
     */
    private val defaultEndIconResId = binding.cardListItem.endIconResId

    fun bind(
        creditCard: CreditCard,
        selectedCard: CreditCard?,
        onSelectCard: (creditCard: CreditCard) -> Unit
    ) {
        binding.cardListItem.body = creditCard.getDisplayName(binding.root.context)
        if (selectedCard == creditCard)
            binding.cardListItem.endIconResId = R.drawable.ic_checkmark
        else
            binding.cardListItem.endIconResId = defaultEndIconResId
        // Set again on each bind so that a recycled view reports the card it now shows.
        binding.cardListItem.setOnClickListener {
            onSelectCard(creditCard)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CreditCardViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemDialogCreditCardBinding.inflate(inflater, parent, false)
            return CreditCardViewHolder(binding)
        }

    }

}
