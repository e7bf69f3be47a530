/*
 * Inflates one fee row and fills its three text views from a SpotData holding string resource ids.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.databinding.ItemCashFeesListBinding
import com.torlarel.wallet.utils.extensions.setTextAndVisibility

class CashFeesViewHolder(private val binding: ItemCashFeesListBinding) :
    RecyclerView.ViewHolder(binding.root) {

        /**
         * Each field goes to its own view: the title, then the description, then the fee value,
         * each through setTextAndVisibility.
         */
        fun bind(spotData: SpotData) {
            binding.apply {
                titleTextView.setTextAndVisibility(spotData.title)
                bodyTextView.setTextAndVisibility(spotData.description)
                feeTextView.setTextAndVisibility(spotData.value)
            }
        }

    companion object{
        fun create(parent: ViewGroup): CashFeesViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding =
                ItemCashFeesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CashFeesViewHolder(binding)
        }
    }
}
