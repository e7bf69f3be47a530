/*
 * Shows a list of corporations in a RecyclerView, each row showing the corporation's name in title
 * case and reporting taps through the callback given at construction. setCorporations replaces the
 * shared backing list and triggers a full redraw, then each holder reads its row from that list by
 * position.
 */
package com.torlarel.wallet.ui.payments.billing.corporations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import com.torlarel.wallet.databinding.ItemCorporationBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.toTitleCase

class CorporationsAdapter(
    private val onCorporationItemClicked: (CorporationModel) -> Unit
) : RecyclerView.Adapter<CorporationsAdapter.CorporationsViewHolder>() {

    private val corporations = mutableListOf<CorporationModel>()

    fun setCorporations(corporations: List<CorporationModel>) {
        // Sorted by name before storing; sortedBy places null names ahead of all named ones, e.g.
        // [B, null, A] becomes [null, A, B].
        this.corporations.clearThenAddAll(corporations.sortedBy { it.corporationName })
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CorporationsViewHolder {
        val binding = ItemCorporationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CorporationsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CorporationsViewHolder, position: Int) = holder.bind(position)

    override fun getItemCount() = corporations.size

    inner class CorporationsViewHolder(private val binding: ItemCorporationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            if (corporations[position].corporationName == null) {
                binding.corporationListItem.hide()
            } else {
                // Set explicitly because holders are recycled, so a holder that last showed a
                // null-name row would otherwise stay hidden.
                binding.corporationListItem.visibility = View.VISIBLE
                binding.corporationListItem.title = corporations[position].corporationName.toTitleCase()
            }

            binding.root.setOnClickListener {
                // Uses the position captured at bind time, so the tap reports whatever item sits
                // at that index in the list.
                onCorporationItemClicked(corporations[position])
            }
        }
    }
}
