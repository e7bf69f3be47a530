/*
 * Shows one exchange account row with its name, formatted balance, and sell and buy buttons
 * labelled with the account's currency name. create inflates the row and tags its root. bind fills
 * the text and wires the row, the more button and both exchange buttons to the listener. Each
 * callback receives the account given to that bind call.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemExchangeAccountBinding

class ExchangeAccountViewHolder(binding: ItemExchangeAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val root: ConstraintLayout = binding.root
    private val accountNameTextView: TextView = binding.accountNameTextView
    private val balanceTextView: TextView = binding.balanceTextView
    /**
     * This is the layout's moreButton. It opens the same account action as tapping the row.
     */
    private val settingsButton: MaterialButton = binding.moreButton
    private val sellExchangeButton: MaterialButton = binding.sellExchangeButton
    private val buyExchangeButton: MaterialButton = binding.buyExchangeButton

    companion object {
        /**
         * create puts this tag on the row's root, so other code can tell exchange rows apart from
         * other rows by the view alone.
         */
        const val EXCHANGE_ROOT_TAG = "ExchangeRootItem"
        fun create(parent: ViewGroup): ExchangeAccountViewHolder {
            val binding = ItemExchangeAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.tag = EXCHANGE_ROOT_TAG
            return ExchangeAccountViewHolder(binding)
        }
    }

    fun bind(account: Account, listener: AccountAdapter.Listener) {
        accountNameTextView.text = account.accountName
        balanceTextView.text = account.accountBalanceFormatted

        // The currency name fills the string resource's placeholder. When the account has no
        // currency, the ?. passes null as the format argument.
        sellExchangeButton.text = sellExchangeButton.context.getString(R.string.sell_currency, account.currency?.currencyName)
        buyExchangeButton.text = buyExchangeButton.context.getString(R.string.buy_currency, account.currency?.currencyName)

        // A row tap and a tap on the more button both call onMoreClicked with the same account.
        root.setOnClickListener { listener.onMoreClicked(account) }
        settingsButton.setOnClickListener { listener.onMoreClicked(account) }

        // Each bind replaces the listeners set for the previous account, so a recycled row only
        // reports the account it now shows.
        sellExchangeButton.setOnClickListener {
            listener.onSellExchangeClicked(account)
        }

        buyExchangeButton.setOnClickListener {
            listener.onBuyExchangeClicked(account)
        }
    }
}
