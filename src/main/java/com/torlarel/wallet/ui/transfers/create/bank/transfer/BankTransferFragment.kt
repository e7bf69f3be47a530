/*
 * Collects a bank transfer: sender account, receiver IBAN and name, amount, description and
 * payment type, optionally pre-filled from navigation arguments or a deep link. Every text change
 * re-runs validation to enable the continue button, and a valid IBAN also starts a remote IBAN
 * check whose response supplies the commission and working-hour details. Continue either uses that
 * commission at once or opens a time bottom sheet; the commission chosen there returns through a
 * saved-state listener. Both paths end in createPreTransfer. A successful pre-transfer response is
 * merged with the form values into a BankTransfer and passed to the detail screen.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.maskededittext.utils.extensions.formatAsIban
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.deeplink.EftTransferListModel
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.banktransfer.PaymentType
import com.torlarel.wallet.data.network.request.banktransfer.PreBankTransferRequest
import com.torlarel.wallet.data.network.response.banktransfer.CheckIbanResponse
import com.torlarel.wallet.data.network.response.banktransfer.PreBankTransferResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentBankTransferBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils.startSavedStateListener
import com.torlarel.wallet.utils.NavigationUtils.useSavedStateValue
import com.torlarel.wallet.utils.extensions.isValidDescription
import com.torlarel.wallet.utils.extensions.isValidFullName
import com.torlarel.wallet.utils.extensions.isValidIban
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.extensions.toStringWithoutCurrency
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.extensions.trimAllSpaces
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * Form state lives partly in fields (senderAccount, paymentType, checkIbanResponse,
 * isQueueSelected) and partly in the views. The computed properties below re-read the views on
 * every access, so they always reflect the current input.
 */
@AndroidEntryPoint
class BankTransferFragment : Hilt_BankTransferFragment(R.layout.fragment_bank_transfer) {

    private val binding by viewBinding(FragmentBankTransferBinding::bind)
    private val args by navArgs<BankTransferFragmentArgs>()
    private val bankTransferViewModel by viewModels<BankTransferViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val toolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transfer_to_bank,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    private val isSuccessFromHistory: Boolean
        get() = args.isSuccessFromHistory

    /**
     * Null when the screen was not opened from a deep link; initUi applies it only when present.
     */
    private val deepLinkData: EftTransferListModel?
        get() = args.deepLinkData

    /**
     * Starts as OTHER_PAYMENTS; loadPaymentType replaces it from arguments, deep links or the
     * payment-type picker.
     */
    private var paymentType = PaymentType.OTHER_PAYMENTS

    /**
     * Re-read from the activity-scoped view model on each access; used only as the default sender
     * when none is chosen yet.
     */
    private val primaryAccount
        get() = mainViewModel.getPrimaryOrTryAccount()

    /**
     * Null keeps the continue button disabled. The field outlives the view, so a sender picked
     * earlier is kept when the view is recreated.
     */
    private var senderAccount: Account? = null

    /**
     * Spaces are stripped, so a formatted display such as "AB12 3456" yields "AB123456" for
     * validation and requests.
     */
    private val iban: String
        get() = binding.receiverIbanInputLayout.text.trimAllSpaces()

    private val fullName: String
        get() = binding.receiverFullNameInputLayout.text

    /**
     * Lowest accepted amount, 10, also shown in the error message.
     */
    private val defaultMinAmount = MIN_LIMIT.toBigDecimal()

    private val amount: BigDecimal
        get() = binding.amountInputLayout.text.parseMoney()

    private val description: String
        get() = binding.descriptionInputLayout.text

    /**
     * Set only by onCheckIbanSuccess. It decides whether continue needs the time sheet and where
     * the reason sheet gets its text.
     */
    private var checkIbanResponse: CheckIbanResponse? = null

    /**
     * Null when no IBAN check has succeeded yet or the response gives no commission;
     * onContinueClicked then opens the time sheet.
     */
    private val commission: BigDecimal?
        get() = checkIbanResponse?.getCommission()

