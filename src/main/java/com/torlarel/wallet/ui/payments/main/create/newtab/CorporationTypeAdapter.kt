/*
 * Shows corporation types as clickable rows and passes the tapped entry to the callback given at
 * construction. setCorporationTypes replaces the backing list and redraws every row. Each view
 * holder reads that list by position when bound. Its title and icon come either from the entry's
 * own name with a fixed icon, or from the entry's corporationType.
 */
package com.torlarel.wallet.ui.payments.main.create.newtab

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.bills.bills.CorporationTypeResponse
import com.torlarel.wallet.databinding.ItemCorporationTypeBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class CorporationTypeAdapter(
    private val onCorporationClicked: ((CorporationTypeResponse) -> Unit)
) : RecyclerView.Adapter<CorporationTypeAdapter.CorporationTypeViewHolder>() {

    /**
     * This list is owned by the adapter, and view holders index into it directly.
     */
    private val corporationTypes = mutableListOf<CorporationTypeResponse>()

    fun setCorporationTypes(corporationTypes: List<CorporationTypeResponse>) {
        // Stores a new list sorted by ascending id, so any id -1 entries come first and the
        // caller's list is never kept.
        this.corporationTypes.clearThenAddAll(corporationTypes.sortedBy { it.id })
        // The whole list is replaced in place, so every row must be redrawn.
        notifyDataSetChanged()
    }

    inner class CorporationTypeViewHolder(
        private val binding: ItemCorporationTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                // Entries with id -1 show their own name with the game icon
                if (corporationTypes[position].id == -1) {
                    corporationTypeListItem.title = corporationTypes[position].name
                    corporationTypeListItem.startIconResId = R.drawable.ic_game
                } else {
                    // When corporationType is null, the title is empty and the icon is not set, so
                    // a recycled view keeps the icon from its previous bind.
                    corporationTypeListItem.title = corporationTypes[position].corporationType?.displayName.orEmpty()
                    corporationTypes[position].corporationType?.let {
                        corporationTypeListItem.startIconResId = it.iconResId
                    }
                }
                // The click reads the list at the bind-time position, so it reports whichever
                // entry sits there when the row is tapped.
                root.setOnClickListener {
                    onCorporationClicked.invoke(corporationTypes[position])
                }
            }
        }
    }

    override fun getItemCount() = corporationTypes.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CorporationTypeAdapter.CorporationTypeViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ItemCorporationTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CorporationTypeViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CorporationTypeViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }
}
