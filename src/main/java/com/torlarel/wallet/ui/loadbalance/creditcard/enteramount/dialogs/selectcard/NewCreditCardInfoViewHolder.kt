/*
 * Builds and binds the fixed row in a card list that asks the user to enter a new card. create
 * inflates the row, and bind sets its text and passes each click to the callback the caller
 * supplies.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.ItemDialogNewCreditCardBinding

class NewCreditCardInfoViewHolder(private val binding: ItemDialogNewCreditCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): NewCreditCardInfoViewHolder {
            // attachToParent is false because the RecyclerView adds the item view to the list
            // itself.
            val binding = ItemDialogNewCreditCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NewCreditCardInfoViewHolder(binding)
        }
    }

    fun bind(position: Int, onSelectNewItem: () -> Unit) {
        binding.cardListItem.body = binding.root.context.getString(R.string.enter_new_card_info)
        binding.cardListItem.setOnClickListener {
            onSelectNewItem()
        }
    }
}