    /**
     * True sends the transfer as a future-dated, queued one. It is set from the chosen commission,
     * or forced true in createPreTransfer.
     */
    private var isQueueSelected: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    /**
     * Hides the keyboard that initUi opens on the IBAN field.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() = with(binding) {
        senderAccountCustomSpinnerView.setOnClickListener { openSenderSpinnerDialog() }
        paymentTypeSpinnerView.setOnClickListener { navToPaymentTypeSpinnerBottomSheet() }
        continueButton.setOnClickListener { onContinueClicked() }
        reasonTextView.setOnClickListener { navToReasonAlertBottomSheet() }
        // An IBAN edit starts the remote check as well as validation; the other fields only
        // revalidate.
        receiverIbanInputLayout.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> checkIban(); validateInputs() },
        )
        receiverFullNameInputLayout.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> validateInputs() },
        )
        amountInputLayout.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> validateInputs() },
        )
        descriptionInputLayout.editText.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> validateInputs() },
        )

        receiverIbanInputLayout.editText.showKeyboard()

        // Defaults to the primary account only when nothing was picked, so a picker result
        // survives view recreation.
        if (senderAccount == null) {
            loadSenderAccountData(primaryAccount)
        }

        if (deepLinkData != null) {
            loadDeepLinkData()
        }
    }

    override fun initObservers() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        bankTransferViewModel.createPreTransferResult.observe(viewLifecycleOwner, createPreTransferObserver)
        bankTransferViewModel.checkIbanResult.observe(viewLifecycleOwner, checkIbanObserver)
    }

    /**
     * Results of the pickers and the time sheet come back under these keys while this destination
     * is active.
     */
    override fun initSavedStateListeners() {
        startSavedStateListener(R.id.bankTransferFragment) {
            useSavedStateValue<String>("selected_account_number") { accountNumber ->
                accountNumber?.let { loadSenderAccountData(accountNumber = it) }
            }
            useSavedStateValue<PaymentType>("selected_payment_type") { paymentType ->
                paymentType?.let { loadPaymentType(paymentType = it) }
            }
            // Queue mode is on when the picked commission is not the working-hours one. It is
            // false when no IBAN check has succeeded; the pre-transfer then starts at once.
            useSavedStateValue<BigDecimal>("selected_commission") { commission ->
                isQueueSelected = checkIbanResponse?.isWorkingHoursCommission(commission) ?: false
                createPreTransfer(commission = commission)
            }
        }
    }

    /**
     * The current payment type is loaded first so the spinner shows text even without arguments.
     * The transferInfo values then overwrite the fields they supply.
     */
    private fun loadData() = with(binding) {
        loadPaymentType(paymentType = paymentType)

        args.transferInfo?.run {
            receiverFullNameInputLayout.text = receiverName.orEmpty()
            descriptionInputLayout.text = description.orEmpty()
            amount?.let { amountInputLayout.text = it.toStringWithoutCurrency() }
            // Set without firing the text listener, so no IBAN check or validation runs for this
            // pre-filled value.
            receiverIbanInputLayout.editText.setEditTextWithoutTriggerListener(
                formatAsIban(receiverIBAN.orEmpty())
            )
            // An unknown payment-type string leaves the current type unchanged.
            paymentType?.let { PaymentType.findByValue(value = it)?.let { loadPaymentType(paymentType = it) } }
        }
    }

    /**
     * Only values present in the link overwrite fields. Text is taken from formattedAmount, while
     * locking checks the raw amount.
     */
    private fun loadDeepLinkData() = with(binding) {
        deepLinkData?.let {
            it.name?.also { receiverFullNameInputLayout.text = it }
            it.iban?.also { receiverIbanInputLayout.editText.setEditTextWithoutTriggerListener(formatAsIban(it)) }
            it.desc?.also { descriptionInputLayout.text = it }
            it.formattedAmount?.also { amountInputLayout.text = it.toStringWithoutCurrency() }
            it.type?.also { type -> PaymentType.findByValue(type)?.let { loadPaymentType(paymentType = it) } }

            // Fields filled by a non-editable deep link are locked
            if (it.e == false) {
                // A field is locked only when its link value is non-blank; blank values stay
                // editable.
                it.name?.let { if (it.isNotBlank()) receiverFullNameInputLayout.editText.isEnabled = false }
                it.iban?.let { if (it.isNotBlank()) receiverIbanInputLayout.editText.isEnabled = false }
                it.desc?.let { if (it.isNotBlank()) descriptionInputLayout.editText.isEnabled = false }
                it.amount?.let { if (it.isNotBlank()) amountInputLayout.editText.isEnabled = false }
                it.type?.let { if (it.isNotBlank()) paymentTypeSpinnerView.isEnabled = false }
            }
        }
    }

    /**
     * An account number the main view model cannot resolve is ignored, and the current sender is
     * kept.
     */
    private fun loadSenderAccountData(accountNumber: String) {
        mainViewModel.getAccountByNumber(accountNumber)?.let(::loadSenderAccountData)
    }

