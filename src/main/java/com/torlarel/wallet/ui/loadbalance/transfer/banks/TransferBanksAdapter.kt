/*
 * Shows bank logos in a RecyclerView followed by one extra "all banks" tile, and reports the
 * tapped bank through the callback given at construction. setBankCards replaces the backing list
 * and redraws every row. getItemCount adds one to the list size, so the last position equals
 * bankCards.size and takes the tile branch of bind, while every lower position indexes into the
 * list.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import com.torlarel.wallet.databinding.ItemBankCardBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show

class TransferBanksAdapter(
    private val onBankItemSelected: (BanksResponse) -> Unit
) : RecyclerView.Adapter<TransferBanksAdapter.CardsViewHolder>() {

    /**
     * Backing list read by bind, getItemCount and the click handlers; only setBankCards changes
     * it.
     */
    private val bankCards = arrayListOf<BanksResponse>()

    fun setBankCards(cards: List<BanksResponse>) {
        bankCards.clearThenAddAll(cards)
        // No per-item change data is computed, so every row is rebound, including the trailing
        // tile.
        notifyDataSetChanged()
    }

    inner class CardsViewHolder(val binding: ItemBankCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * position is the adapter position: with three banks, positions 0 to 2 show logos and 3 is
         * the tile.
         */
        fun bind(position: Int) {
            // The extra last item is the "all banks" tile, which selects the default bank
            if(position == bankCards.size){
                binding.logoImageView.hide()
                binding.allBanksTextView.show()
                itemView.setOnClickListener {
                    // Selects the bank whose name equals the localized default_bank_name string;
                    // does nothing if none matches, including when the list is empty.
                    bankCards.firstOrNull { it.name == binding.root.context.getString(R.string.default_bank_name) }
                        ?.let { onBankItemSelected(it) }
                }
            }else{
                // Holders are recycled, so both branches set visibility explicitly; a holder that
                // last showed the tile must get its logo view back.
                binding.logoImageView.show()
                binding.allBanksTextView.hide()
                binding.logoImageView.load(bankCards[position].logo)
                itemView.setOnClickListener {
                    // position is captured at bind time, which is why setBankCards must rebind all
                    // rows after the list changes.
                    onBankItemSelected(bankCards[position])
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardsViewHolder {
        return CardsViewHolder(
            ItemBankCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CardsViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The +1 means an empty list still shows one row, the tile.
     */
    override fun getItemCount(): Int = bankCards.size + 1
}
