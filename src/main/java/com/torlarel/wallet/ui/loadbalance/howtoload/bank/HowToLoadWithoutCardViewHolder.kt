/*
 * Builds the card-less ATM loading steps as a list of InstructionData and shows them in a nested
 * vertical list. bind creates a layout manager and a HowToLoadBankInstructionsAdapter, which
 * receives the account click callback. It then hands the adapter the list from getInstructionList.
 * That list mixes resource strings with the account number and the monthly limit, which falls back
 * to zero when the accounts result is missing. create inflates the item layout and wraps its
 * binding.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.ItemHowToLoadWithoutCardBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero

class HowToLoadWithoutCardViewHolder(private val binding: ItemHowToLoadWithoutCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Taken once from the root view and used for both the layout manager and every string lookup.
     */
    private val context: Context = binding.root.context

    fun bind(
        selectedAccount: Account?,
        mainViewModel: MainViewModel,
        onAccountClickListener: () -> Unit
    ) {
        // A new manager and adapter are made on each bind, so a recycled holder replaces the
        // previous ones instead of reusing them.
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapter = HowToLoadBankInstructionsAdapter(onAccountClickListener)
        binding.instructionsRecyclerView.layoutManager = layoutManager
        binding.instructionsRecyclerView.adapter = adapter

        adapter.setInstructions(getInstructionList(selectedAccount, mainViewModel))
    }

    private fun getInstructionList(
        selectedAccount: Account?,
        mainViewModel: MainViewModel
    ): List<InstructionData> {
        // Always five entries, added in this fixed order.
        val instructionList = mutableListOf<InstructionData>()
        val monthlyLimit =
            mainViewModel.getAccountsResult.value?.data?.monthlyLoadableLimit.orZero()
        // This entry and the last one set only a title; the other fields keep their defaults.
        instructionList.add(
            InstructionData(
                context.getString(R.string.select_transaction_without_card_on_atm)
            )
        )
        instructionList.add(
            InstructionData(
                context.getString(R.string.how_to_load_select_transaction_menu),
                context.getString(R.string.torlarel_company_number_text),
                context.getString(R.string.torlarel_company_number)
            )
        )
        // The only entry with isAccountView set to true; a null account leaves its content empty.
        instructionList.add(
            InstructionData(
                context.getString(R.string.enter_torlarel_number_of_account),
                context.getString(R.string.account_number),
                selectedAccount?.accountNumber.orEmpty(),
                true
            )
        )
        instructionList.add(
            InstructionData(
                context.getString(R.string.how_to_load_enter_amount_of_load),
                context.getString(R.string.your_remaining_monthly_limit),
                monthlyLimit.format()
            )
        )
        instructionList.add(
            InstructionData(
                context.getString(R.string.put_your_money_to_atm),
            )
        )
        return instructionList
    }

    companion object {
        fun create(parent: ViewGroup): HowToLoadWithoutCardViewHolder {
            // attachToParent is false because RecyclerView attaches the view itself.
            val binding =
                ItemHowToLoadWithoutCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return HowToLoadWithoutCardViewHolder(binding)
        }
    }
}
