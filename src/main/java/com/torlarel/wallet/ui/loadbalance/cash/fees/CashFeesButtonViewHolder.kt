/*
 * Displays the button row at the end of the cash fees list. create inflates the row layout without
 * attaching it to the parent, since RecyclerView attaches the view itself. bind sets the button
 * text and forwards each click to the callback it receives.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.ItemCashFeesButtonBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class CashFeesButtonViewHolder(
    private val binding: ItemCashFeesButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(onButtonClicked: () -> Unit) {
        binding.nearbySpotsButton.setTextAndVisibility(R.string.show_nearby_spots)

        // Each bind replaces the previous listener, so a recycled row calls only the latest
        // callback.
        binding.nearbySpotsButton.setOnClickListener {
            onButtonClicked()
        }
    }

    companion object {
        fun create(parent: ViewGroup): CashFeesButtonViewHolder {
            val binding =
                ItemCashFeesButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CashFeesButtonViewHolder(binding)
        }
    }
}
