/*
 * Shows registered bills as RecyclerView rows, each with a corporation icon, the bill's alias and
 * a body built from its first subscriber entry. setBills replaces the whole list and redraws it.
 * Tapping a row passes that bill to the onBillClicked callback.
 */
package com.torlarel.wallet.ui.payments.main.create.registered

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.bills.registered.RegisteredBillsResponse
import com.torlarel.wallet.databinding.ItemRegisteredBillsBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll

class RegisteredBillsAdapter(private val onBillClicked: (RegisteredBillsResponse) -> Unit) : RecyclerView.Adapter<RegisteredBillsAdapter.RegisteredBillsViewHolder>() {
    private val bills = mutableListOf<RegisteredBillsResponse>()

    fun setBills(bills: List<RegisteredBillsResponse>) {
        this.bills.clearThenAddAll(bills)

        // Redraws every row, since no change set is worked out between the old and new lists.
        notifyDataSetChanged()
    }

    inner class RegisteredBillsViewHolder(private val binding: ItemRegisteredBillsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Holders are recycled, so the icon is cleared first; otherwise a bill without a
            // corporation type would keep the previous row's icon.
            binding.billListItem.startIconResId = null
            bills[position].corporationType?.iconResId?.let { iconResId ->
                binding.billListItem.startIconResId = iconResId
            }

            // Only the first subscriber entry feeds the row; without one, title and body are left
            // empty.
            binding.billListItem.title = ""
            binding.billListItem.body = ""
            bills[position].subscriberInfo?.firstOrNull()?.let { subscriberInfo ->
                binding.billListItem.title = bills[position].alias

                if (bills[position].corporationType == null) {
                    binding.billListItem.body = subscriberInfo.info ?: ""
                } else {
                    // Info "12345" with display name "Water" gives "12345, Water"; null info gives
                    // ", Water".
                    binding.billListItem.body = (subscriberInfo.info ?: "") + ", " + bills[position].corporationType?.displayName
                }
            }

            binding.root.setOnClickListener {
                // Captures the position at bind time, so it is only correct while rows are rebound
                // whenever the list changes.
                onBillClicked(bills[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegisteredBillsViewHolder {
        val binding =
            ItemRegisteredBillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RegisteredBillsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RegisteredBillsViewHolder, position: Int) =
        holder.bind(position)

    override fun getItemCount(): Int = bills.size
}
