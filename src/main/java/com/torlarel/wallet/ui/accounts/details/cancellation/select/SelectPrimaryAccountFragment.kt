/*
 * Lets the user pick a new primary account from the other accounts while an account is being
 * closed, then runs two calls in a fixed order. The next button calls makeMainAccount for the
 * selected account. Only when that succeeds does closeAccountStep2 run, with the confirmation
 * token and the number of the account being closed. Its success navigates to the cancellation
 * success screen. The adapter callback stores the pick in selectedAccount, and the click handler
 * reads it.
 */
package com.torlarel.wallet.ui.accounts.details.cancellation.select

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CloseAccountStep2Request
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentSelectPrimaryAccountBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPrimaryAccountFragment :
    Hilt_SelectPrimaryAccountFragment(R.layout.fragment_select_primary_account) {

    private val binding: FragmentSelectPrimaryAccountBinding by viewBinding(
        FragmentSelectPrimaryAccountBinding::bind
    )

    private val args: SelectPrimaryAccountFragmentArgs by navArgs()
    private val selectPrimaryAccountViewModel: SelectPrimaryAccountViewModel by viewModels()
    /**
     * Shared with the activity, so the fragment can read tryAccounts as MainViewModel already
     * holds them.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    private val initData get() = args.initData
    private val accountNumber get() = args.initData.accountNumber
    private val confirmationToken get() = args.initData.confirmationToken

    /**
     * It is assigned only in onSelectedAccount, so makePrimaryAccount relies on an account having
     * been picked first.
     */
    private lateinit var selectedAccount: Account

    private val toolbarConfiguration = ToolbarConfiguration(titleResId = R.string.new_favorite_account, startIconClick = this::navBack)
    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    // tryAccounts listesinden kapatılan accountNumber'ı çıkar
    private val otherTryAccounts: List<Account> by lazy {
        // Computed once, on first use in initUi, so later changes to tryAccounts are not shown.
        // For example, accounts A, B and C with B being closed give A and C.
        mainViewModel.tryAccounts.filter { it.accountNumber != accountNumber }
    }

    /**
     * The adapter gets onSelectedAccount as its callback, which links a tap on a row to the stored
     * selection.
     */
    private val selectPrimaryAccountAdapter = SelectPrimaryAccountAdapter(this::onSelectedAccount)

    override fun initUi() {
        with(binding) {
            accountsRecyclerView.adapter = selectPrimaryAccountAdapter
            selectPrimaryAccountAdapter.setAccounts(otherTryAccounts)

            nextButton.setOnClickListener {
                makePrimaryAccount()
            }
        }
    }

    override fun initObservers() {
        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again when it is recreated.
        selectPrimaryAccountViewModel.makePrimaryAccountResult.observe(viewLifecycleOwner, makePrimaryAccountObserver)
        selectPrimaryAccountViewModel.closeAccountStep2Result.observe(viewLifecycleOwner, closeAccountStep2Observer)
    }

    /**
     * use sends each state to success, failure, show-progress or hide-progress. Both observers
     * share the same failure and progress handlers.
     */
    private val makePrimaryAccountObserver = Observer<Resource<Unit>> { resource ->
        resource.use(
            ::onMakePrimaryAccountSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private val closeAccountStep2Observer = Observer<Resource<Unit>> { resource ->
        resource.use(
            ::onCloseAccountStep2Success,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private fun makePrimaryAccount() {
        // A null userToken or account number is sent as an empty string.
        selectPrimaryAccountViewModel.makeMainAccount(
            selectPrimaryAccountViewModel.userToken.orEmpty(),
            selectedAccount.accountNumber.orEmpty()
        )
    }

    private fun onSelectedAccount(account: Account) {
        selectedAccount = account
        binding.nextButton.isEnabled = true
    }

    /**
     * Step 2 starts only after the primary change succeeds. A failure stops the chain at onFailed.
     */
    private fun onMakePrimaryAccountSuccess(response: Unit) {
        // Primary güncellendi, Step 2'ye geç
        selectPrimaryAccountViewModel.closeAccountStep2(
            CloseAccountStep2Request(confirmationToken), accountNumber
        )
    }

    /**
     * The same initData is passed on unchanged to the success screen.
     */
    private fun onCloseAccountStep2Success(unit: Unit) {
        // Başarılı ekranına geç, initData forward ediliyor
        nav(SelectPrimaryAccountFragmentDirections.actionSelectPrimaryAccountFragmentToAccountCancellationSuccessFragment(initData))
    }
}
