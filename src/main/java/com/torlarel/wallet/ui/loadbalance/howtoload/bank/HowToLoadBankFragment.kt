/*
 * Shows bank loading instructions as a two-tab pager and keeps the account shown on those pages in
 * sync with the user's choice. initUi builds the pager adapter, labels each tab by position from a
 * string array, and seeds the pages with the view model's current selection. Tapping the account
 * card navigates to the account spinner flow. When that flow writes "selected_account_number" back
 * to the saved state, the fragment looks the account up and pushes it into the adapter.
 * loadSenderAccountData needs initUi to have run first, because bankPagerAdapter is lateinit.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentHowToLoadBankBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowToLoadBankFragment : Hilt_HowToLoadBankFragment(R.layout.fragment_how_to_load_bank) {

    private val mainViewModel: MainViewModel by activityViewModels()
    private val binding by viewBinding(FragmentHowToLoadBankBinding::bind)
    private lateinit var bankPagerAdapter: HowToLoadBankViewAdapter
    /**
     * Written when a returned account number resolves, but never read back in this fragment.
     */
    private var selectedAccount: Account? = null

    private val toolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.how_to_load,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        bankPagerAdapter = HowToLoadBankViewAdapter(mainViewModel, ::onAccountClickListener)
        // The tab titles are indexed by pager position, so the array needs at least PAGE_COUNT (2)
        // entries or the mediator throws.
        val tabTitles = resources.getStringArray(R.array.how_to_load_bank_tab_titles)
        binding.viewPager.adapter = bankPagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // This gives the pages an initial account before any result comes back from the spinner
        // flow.
        bankPagerAdapter.setSelectedAccount(mainViewModel.selectedAccount)
    }


    override fun initSavedStateListeners() {
        with(NavigationUtils) { startSavedStateListener(
            R.id.howToLoadBankFragment,
        ) { previousSavedStateHandle ->
            previousSavedStateHandle.useSavedStateValue<String>(
                "selected_account_number",
            ) {
                // A null result is ignored, so the current selection stays as it is.
                it?.let { accountNumber -> loadSenderAccountData(accountNumber) }
            }
        } }
    }

    private fun loadSenderAccountData(accountNumber: String) {
        val account = mainViewModel.getAccountByNumber(accountNumber)
        // If the number matches no account, the previous selection and the pages are left
        // unchanged.
        account?.let {
            selectedAccount = account
            bankPagerAdapter.setSelectedAccount(selectedAccount)
        }
    }

    private fun onAccountClickListener() {
        navToAccountSpinnerDialog()
    }

    private fun navToAccountSpinnerDialog() {
        nav(HowToLoadBankFragmentDirections.actionHowToLoadBankFragmentToAccountSpinnerNavigation())
    }
}
