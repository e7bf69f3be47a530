/*
 * Shows the payment summary for an e-pin brand product order built from navigation arguments, lets
 * the user choose a paying account, and places the order in two network steps. Pressing approve
 * asks the details view model for a stock check. Its observer places the order only when the stock
 * response reports no error. The order observer then either sends success analytics and navigates
 * to the result screen, or runs the failure handling. The chosen account is kept in one field that
 * drives the balance display, the approve button's enabled state and the card token sent with the
 * order.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.epin.order.EPinOrderRequest
import com.torlarel.wallet.data.network.request.epin.stockpile.StockpileRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.epin.stockpile.StockpileResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentBrandProductTransferDetailsBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrandProductTransferDetailsFragment : Hilt_BrandProductTransferDetailsFragment(R.layout.fragment_brand_product_transfer_details) {
    private val binding by viewBinding(FragmentBrandProductTransferDetailsBinding::bind)

    private val args: BrandProductTransferDetailsFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val detailsViewModel: BrandProductTransferDetailsViewModel by viewModels()

    private val initData
        get() = args.initData
    /**
     * Falls back to the try account when there is no primary account, and is null when neither
     * exists.
     */
    private val primaryAccount: Account?
        get() = mainViewModel.getPrimaryAccount() ?: mainViewModel.getTryAccount()

    /**
     * Written only by the account-taking loadSenderAccountData. It lives on the fragment, not the
     * view, so a choice made before the view is recreated is shown again by initUi.
     */
    private var selectedAccount: Account? = null

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = ToolbarConfiguration(
            titleResId = R.string.transfer_detail,
            startIconClick = ::navBack
        )
    )

    override fun initUi() = with(binding) {
        brandListItem.body = initData.brandName
        // A null price is passed to the format string as null rather than as a number.
        unitListItem.title = getString(
            R.string.formatted_unit_price_text,
            initData.count.toString(),
            initData.price?.format(),
            initData.brandName
        )
        unitListItem.body = initData.price?.format()
        totalPaymentListItem.body = initData.totalPrice?.format()

        accountCustomSpinnerView.setOnClickListener {
            openAccountsDialog()
        }

        approveButton.setOnClickListener {
            getStockpileStatus()
        }

        // Runs on every view setup; a stored account choice is shown again, else the primary
        // account is loaded.
        if (selectedAccount == null) {
            loadSenderAccountData(primaryAccount)
        } else {
            loadSenderAccountData(selectedAccount)
        }
    }

    override fun initObservers() {
        detailsViewModel.stockpileResult.observe(viewLifecycleOwner, stockpileObserver)

        detailsViewModel.orderResult.observe(viewLifecycleOwner, orderObserver)
    }

    /**
     * The account picker sheet returns its choice under "selected_account_number". A null value is
     * ignored. A number that getAccountByNumber cannot resolve leaves the current selection and
     * button state unchanged.
     */
    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            startSavedStateListener(R.id.brandProductTransferDetailsFragment) {
                useSavedStateValue<String>("selected_account_number") { accountNumber ->
                    accountNumber?.let {
                        loadSenderAccountData(accountNumber)
                    }
                }
            }
        }
    }

    private fun loadSenderAccountData(accountNumber: String) {
        mainViewModel.getAccountByNumber(accountNumber)?.let {
            loadSenderAccountData(it)
        }
    }

    /**
     * A null account clears both spinner texts, and the button check then treats the balance as
     * zero.
     */
    private fun loadSenderAccountData(account: Account?) {
        selectedAccount = account
        binding.accountCustomSpinnerView.apply {
            startText = account?.accountName
            endText = account?.accountBalanceFormatted
        }
        checkButtonAvailabilityStatus()
    }

    // Stock is checked first; the order is placed once the check succeeds
    private fun getStockpileStatus() {
        // Returns without any message or progress when product or publisher is missing, so the
        // button press has no visible effect.
        if (initData.product == null || initData.publisherId == null) return

        val request = StockpileRequest(initData.product!!, initData.count)
        detailsViewModel.getStockpileStatus(
            initData.publisherId!!,
            request
        )
    }

    private fun orderBrandProduct() {
        // An account without an active card sends an empty card token rather than failing here.
        val cardToken = selectedAccount?.activeCard?.cardToken
        val userToken = detailsViewModel.getUserToken()

        // Checked again, separately from the stock step, because the order also needs brand and
        // total. A gap here shows the generic error message instead of sending a partial request.
        if (initData.product == null ||
            initData.brandId == null ||
            initData.publisherId == null ||
            initData.totalPrice == null
        ) {
            showMessage(getString(R.string.default_error_message))
            return
        }

        val request = EPinOrderRequest(
            customerToken = userToken,
            cardToken = cardToken ?: "",
            product = initData.product!!,
            quantity = initData.count,
            amount = initData.totalPrice!!,
            productName = initData.productName,
            brandName = initData.brandName,
            publisherId = initData.publisherId!!,
            brandId = initData.brandId!!,
        )
        detailsViewModel.order(request)
    }

    fun onStockpileSuccess(response: StockpileResponse) {
        // Any non-zero error code shows the server's message and stops; only zero continues to the
        // order request.
        when (response.error != 0) {
            true -> showMessage(response.message)
            false -> orderBrandProduct()

        }
    }

    /**
     * Stock failures go to the base onFailed, while order failures go to onFailedOrder, which also
     * logs an analytics event.
     */
    private val stockpileObserver = Observer<Resource<StockpileResponse>> {
        it.use(::onStockpileSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val orderObserver = Observer<Resource<Unit>> {
        it.use(::onOrderSuccess, ::onFailedOrder, ::showProgress, ::hideProgress)
    }

    /**
     * The same bundle is reused for two events. A missing total price is reported as 0.0 through
     * orZero.
     */
    fun onOrderSuccess(response: Unit) {
        val bundle = Bundle().apply {
            putString(EventTypes.OYUNKODU.key, initData.productName ?: "")
            putString(EventTypes.ADET.key, initData.count.toString())
            putString(EventTypes.FIRMAADI.key, initData.brandName.toString())

        }
        sendEvent(
            Events.EPIN_SUCC.key,
            Events.EPIN_SUCC.definition,
            bundle,
            null,
            initData.totalPrice.orZero().toDouble()
        )
        sendEvent(
            Events.SPEND_SUCCESS.key,
            Events.SPEND_SUCCESS.definition
        )
        sendEvent(
            Events.EPINSATINAL_SUCC_VIEW.key,
            Events.EPINSATINAL_SUCC_VIEW.definition,
            bundle,
            null,
            initData.totalPrice.orZero().toDouble()
        )
        // Sends the two codes in this order, after the named events and before navigating away.
        sendEvent(AdjustEvents.EPIN_SATIN_AL_SUCCESS_VIEW.code)
        sendEvent(AdjustEvents.SPEND_SUCCESS.code)
        navToBrandProductOrderResult()
    }

    fun onFailedOrder(apiError: ApiError){
        // The base error handling runs for every failure. The fail event is sent only for server
        // errors and carries their description as the error type.
        super.onFailed(apiError)
        if (apiError is ApiError.ServerError){
            val bundle = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                putString(EventTypes.OYUNKODU.key, initData.productName ?: "")
                putString(EventTypes.ADET.key, initData.count.toString())
                putString(EventTypes.FIRMAADI.key, initData.brandName.toString())
            }
            sendEvent(
                Events.EPIN_FAIL.key,
                Events.EPIN_FAIL.definition,
                bundle,
                null,
                initData.totalPrice.orZero().toDouble()
            )
        }
    }

    /**
     * Missing values count as zero. For example, balance 50 and total 75 disables the button, and
     * a null total makes the limit 0, so any non-negative balance enables it. The button is
     * re-evaluated only when an account is loaded.
     */
    private fun checkButtonAvailabilityStatus() {
        val accountBalance = selectedAccount?.accountBalance.orZero()
        val total = initData.totalPrice.orZero()
        binding.approveButton.isEnabled = accountBalance >= total
    }

    private fun openAccountsDialog() {
        navToAccountSpinnerDialog()
    }

    private fun navToAccountSpinnerDialog() {
        // Opens the account picker sheet, whose result arrives through the saved-state listener.
        nav(BrandProductTransferDetailsFragmentDirections.actionBrandProductTransferDetailsFragmentToAccountSpinnerBottomSheet())
    }

    private fun navToBrandProductOrderResult() {
        nav(BrandProductTransferDetailsFragmentDirections.actionBrandProductTransferDetailsFragmentToBrandProductOrderResultFragment())
    }
}
