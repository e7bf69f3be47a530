/*
 * Shows every PaymentType as a list row and passes the tapped one to onPaymentTypeClicked. Rows
 * follow enum declaration order: paymentTypes only sets the count, while binding and clicks index
 * PaymentType.values() by position.
 */
package com.torlarel.wallet.ui.transfers.create.bank.paymenttype

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.data.network.request.banktransfer.PaymentType

class PaymentTypeSpinnerAdapter(
    private val onPaymentTypeClicked: (PaymentType) -> Unit
) : RecyclerView.Adapter<PaymentTypeSpinnerViewHolder>() {

    private val paymentTypes = PaymentType.values().map { it.value }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentTypeSpinnerViewHolder {
        val paymentTypeSpinnerViewHolder = PaymentTypeSpinnerViewHolder.create(parent)
        paymentTypeSpinnerViewHolder.itemView.apply {
            setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) when the holder has no adapter
                // position, for example while it is being removed, and indexing values() with it
                // would throw.
                if (paymentTypeSpinnerViewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onPaymentTypeClicked(PaymentType.values()[paymentTypeSpinnerViewHolder.bindingAdapterPosition])
            }
        }
        return paymentTypeSpinnerViewHolder
    }

    override fun onBindViewHolder(holder: PaymentTypeSpinnerViewHolder, position: Int) {
        holder.bind(PaymentType.values()[position])
    }

    override fun getItemCount() = paymentTypes.size

}
