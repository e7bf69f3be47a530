/*
 * Lists past pin purchases as rows, each showing a formatted price and a title built from the
 * brand name and transaction id. Tapping a row hands that whole purchase to the constructor
 * callback. setPins loads the adapter's list and redraws all rows. RecyclerView's
 * onCreateViewHolder then inflates each row, and onBindViewHolder passes the position to the
 * holder's bind, which reads the entry from the shared list.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpins

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import com.torlarel.wallet.databinding.ItemPurchasedPinBinding
import com.torlarel.wallet.utils.millisToDateFormat
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class PurchasedPinsAdapter(
    private val onPurchasedPinsSelected: (purchasedPins: PurchasedPinsResponse) -> Unit
) : RecyclerView.Adapter<PurchasedPinsAdapter.PurchasedPinsViewHolder>() {

    /**
     * Shared with every holder through the inner class; getItemCount reports its size, so no rows
     * appear until setPins supplies entries.
     */
    private val purchasedPins = mutableListOf<PurchasedPinsResponse>()

    fun setPins(purchasedPins: List<PurchasedPinsResponse>) {
        this.purchasedPins.clearThenAddAll(purchasedPins)
        notifyDataSetChanged()
    }

    inner class PurchasedPinsViewHolder(private val binding: ItemPurchasedPinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(position: Int) = with(binding) {
            // The safe call leaves the text null when the price is null, so the view shows no
            // price.
            priceTextView.text = purchasedPins[position].price?.format()
            // Brand name and transaction id fill the string resource's format arguments in that
            // order.
            titleTextView.text = context.resources
                .getString(
                    R.string.formatted_purchased_pin_order_title,
                    purchasedPins[position].brandName,
                    purchasedPins[position].transactionId
                )
            purchasedPins[position].orderDateInMs?.millisToDateFormat()
            // The listener reads the list at the bound position when tapped and passes that
            // purchase to the callback.
            root.setOnClickListener { onPurchasedPinsSelected(purchasedPins[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedPinsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent on its own.
        val binding =
            ItemPurchasedPinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchasedPinsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasedPinsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = purchasedPins.size
}
