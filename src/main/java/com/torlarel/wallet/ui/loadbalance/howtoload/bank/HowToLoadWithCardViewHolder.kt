/*
 * Fills a card-based loading item with the selected account's balance, the monthly loadable limit
 * and the account number. The limit is read from the current accounts result in MainViewModel. A
 * click on the account-number row and a click on its end icon both run the same callback. create
 * inflates the item layout and wraps its binding.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemHowToLoadWithCardBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero

class HowToLoadWithCardViewHolder(private val binding: ItemHowToLoadWithCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Reads the accounts result once per call and does not observe it, so a later change shows
     * only when bind runs again.
     */
    fun bind(
        selectedAccount: Account?,
        mainViewModel: MainViewModel,
        onAccountClickListener: () -> Unit
    ) {
        // Balance and account number both come from the selectedAccount parameter; a missing
        // balance goes through orZero.
        val balance = selectedAccount?.accountBalance.orZero()
        // A null value or null data goes through orZero rather than throwing.
        val monthlyLimit =
            mainViewModel.getAccountsResult.value?.data?.monthlyLoadableLimit.orZero()
        binding.balanceDetailsItem.body = balance.format()
        binding.limitNumberDetailsItem.body = monthlyLimit.format()

        //For Account
        binding.accountNumberDetailsItem.setOnClickListener {
            onAccountClickListener()
        }
        // endIconClick is a separate hook from the row's click listener, so both are set to make
        // the icon and the row call the callback.
        binding.accountNumberDetailsItem.endIconClick = {
            onAccountClickListener()
        }
        // With a null account this shows empty text, not "null".
        binding.accountNumberDetailsItem.body = selectedAccount?.accountNumber.orEmpty()
    }

    companion object {
        fun create(parent: ViewGroup): HowToLoadWithCardViewHolder {
            // attachToParent is false because RecyclerView adds item views itself; the parent is
            // passed only for layout params.
            val binding =
                ItemHowToLoadWithCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HowToLoadWithCardViewHolder(binding)
        }
    }
}