    /**
     * Null is accepted: it clears the spinner texts and disables continue through validateInputs.
     */
    private fun loadSenderAccountData(account: Account?) {
        senderAccount = account
        validateInputs()
        binding.senderAccountCustomSpinnerView.apply {
            startText = account?.accountName
            endText = account?.accountBalanceFormatted
        }
    }

    /**
     * Also called from the saved-state listener and deep-link handling; every call revalidates the
     * form.
     */
    internal fun loadPaymentType(paymentType: PaymentType) {
        this.paymentType = paymentType
        binding.paymentTypeSpinnerView.startText = paymentType.value
        validateInputs()
    }

    /**
     * Recomputes every check from scratch, so it may run on any field change in any order.
     */
    private fun validateInputs() = with(binding) {
        val isSenderSelected = senderAccount != null
        val isIbanValid = iban.isValidIban()
        val isFullNameValid = fullName.isValidFullName()

        val amount = amountInputLayout.editText.text.toString().parseMoney()
        // The error appears only for amounts between zero and the minimum. For example, 5 shows
        // the error, while 0 (an empty field) shows none, and both keep the button disabled.
        if (amount > BigDecimal.ZERO && amount < defaultMinAmount) {
            amountInputLayout.error =
                getString(
                    R.string.transfer_to_bank_min_amount_error_msg,
                    defaultMinAmount.toTry()
                )
        } else {
            amountInputLayout.error = null
        }

        // Example: 10 passes and 9.99 fails. The button also needs every other check to pass.
        val isAmountValid = amount >= defaultMinAmount
        val isDescriptionValid = descriptionInputLayout.text.isValidDescription()
        val isPaymentTypeSelected = paymentType != null

        continueButton.isEnabled =
            isSenderSelected && isIbanValid && isAmountValid && isDescriptionValid &&
            isPaymentTypeSelected && isFullNameValid
    }

    /**
     * Called both directly with the response's commission and from the time sheet's result.
     */
    internal fun createPreTransfer(commission: BigDecimal?) {
        // Stops before sending the event or any request when the amount exceeds the sender's
        // balance.
        if (amount > senderAccount?.accountBalance) {
            showMessage(getString(R.string.insufficient_balance))
            return
        }

        // An ineligible IBAN outside working hours can only be queued, whatever commission was
        // picked.
        if (checkIbanResponse?.isEligible == false && checkIbanResponse?.isWorkingHour == false) {
            isQueueSelected = true
        }

        val queueType = if (isQueueSelected) {
            PARAM_FUTURE
        } else {
            PARAM_NOW
        }

        // The analytics event records whether the transfer is immediate or future-dated.
        val bundle = Bundle().apply {
            putString(EventTypes.TYPE724.key, queueType)
        }

        sendEvent(
            eventKey = Events.EFT_OPSSECIM.key,
            definition = Events.EFT_OPSSECIM.definition,
            params = bundle
        )

        val cardToken = senderAccount?.activeCard?.cardToken
        val paymentType = paymentType.value
        // The request is built only when a card token and a commission exist; otherwise nothing
        // happens and no message is shown.
        if (
            paymentType != null &&
            cardToken != null &&
            commission != null
        ) {
            // totalAmount adds the commission to the typed amount, for example 100 + 4.50 =
            // 104.50.
            val request = PreBankTransferRequest(
                userToken = bankTransferViewModel.userToken,
                cardToken = cardToken,
                amount = amount,
                commissionAmount = commission,
                totalAmount = amount.plus(other = commission),
                receiverIBAN = iban,
                receiverName = fullName,
                description = description,
                paymentType = paymentType,
                isQueueSelected = isQueueSelected
            )
            bankTransferViewModel.createPreTransfer(body = request)
        }
    }

    private fun checkIban() {
        // The IBAN is read from the view once, so validation and the request use the same value.
        val iban = iban

        // Only a well-formed IBAN reaches the server; partial input while typing is skipped.
        if (!iban.isValidIban()) return

        bankTransferViewModel.checkIban(iban = iban)
    }

    /**
     * With no commission known, the user first picks a transfer time, and the result comes back
     * under "selected_commission".
     */
    private fun onContinueClicked() {
        if (commission == null) {
            navToBankTransferTimeBottomSheet()
        } else {
            createPreTransfer(commission = commission)
        }
    }

