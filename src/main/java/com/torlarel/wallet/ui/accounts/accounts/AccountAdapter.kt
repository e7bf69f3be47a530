/*
 * Shows a list of accounts in a RecyclerView, optionally followed by one trailing row for creating
 * a new account. setAccounts replaces the data and the flag together and refreshes every row.
 * getItemViewType picks a layout id for each position, onCreateViewHolder maps that id to a
 * holder, and onBindViewHolder fills the holder. Every click is forwarded to the single Listener
 * passed in.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.extensions.toInt

class AccountAdapter(private val listener: Listener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val accountList = mutableListOf<Account>()
    private var hasAddAccount = false
    /**
     * Returns the backing list itself under a read-only type, so it reflects later setAccounts
     * calls.
     */
    val accounts: List<Account> get() = accountList

    override fun getItemCount(): Int {
        // When the create row is enabled, it adds one position after the accounts.
        return accountList.size + hasAddAccount.toInt()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The create row sits at index accountList.size: with 3 accounts and the row on,
            // itemCount is 4 and position 3 gets it, while positions 0 to 2 index accountList.
            itemCount == 0 || itemCount - hasAddAccount.toInt() == position -> R.layout.item_create_new_account
            accountList[position].isTryAccount -> R.layout.item_account
            else -> R.layout.item_exchange_account
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_account -> AccountViewHolder.create(parent)
            R.layout.item_exchange_account -> ExchangeAccountViewHolder.create(parent)
            // Layout ids double as view types, so any other value is rejected with an exception.
            R.layout.item_create_new_account -> CreateNewAccountViewHolder.create(parent)
            else -> throw Exception("$logTag: Unknown ViewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountViewHolder -> holder.bind(accountList[position], listener)
            is ExchangeAccountViewHolder -> holder.bind(accountList[position], listener)
            is CreateNewAccountViewHolder -> holder.bind(listener)
        }
    }

    fun setAccounts(accounts: List<Account>, hasAddAccount: Boolean) {
        accountList.clearThenAddAll(accounts)
        this.hasAddAccount = hasAddAccount
        notifyDataSetChanged()
    }

    companion object {
        private val logTag = AccountAdapter::class.java.simpleName
    }

    interface Listener {

        fun onAddMoneyClicked(account: Account)

        fun onCardDetailClicked(account: Account)

        fun onAddTorlarelCardClicked(account: Account)

        fun onBuyExchangeClicked(account: Account)

        fun onSellExchangeClicked(account: Account)

        fun onMoreClicked(account: Account)

        fun onCreateNewAccountClicked()

    }

}
