/*
 * Shows one row per bill for a single corporation and lets the user pick at most one bill through
 * a radio button. setBills fills the row list and the shared corporate name, and each row reads
 * both by position when it is bound. A check change updates selectedBill, reports it through
 * onBillSelected and redraws every row so only the matching row stays checked.
 */
package com.torlarel.wallet.ui.payments.billing.query

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.bills.querybills.BillsSubModel
import com.torlarel.wallet.databinding.ItemQueryBillBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.format

class QueryBillsAdapter(
    private val onBillSelected: (BillsSubModel?) -> Unit,
    private var selectedBill: BillsSubModel? = null
) : RecyclerView.Adapter<QueryBillsAdapter.BillsViewHolder>() {

    private val bills = mutableListOf<BillsSubModel>()
    private var corporateName = ""

    /**
     * Replaces the whole list and redraws every row, so it can be called again with fresh results;
     * the one name is used as the title of every row.
     */
    fun setBills(bills: List<BillsSubModel>, corporateName: String) {
        this.bills.clearThenAddAll(bills)
        this.corporateName = corporateName
        notifyDataSetChanged()
    }

    inner class BillsViewHolder(val binding: ItemQueryBillBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context

        fun bind(position: Int) {
            binding.run {
                titleTextView.text = corporateName
                bodyTextView.text = "${context.getString(R.string.last_payment)} ${bills[position].dueDate ?: ""}"
                amountTextView.text = "-${bills[position].amount?.format()}"

                // Checking a row selects its bill and unchecking clears the selection; the full
                // redraw then unchecks any row whose bill no longer equals selectedBill.
                val listener =
                    CompoundButton.OnCheckedChangeListener { _, b ->
                        selectedBill = when {
                            b -> bills[position]
                            else -> null
                        }
                        onBillSelected.invoke(selectedBill)
                        notifyDataSetChanged()
                    }
                // The listener is detached while the state is set from selectedBill, because a
                // recycled holder still has its old listener and setting isChecked would fire it
                // and change the selection during binding.
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = selectedBill == bills[position]
                radioButton.setOnCheckedChangeListener(listener)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillsViewHolder {
        return BillsViewHolder(ItemQueryBillBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BillsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return bills.size
    }

}
