/*
 * Shows how to load money at a shop. The description and icon come from the navigation argument,
 * while the balance and monthly limit come from the activity-scoped MainViewModel. Tapping the
 * account row opens an account picker. The chosen number returns through the saved-state key
 * "selected_account_number", is resolved to an Account, and then the account number and balance
 * are redrawn. selectedAccount is the state shared by initUi, the listener and setViewData.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.shop

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentHowToLoadShopBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class HowToLoadShopFragment :
    Hilt_HowToLoadShopFragment(R.layout.fragment_how_to_load_shop) {
    private val binding by viewBinding(FragmentHowToLoadShopBinding::bind)
    private val args by navArgs<HowToLoadShopFragmentArgs>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var selectedAccount: Account? = null

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.how_to_load,
        startIconClick = ::navBack,
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * Reads whatever the latest accounts result holds, so a value loaded later is not picked up
     * here until initUi runs again.
     */
    private fun getMonthlyLoadableLimit(): BigDecimal =
        mainViewModel.getAccountsResult.value?.data?.monthlyLoadableLimit.orZero()

    private fun getAccountBalance(): BigDecimal = selectedAccount?.accountBalance.orZero()

    private fun getInitData() = args.data

    override fun initUi() {
        // Copied from the view model each time the view is built, because getAccountBalance and
        // setViewData read only this field.
        selectedAccount = mainViewModel.selectedAccount
        binding.apply {
            descriptionTextView.setTextAndVisibility(getInitData().description)
            getInitData().shopIconType.largeIcon?.let { id ->
                logoImageView.setImageResource(id)
            }
            // Balance comes from selectedAccount.
            balanceDetailsItem.body = getAccountBalance().format()
            // Set only here; setViewData does not touch it, so choosing another account leaves the
            // limit unchanged.
            limitNumberDetailsItem.body = getMonthlyLoadableLimit().format()
            accountNumberDetailsItem.apply {
                setOnClickListener { openSelectAccountDialog() }
                endIconClick = { openSelectAccountDialog() }
            }
        }
        // Fills in the account number, which initUi does not set itself, and rewrites the balance
        // with the same value.
        setViewData()
    }

    override fun initSavedStateListeners() {
        // Listens on this destination's saved state, so the account chosen in the spinner dialog
        // is delivered when the user returns here.
        with(NavigationUtils) { startSavedStateListener(R.id.howToLoadShopFragment) {
            useSavedStateValue<String>("selected_account_number") { accountNumber ->
                accountNumber?.let { loadSenderAccountData(it) }
            }
        } }
    }

    fun loadSenderAccountData(accountNumber: String) {
        // If no account matches the number, nothing changes and the previously shown account stays
        // on screen.
        mainViewModel.getAccountByNumber(accountNumber)?.also {
            selectedAccount = it
            setViewData()
        }
    }

    private fun setViewData() {
        binding.apply {
            accountNumberDetailsItem.body = selectedAccount?.accountNumber.orEmpty()
            balanceDetailsItem.body = getAccountBalance().format()
        }
    }

    private fun openSelectAccountDialog() {
        navToAccountSpinnerDialog()
    }

    private fun navToAccountSpinnerDialog() {
        // Takes no arguments; the result comes back only through the saved-state listener.
        nav(HowToLoadShopFragmentDirections.actionHowToLoadShopFragmentToAccountSpinnerNavigation())
    }
}
