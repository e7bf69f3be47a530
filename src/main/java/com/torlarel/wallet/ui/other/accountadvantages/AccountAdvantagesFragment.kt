/*
 * Displays a comparison of a user's standard and upgraded account limits and lets them start the
 * upgrade. On setup the fragment asks its screen-scoped view model for the limits, and the result
 * arrives through userLimitsResult. The observer on that result shows or hides progress, builds
 * the list adapter from the response on success, and leaves the screen on failure. The limit
 * button reads the user held by the activity-wide MainViewModel. Depending on that user's email
 * state, it goes to an email step or clears the back stack and opens the identity SDK.
 */
package com.torlarel.wallet.ui.other.accountadvantages

import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.databinding.FragmentAccountAdvantagesBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.other.accountadvantages.models.AccountAdvantageBaseData
import com.torlarel.wallet.ui.other.accountadvantages.models.AccountAdvantageData
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAdvantagesFragment : Hilt_AccountAdvantagesFragment(R.layout.fragment_account_advantages) {

    /**
     * Assigned only in onUserLimitsSuccess, so reading it before a successful load throws; every
     * later success replaces it with a fresh adapter.
     */
    private lateinit var advantagesAdapter: AccountAdvantagesBaseAdapter
    private val binding: FragmentAccountAdvantagesBinding by viewBinding(
        FragmentAccountAdvantagesBinding::bind
    )
    /**
     * Scoped to this fragment, so the limits request and its result live only as long as this
     * screen.
     */
    private val accountAdvantagesViewModel by viewModels<AccountAdvantagesViewModel>()
    /**
     * Scoped to the host activity, so this screen reads the same user object that other screens
     * work with.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val toolbarConfiguration =
        ToolbarConfiguration(
            titleResId = R.string.torlarel_plus_account_advantages,
            startIconClick = { navBack() }
        )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * Reads from MainViewModel on every access rather than caching, so each check in
     * increaseLimits sees the current value, or null when no user is loaded.
     */
    private val user: User?
        get() = mainViewModel.getUser()

    /**
     * Wires the button and starts the fetch; the data comes back only through the observer
     * registered in initObservers.
     */
    override fun initUi() {
        binding.limitButton.setOnClickListener { increaseLimits() }
        getUserLimits()
    }

    private fun getUserLimits() {
        accountAdvantagesViewModel.getUserLimits()
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is not touched after that.
        accountAdvantagesViewModel.userLimitsResult.observe(viewLifecycleOwner, userLimitsObserver)
    }

    /**
     * Created once with the fragment and handed to Resource.use, which picks among the success,
     * failure, show-progress and hide-progress handlers passed here in that order.
     */
    private val userLimitsObserver = Observer<Resource<UserLimitsResponse>> { resource ->
        resource.use(
            ::onUserLimitsSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private fun onUserLimitsSuccess(userLimitsResponse: UserLimitsResponse) {
        advantagesAdapter = AccountAdvantagesBaseAdapter(getAdapterData(userLimitsResponse))
        binding.advantagesRecyclerView.adapter = advantagesAdapter
    }

    /**
     * After the base handling, any failed limits request closes the screen, so the list is never
     * left empty on error.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        navBack()
    }

    /**
     * Missing limit values become zero before formatting with toTry. The send-money flags are
     * passed through unchanged, without orZero. titles and advantages are listed in the same
     * order.
     */
    private fun getAdapterData(userLimitsResponse: UserLimitsResponse) =
        AccountAdvantageBaseData(
            titles = listOf(
                getString(R.string.monthly_load_balance_limit),
                getString(R.string.cash_withdrawal_limit),
                getString(R.string.transaction_types)
            ),
            advantages = listOf(
                HtmlCompat.fromHtml(
                    getString(
                        R.string.plus_advantage_item_1,
                        userLimitsResponse.defaultLoadableLimit.orZero().toTry(),
                        userLimitsResponse.kycLoadableLimit.orZero().toTry()
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                HtmlCompat.fromHtml(
                    getString(
                        R.string.plus_advantage_item_2,
                        userLimitsResponse.defaultCashWithdrawLimit.orZero().toTry(),
                        userLimitsResponse.kycCashWithdrawLimit.orZero().toTry()
                    ),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ),
                HtmlCompat.fromHtml(
                    getString(R.string.plus_advantage_item_3),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            ),
            monthlyLoadBalanceLimits = arrayListOf(
                AccountAdvantageData(
                    getString(R.string.via_money_order_or_eft),
                    userLimitsResponse.defaultDepositLimit.orZero().toTry(),
                    userLimitsResponse.kycDepositLimit.orZero().toTry()
                ),
                AccountAdvantageData(
                    getString(R.string.via_cash),
                    userLimitsResponse.defaultDepositLimit.orZero().toTry(),
                    userLimitsResponse.kycDepositLimit.orZero().toTry()
                ),
                AccountAdvantageData(
                    getString(R.string.via_credit_or_bank_card),
                    userLimitsResponse.defaultMonthlyLoadBalanceLimitByCreditCard.orZero()
                        .toTry(),
                    userLimitsResponse.kycMonthlyLoadBalanceLimitByCreditCard.orZero().toTry()
                )
            ),
            cashWithdrawals = arrayListOf(
                AccountAdvantageData(
                    getString(R.string.cash_withdrawal),
                    userLimitsResponse.defaultCashWithdrawLimit.orZero().toTry(),
                    userLimitsResponse.kycCashWithdrawLimit.orZero().toTry()
                )
            ),
            transactionTypes = arrayListOf(
                AccountAdvantageData(
                    getString(R.string.currency_exchange),
                    standardIsChecked = userLimitsResponse.defaultSendMoneyBankAccount,
                    plusIsChecked = userLimitsResponse.kycSendMoneyBankAccount
                ),
                AccountAdvantageData(
                    getString(R.string.transfer_to_bank),
                    standardIsChecked = userLimitsResponse.defaultSendMoneyBankAccount,
                    plusIsChecked = userLimitsResponse.kycSendMoneyBankAccount
                ),
                AccountAdvantageData(
                    getString(R.string.transfer_to_torlarel_account),
                    standardIsChecked = userLimitsResponse.defaultSendMoneyTorlarelCard,
                    plusIsChecked = userLimitsResponse.kycSendMoneyTorlarelCard
                )

            )
        )

    /**
     * Chooses a route by the user's email state. An unverified user with a null or empty email
     * goes to email entry, and an unverified address that passes isValidEmail goes to
     * verification. Every other case goes to the SDK, including a verified email, a null user, or
     * an unverified address that fails validation. Example: emailVerified false and email null
     * takes the first branch.
     */
    private fun increaseLimits() {
        if (user?.emailVerified == false && user?.email.isNullOrEmpty())
            return nav(AccountAdvantagesFragmentDirections.actionAccountAdvantagesFragmentToEnterEmailNavigation())
        else if (user?.emailVerified == false && user?.email.isValidEmail())
            return nav(AccountAdvantagesFragmentDirections.actionAccountAdvantagesFragmentToKycVerifyEmailNavigation())
        navToSdk()
    }

    /**
     * Clears the navigation stack first, then starts the SDK with the user's identification
     * number, or an empty value when the user or the number is null.
     */
    private fun navToSdk() {
        navWithClearStack()
        startAmaniSdk(user?.tcIdentificationNumber ?: "")
    }
}
