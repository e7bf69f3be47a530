/*
 * Shows a fixed four-row list built from one AccountAdvantageBaseData held by the adapter and read
 * by both inner holders. getItemViewType returns a layout resource id, and onCreateViewHolder and
 * onBindViewHolder both switch on it, so each cast matches the holder created for that row. Row 0
 * fills three advantage texts, and rows 1 to 3 each show a title and a nested list from
 * AccountAdvantagesSubAdapter.
 */
package com.torlarel.wallet.ui.other.accountadvantages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.ItemAccountAdvantagesFirstBinding
import com.torlarel.wallet.databinding.ItemAccountAdvantagesOthersBinding
import com.torlarel.wallet.ui.other.accountadvantages.models.AccountAdvantageBaseData
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show

class AccountAdvantagesBaseAdapter(
    private val data: AccountAdvantageBaseData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any view type other than the first layout gets an OthersViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_account_advantages_first -> FirstViewHolder(
                ItemAccountAdvantagesFirstBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> OthersViewHolder(
                ItemAccountAdvantagesOthersBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.item_account_advantages_first -> {
                (holder as FirstViewHolder).bind()
            }
            R.layout.item_account_advantages_others -> {
                (holder as OthersViewHolder).bind(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return ITEM_SIZE
    }

    /**
     * Layout ids double as view types, so row 0 and rows 1 to 3 get separate holder pools.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_account_advantages_first
            else -> R.layout.item_account_advantages_others
        }
    }

    inner class OthersViewHolder(
        private val binding: ItemAccountAdvantagesOthersBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(position: Int) {
            // Rows 1, 2 and 3 map to titles indexes 0, 1 and 2, so titles needs at least three
            // entries.
            data.titles[position - 1].let { title ->
                binding.headerTextView.show()
                binding.headerTextView.text = title
                // Row 3 is the last of the ITEM_SIZE rows.
                if (position == 3) binding.dividerBottom.hide()

                // The row position is passed to findByValue; on null the nested list keeps
                // whatever adapter it had.
                when (val type = AccountAdvantagesSubAdapter.ScreenType.findByValue(position)) {
                    null -> {}
                    else -> {
                        binding.recyclerView.adapter = AccountAdvantagesSubAdapter(data, type)
                    }
                }
            }
        }
    }

    inner class FirstViewHolder(
        private val binding: ItemAccountAdvantagesFirstBinding
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind() {
            // Reads indexes 0 to 2, so advantages needs at least three entries.
            binding.item1TextView.text = data.advantages[0]
            binding.item2TextView.text = data.advantages[1]
            binding.item3TextView.text = data.advantages[2]
        }
    }

    companion object {
        /**
         * The count is fixed and does not follow the sizes of titles or advantages.
         */
        const val ITEM_SIZE = 4
    }
}
