/*
 * Lists accounts in a RecyclerView and reports taps. Submitted lists are diffed with
 * Account.DIFF_CALLBACK, each row is filled by AccountSpinnerViewHolder, and a tap passes that
 * row's Account to the constructor callback.
 */
package com.torlarel.wallet.ui.transfers.accountspinner

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.users.Account

class AccountSpinnerAdapter(
    private val onAccountClicked: (Account) -> Unit,
) : ListAdapter<Account, AccountSpinnerViewHolder>(Account.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSpinnerViewHolder {
        return AccountSpinnerViewHolder.create(parent).apply {
            itemView.setOnClickListener {
                // The position is read at tap time, and it is NO_POSITION while the row is not
                // bound to an item, so those taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onAccountClicked.invoke(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: AccountSpinnerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