    internal fun onCheckIbanSuccess(checkIbanResponse: CheckIbanResponse) {
        this.checkIbanResponse = checkIbanResponse
        // The info text always gets the next working date, but the group is shown only for
        // ineligible IBANs.
        binding.infoTextView.text = getString(R.string.transfer_will_happen_at, checkIbanResponse.nextWorkingDate)
        binding.infoGroup.visibility =
            if (checkIbanResponse.isEligible) View.GONE else View.VISIBLE
    }

    internal fun onCreatePreTransferSuccess(preBankTransferResponse: PreBankTransferResponse) {
        val senderAccount = senderAccount
        val transferToken = preBankTransferResponse.transferToken
        val totalAmount = preBankTransferResponse.totalAmount
        // The server's transaction date is passed on only for queued transfers; immediate ones get
        // null.
        val transactionDate = if (isQueueSelected) preBankTransferResponse.transactionDate else null
        val queueType = if (isQueueSelected) PARAM_FUTURE else PARAM_NOW

        // Navigation is skipped without any message if the token, the server total or the sender
        // is missing.
        if (
            transferToken != null &&
            totalAmount != null &&
            senderAccount != null
        ) {
            // The amount is re-read from the input while the total comes from the server.
            // isSuccessFromHistory is null unless transferInfo was passed.
            val bankTransfer = BankTransfer(
                senderAccount = senderAccount,
                receiverIban = iban,
                receiverFullName = fullName,
                totalAmount = totalAmount,
                amount = amount,
                description = description,
                transferToken = transferToken,
                nextWorkingDate = transactionDate,
                isSuccessFromHistory = args.transferInfo?.let { isSuccessFromHistory },
                type724EventValue = queueType
            )

            val action = BankTransferFragmentDirections
                .actionBankTransferFragmentToBankTransferDetailFragment(
                    transfer = bankTransfer
                )
            nav(direction = action)
        }
    }

    /**
     * Both observers share the same progress and error handling and differ only in the success
     * handler.
     */
    private val createPreTransferObserver = Observer<Resource<PreBankTransferResponse>> { result ->
        result.use(
            onSuccess = { data -> onCreatePreTransferSuccess(preBankTransferResponse = data) },
            onFailed = { throwable -> onFailed(apiError = throwable) },
            onLoading = { showProgress() },
            onFinish = { hideProgress() }
        )
    }

    private val checkIbanObserver = Observer<Resource<CheckIbanResponse>> { result ->
        result.use(
            onSuccess = { data -> onCheckIbanSuccess(checkIbanResponse = data) },
            onFailed = { throwable -> onFailed(apiError = throwable) },
            onLoading = { showProgress() },
            onFinish = { hideProgress() }
        )
    }

    private fun openSenderSpinnerDialog() {
        navToAccountSpinnerDialog()
    }

    private fun navToAccountSpinnerDialog() {
        val action = BankTransferFragmentDirections.actionBankTransferFragmentToAccountSpinnerNavigation()
        nav(direction = action)
    }

    private fun navToPaymentTypeSpinnerBottomSheet() {
        val action = BankTransferFragmentDirections.actionBankTransferFragmentToPaymentTypeSpinnerBottomSheet()
        nav(direction = action)
    }

    /**
     * Does nothing when no IBAN check has succeeded or the response gives no commission list.
     */
    private fun navToBankTransferTimeBottomSheet() = with(checkIbanResponse) {
        this?.getBankTransferCommission()?.also { commissions ->
            nav(
                BankTransferFragmentDirections.actionBankTransferFragmentToBankTransferTimeBottomSheet(
                    bankTransferCommission = commissions,
                )
            )
        }
    }

    /**
     * Works even before any IBAN check: the date then shows as empty and the description as null.
     */
    private fun navToReasonAlertBottomSheet() = with(checkIbanResponse) {
        val alertBottomSheetConfiguration = AlertBottomSheetConfiguration(
            R.drawable.ic_info,
            R.color.gray_300,
            getString(
                R.string.transfer_will_happen_at,
                this?.nextWorkingDate.orEmpty()
            ),
            this?.description,
            R.string.understand
        )
        navToAlertBottomSheet(alertBottomSheetConfiguration = alertBottomSheetConfiguration)
    }

    companion object {
        private const val MIN_LIMIT = 10
        /**
         * The two values are sent as the queue-type event parameter.
         */
        private const val PARAM_NOW = "hemen"
        private const val PARAM_FUTURE = "ileritarihli"
    }
}
