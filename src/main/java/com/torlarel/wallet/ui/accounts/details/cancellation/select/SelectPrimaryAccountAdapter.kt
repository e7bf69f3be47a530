/*
 * Lists accounts as radio rows, allows at most one to be selected, and reports the chosen account
 * to the callback. The adapter owns the list and the selected index. Each bind sets the row's
 * check state from that index. A check change on a row moves the index to that row, rebinds every
 * row and then calls onSelectAccount.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemSelectPrimaryAccountBinding
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.setCheckedSilently

class SelectPrimaryAccountAdapter(
    private val onSelectAccount: (account: Account) -> Unit
) : RecyclerView.Adapter<SelectPrimaryAccountAdapter.SelectAccountViewHolder>() {

    private val accounts = mutableListOf<Account>()
    /**
     * -1 means no row is selected. setAccounts does not reset this, so the old index stays
     * selected if it is still in range.
     */
    private var selectedPosition = -1

    fun setAccounts(accounts: List<Account>) {
        this.accounts.clearThenAddAll(accounts)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectAccountViewHolder {
        val binding = ItemSelectPrimaryAccountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SelectAccountViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: SelectAccountViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    inner class SelectAccountViewHolder(
        private val binding: ItemSelectPrimaryAccountBinding
    ) : RecyclerView.ViewHolder(binding.root), CompoundButton.OnCheckedChangeListener {

        fun bind(position: Int) {
            binding.radioButton.text = accounts[position].accountName
            binding.radioButton.setOnCheckedChangeListener(this)

            if (selectedPosition == position) {
                binding.radioButton.setCheckedSilently(true, this)
            } else {
                binding.radioButton.setCheckedSilently(false, this)
            }
        }

        override fun onCheckedChanged(
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // isChecked is never read, so any change on a row makes that row the selection. For
            // example, checking row 2 sets the index to 2, and the full rebind leaves only row 2
            // checked before accounts[2] is passed on.
            selectedPosition = layoutPosition

            notifyDataSetChanged()

            onSelectAccount(accounts[selectedPosition])
        }
    }
}
