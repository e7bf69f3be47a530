/*
 * Shows the pins from one purchase as a list, each row titled with the pin text and carrying a
 * copy icon. setPins loads the adapter's own list and redraws every row. RecyclerView then calls
 * onCreateViewHolder to inflate a row and onBindViewHolder, which passes the position to the
 * holder's bind to read that entry. After a copy, the constructor callback runs so the caller can
 * react.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpindetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPin
import com.torlarel.wallet.databinding.ItemPurchasedPinDetailsBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.copyToClipboard

class PurchasedPinDetailsAdapter(
    private val onCopyButtonClicked: () -> Unit
) : RecyclerView.Adapter<PurchasedPinDetailsAdapter.PurchasedPinsViewHolder>() {

    /**
     * Backing list read by getItemCount and by each holder's bind; the inner holder reaches it
     * through the enclosing adapter instance.
     */
    private val purchasedPins = mutableListOf<PurchasedPin>()

    fun setPins(purchasedPins: List<PurchasedPin>) {
        this.purchasedPins.clearThenAddAll(purchasedPins)
        // Rebinds every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    inner class PurchasedPinsViewHolder(private val binding: ItemPurchasedPinDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(position: Int) = with(binding) {
            // Pins that come with a password are shown as "pin//password"
            val purchasedPin = if (purchasedPins[position].password == null) {
                purchasedPins[position].purchasedPin
            } else "${purchasedPins[position].purchasedPin}//${purchasedPins[position].password}"

            // For pin 1234 with password ab the title reads 1234//ab; with a null password it is
            // just 1234.
            pinListItem.title = purchasedPin
            // The copied text is exactly the shown title, password part included, and orEmpty
            // turns a null title into an empty string before copying.
            pinListItem.endIconClick = {
                context.copyToClipboard(purchasedPin.orEmpty())
                onCopyButtonClicked()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedPinsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val binding = ItemPurchasedPinDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PurchasedPinsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasedPinsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = purchasedPins.size
}
