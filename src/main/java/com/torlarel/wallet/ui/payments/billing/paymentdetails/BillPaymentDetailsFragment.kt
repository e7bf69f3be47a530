/*
 * Shows a bill's debt, fee and total, lets the user pick a paying account, and submits the
 * payment. Bill data comes from the navigation arguments; it fills the list items and the request
 * built in payBill. The chosen account lives in selectedAccount. It is set at view setup from the
 * primary or try account, or later from an account number that the account bottom sheet posts back
 * through the saved-state listener. Each account loaded re-checks whether its balance covers the
 * total, which enables or disables the approve button. Payment results reach paymentObserver:
 * success sends analytics events and navigates to the result screen, and server errors send a
 * failure event.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.bills.payment.BillPaymentRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentBillPaymentDetailsBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillInitData
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.toTitleCase
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillPaymentDetailsFragment : Hilt_BillPaymentDetailsFragment(R.layout.fragment_bill_payment_details) {

    private val binding by viewBinding(FragmentBillPaymentDetailsBinding::bind)
    private val args: BillPaymentDetailsFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val detailsViewModel: BillPaymentDetailsViewModel by viewModels()

    /**
     * Null until an account is loaded. While null, payBill sends an empty card token and the
     * balance check counts the balance as zero.
     */
    private var selectedAccount: Account? = null

    /**
     * Read from the navigation arguments on each access, so every use sees the same bill the
     * screen was opened with.
     */
    private val initData: BillPaymentData
        get() = args.billPaymentData

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.payment_detail,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    /**
     * Falls back to the try account when there is no primary account. Both may be null, and that
     * null is passed straight to loadSenderAccountData.
     */
    private fun getPrimaryAccount(): Account? {
        return mainViewModel.getPrimaryAccount() ?: mainViewModel.getTryAccount()
    }

    override fun initUi() {
        with(binding) {
            accountCustomSpinnerView.setOnClickListener { openAccountsDialog() }

            approveButton.setOnClickListener { payBill() }

            with(initData) {
                billInfoListItem.body = corporateName.toTitleCase() + " - " + subscriberNo
                debtListItem.body = price.format()
                feePaymentListItem.body = fee.format()
                totalPaymentListItem.body = totalPrice.format()
            }

            // The fragment instance outlives its view, so a user-chosen account survives returning
            // from the account sheet; it is re-shown on every view setup, and the primary account
            // is loaded only while there is no choice, so it never overwrites that choice.
            loadSenderAccountData(selectedAccount ?: getPrimaryAccount())
        }
    }

    private fun payBill() {
        // Falls back to an empty token when there is no selected account or it has no active card;
        // the request is still sent.
        val cardToken = selectedAccount?.activeCard?.cardToken ?: ""
        val billNumber = initData.billNumber
        // The request takes this flag as a string, fixed to "false" here.
        val saleForMyself = "false"
        val userToken = detailsViewModel.getUserToken()
        val transactionId = initData.transactionId
        val provider = initData.provider

        val billPaymentRequest = BillPaymentRequest(cardToken, billNumber,
            saleForMyself, userToken, provider)

        detailsViewModel.payBill(transactionId, billPaymentRequest)
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner, so the observer detaches when the view is destroyed and is
        // attached again when the view is recreated.
        detailsViewModel.paymentBillResult.observe(viewLifecycleOwner, paymentObserver)
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // Receives the account number that the account sheet stores under this key. A null
            // value is skipped, and a non-null one is resolved by the String overload below.
            startSavedStateListener(R.id.billPaymentDetailsFragment) {
                useSavedStateValue<String>("selected_account_number") {
                    it?.let(::loadSenderAccountData)
                }
            }
        }
    }

    /**
     * An unknown account number is ignored, so the previous selection and button state stay as
     * they were.
     */
    private fun loadSenderAccountData(accountNumber: String) {
        mainViewModel.getAccountByNumber(accountNumber)?.let(::loadSenderAccountData)
    }

    /**
     * Also accepts null, which clears the selection, sets both spinner texts to null and re-runs
     * the balance check with a zero balance.
     */
    private fun loadSenderAccountData(account: Account?) {
        selectedAccount = account
        binding.apply {
            accountCustomSpinnerView.apply {
                startText = account?.accountName
                endText = account?.accountBalanceFormatted
            }
        }
        checkButtonAvailabilityStatus()
    }

    private val paymentObserver = Observer<Resource<Unit>> {

        // Loading shows progress and finish hides it, around the success or failure callback.
        it.use(onSuccess = ::onSuccessPaymentBill, onFailed = ::onFailed, onLoading = ::showProgress, onFinish = ::hideProgress)
    }

    /**
     * The Unit response carries nothing. Events are sent first, then the result screen receives
     * the bill's identifiers copied from initData.
     */
    fun onSuccessPaymentBill(response: Unit) {


        sendEventBillPaymentDetails()

        val billInfo = RegisterBillInitData(
            subscriberNo = initData.subscriberNo,
            serviceCode = initData.serviceCode,
            corporateCode = initData.corporateCode,
            currency = initData.currency,
            corporateName = initData.corporateName,
            provider = initData.provider,
            fromRegisteredBillsFragment = initData.fromRegisteredBillsFragment
        )

        nav(
            BillPaymentDetailsFragmentDirections.actionBillPaymentDetailsFragmentToBillPaymentSuccessResultFragment(
                billInfo
            )
        )
    }

    /**
     * The base handling runs first. Only a ServerError also logs a failure event with its
     * description, the saved-bill flag, the corporate name and the total, which counts as zero
     * when missing.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)

        if(apiError is ApiError.ServerError) {
            val errorBundle = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                putBoolean(EventTypes.SAVEDBILL.key, initData.fromRegisteredBillsFragment)
                putString(EventTypes.KURUMADI.key, initData.corporateName)
            }
            sendEvent(eventKey = Events.FATODE_FAIL.key, definition = Events.FATODE_FAIL.definition,
                params = errorBundle,
                sum = initData.totalPrice.orZero().toDouble()
            )
        }
    }

    private fun sendEventBillPaymentDetails(){
        // The same bundle is attached to both success events below. The spend event and the two
        // Adjust codes are sent without params.
        val billBundle = Bundle().apply {
            putBoolean(EventTypes.SAVEDBILL.key, initData.fromRegisteredBillsFragment)
            putString(EventTypes.KURUMADI.key, initData.corporateName)
        }

        sendEvent(eventKey = Events.FATODE_SUCC.key, definition = Events.FATODE_SUCC.definition, params = billBundle,
            sum = initData.totalPrice.orZero().toDouble())

        sendEvent(eventKey = Events.FATODEME_SUCC_VIEW.key, definition = Events.FATODEME_SUCC_VIEW.definition,
            params = billBundle, sum = initData.totalPrice.orZero().toDouble())

        sendEvent(eventKey = Events.SPEND_SUCCESS.key, definition = Events.SPEND_SUCCESS.definition)

        sendEvent(AdjustEvents.FATODEME_SUCC_VIEW.code)

        sendEvent(AdjustEvents.SPEND_SUCCESS.code)
    }

    /**
     * A balance of 100.00 against a total of 120.00 disables the button, while equal amounts
     * enable it.
     */
    private fun checkButtonAvailabilityStatus() {
        val balance = selectedAccount?.accountBalance.orZero()
        val totalPrice = initData.totalPrice

        binding.approveButton.isEnabled = balance >= totalPrice
    }

    /**
     * The account picked in the sheet returns through the saved-state listener, not through this
     * call.
     */
    private fun openAccountsDialog() {
        navToAccountSpinnerDialog()
    }

    private fun navToAccountSpinnerDialog() {
        nav(
            BillPaymentDetailsFragmentDirections.actionBillPaymentDetailsFragmentToAccountSpinnerBottomSheet()
        )
    }
}
