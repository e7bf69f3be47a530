/*
 * Binds one account row to its views and connects its buttons to the adapter's Listener. create
 * inflates the layout and tags its root. bind then decides which card button shows and attaches
 * click handlers for the given account.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemAccountBinding

class AccountViewHolder(binding: ItemAccountBinding): RecyclerView.ViewHolder(binding.root) {

    private val root = binding.root
    private val accountNameTextView = binding.accountNameTextView
    private val balanceTextView = binding.balanceTextView
    private val moreButton = binding.moreButton
    private val addMoneyButton = binding.addMoneyButton
    private val cardDetailButton = binding.cardDetailButton
    private val addTorlarelCardButton = binding.addTorlarelCardButton

    fun bind(account: Account, listener: AccountAdapter.Listener) {
        val hasActiveDummyCard = account.hasActiveDummyCard
        val tryAccount = account.isTryAccount
        // Only a try account with an active dummy card offers adding a card. A try account without
        // one shows card details instead, and any other account shows neither.
        val withCardFunctions = tryAccount && hasActiveDummyCard
        addTorlarelCardButton.visibility = if (withCardFunctions) View.VISIBLE else View.GONE
        cardDetailButton.visibility = if (tryAccount && !hasActiveDummyCard) View.VISIBLE else View.GONE
        accountNameTextView.text = account.accountName
        balanceTextView.text = account.accountBalanceFormatted
        // Handlers are set on every bind so a recycled view acts on its current account. Tapping
        // the row does the same as the more button.
        root.setOnClickListener { listener.onMoreClicked(account) }
        moreButton.setOnClickListener { listener.onMoreClicked(account) }
        addMoneyButton.setOnClickListener { listener.onAddMoneyClicked(account) }
        cardDetailButton.setOnClickListener { listener.onCardDetailClicked(account) }
        addTorlarelCardButton.setOnClickListener { listener.onAddTorlarelCardClicked(account) }
    }

    companion object {

        const val ACCOUNT_ROOT_TAG = "AccountRootItem"

        fun create(parent: ViewGroup): AccountViewHolder {
            // The view is inflated without attaching, since the RecyclerView adds the view itself.
            return ItemAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                root.tag = ACCOUNT_ROOT_TAG
            }.run {
                AccountViewHolder(this)
            }
        }
    }

}
