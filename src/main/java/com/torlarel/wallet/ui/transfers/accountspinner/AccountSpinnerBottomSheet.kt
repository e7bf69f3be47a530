/*
 * A bottom sheet that lists the accounts from the activity-scoped MainViewModel, in the order
 * given by sortAccountsByFavorite. When an account is tapped, its number is returned to the
 * previous screen under SELECTED_ACCOUNT_NUMBER_KEY and the sheet closes.
 */
package com.torlarel.wallet.ui.transfers.accountspinner

import androidx.fragment.app.activityViewModels
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.ui.base.BaseDialogListBottomSheet
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils

class AccountSpinnerBottomSheet : BaseDialogListBottomSheet() {
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * This getter reads the view model on each access and keeps no copy.
     */
    private val accounts: List<Account>
        get() = mainViewModel.tryAccounts

    private val accountSpinnerAdapter = AccountSpinnerAdapter(::onAccountClicked)

    override fun initUi() {
        super.initUi()
        binding.itemsRecyclerView.adapter = accountSpinnerAdapter
        // The list is submitted only once, during UI setup, so later changes to tryAccounts do not
        // reach an open sheet.
        accountSpinnerAdapter.submitList(mainViewModel.sortAccountsByFavorite(accounts))
    }

    private fun onAccountClicked(account: Account) {
        // A reader of this result gets the account number, not the Account object.
        NavigationUtils.setNavigationResult(this, SELECTED_ACCOUNT_NUMBER_KEY, account.accountNumber)
        navBack()
    }

    companion object {
        const val SELECTED_ACCOUNT_NUMBER_KEY = "selected_account_number"
    }
}
