/*
 * Inflates a primary list row and shows a payment type's value string as its title; the adapter
 * builds holders through create.
 */
package com.torlarel.wallet.ui.transfers.create.bank.paymenttype

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.data.network.request.banktransfer.PaymentType
import com.torlarel.wallet.databinding.ItemPrimaryBinding

class PaymentTypeSpinnerViewHolder(binding: ItemPrimaryBinding) : RecyclerView.ViewHolder(binding.root) {
    private val listItem = binding.root

    fun bind(paymentType: PaymentType) {
        listItem.title = paymentType.value
    }

    companion object {
        fun create(parent: ViewGroup): PaymentTypeSpinnerViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself; parent
            // is passed only for layout params.
            val binding = ItemPrimaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PaymentTypeSpinnerViewHolder(binding)
        }
    }
}
