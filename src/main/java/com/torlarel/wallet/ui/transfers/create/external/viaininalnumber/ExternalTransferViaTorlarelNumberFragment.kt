/*
 * Runs the screen for sending money to a recipient identified by a barcode number, paid from one
 * of the user's accounts. The sender account comes from the primary account, from the account
 * picker or from a deep link, and the receiver number comes from typing, the scanner result or the
 * deep link. Every input change re-runs validateInputs, which gates the continue button. Continue
 * sends a pre-transfer request through the view model. Its observed result either navigates to the
 * detail screen with an ExternalTransfer or, on a server error, logs a failure event.
 */
package com.torlarel.wallet.ui.transfers.create.external.viaininalnumber

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseSubFragment
import com.torlarel.wallet.data.models.deeplink.ExternalTransferModel
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentExternalTransferViaTorlarelNumberBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransfer
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransferMainFragmentDirections
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidBarcode
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.extensions.toStringWithoutCurrency
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class ExternalTransferViaTorlarelNumberFragment :
    Hilt_ExternalTransferViaTorlarelNumberFragment(R.layout.fragment_external_transfer_via_torlarel_number) {

    /**
     * Starts null and is filled in initUi from the primary account unless a value is already held;
     * a null here keeps the continue button disabled.
     */
    private var senderAccount: Account? = null
    /**
     * Becomes true once a barcode arrives through loadReceiverData and is never reset, so it is
     * passed along even if the number is later edited by hand.
     */
    private var usedBarcodeScanner = false
    /**
     * Read from the fragment arguments that create stores under PARAM_DEEP_LINK_DATA.
     */
    private var deepLinkData: ExternalTransferModel? = null

    private val externalTransferViewModel by viewModels<ExternalTransferViaTorlarelNumberViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    private val binding by viewBinding(FragmentExternalTransferViaTorlarelNumberBinding::bind)

    override fun onPause() {
        super.onPause()
        // Hides the keyboard on pause so it does not stay open after leaving the screen.
        hideKeyboard()
    }

    override fun initUi() {
        deepLinkData = arguments?.getParcelable(PARAM_DEEP_LINK_DATA)
        binding.apply {
            continueButton.setOnClickListener {
                createPreTransfer()
            }
            addDescriptionButton.setOnClickListener { onAddDescriptionButtonClicked() }
            senderAccountCustomSpinnerView.setOnClickListener { navToAccountSpinnerDialog() }
            scanReceiverBarcodeButton.setOnClickListener { navToBarcodeScannerFragment() }
            // Focus starts on the receiver field, the first input a manual transfer needs.
            receiverBarcodeNumberInputLayout.requestFocus()
            receiverBarcodeNumberInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit re-checks all three conditions, because the button state depends
                    // on the full set of inputs.
                    validateInputs()
                }
            })
            amountInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    validateInputs()
                }
            })
            descriptionInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The description is optional, so its edits do not touch the button state.
                    onDescriptionTextChanged()
                }
            })
            // Only loads the primary account when nothing is held yet, so a sender already chosen
            // on this instance is not replaced.
            if (senderAccount == null) {
                loadSenderAccountData(primaryAccount)
            }
            // The deep link is applied only when it carries a barcode number, which is what makes
            // the non-null assertion in loadDeepLinkData hold.
            deepLinkData?.barcodeNumber?.let {
                loadDeepLinkData()
            }
        }
    }

    override fun initObservers() {
        externalTransferViewModel.createPreTransferResult.observe(
            viewLifecycleOwner,
            createPreTransferObserver
        )
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // Results are read from the saved state of the externalTransferMainFragment
            // destination, the same destination the navigation actions below start from.
            startSavedStateListener(R.id.externalTransferMainFragment) {
                useSavedStateValue<String>("selected_account_number") {
                    if (it != null) loadSenderAccountData(it)
                }
                useSavedStateValue<String>("barcode_number") {
                    if (it != null) loadReceiverData(it)
                }
            }
        }
    }

    private fun loadSenderAccountData(accountNumber: String) {
        // A number that getAccountByNumber does not resolve is ignored, so the current sender
        // stays as it was.
        mainViewModel.getAccountByNumber(accountNumber)?.let {
            loadSenderAccountData(it)
        }
    }

    private fun loadDeepLinkData() {
        deepLinkData!!.let { deepLinkData ->
            deepLinkData.barcodeNumber?.let {
                binding.receiverBarcodeNumberInputLayout.text = it
            }
            deepLinkData.desc?.let {
                binding.descriptionInputLayout.text = it
                // Opens the description field, since it stays hidden behind the add button until
                // then.
                onAddDescriptionButtonClicked()
            }
            // The amount is written without its currency so that parseMoney can read it back from
            // the field.
            deepLinkData.formattedAmount?.toStringWithoutCurrency()?.let {
                binding.amountInputLayout.text = it
            }
            // When the deep link does not allow editing, lock the prefilled fields
            deepLinkData.e?.let {
                if (!it) {
                    // The receiver is locked only when the prefilled number passes isValidBarcode;
                    // an invalid one stays editable so the user can correct it.
                    if (deepLinkData.barcodeNumber.isValidBarcode()) {
                        binding.apply {
                            receiverBarcodeNumberInputLayout.editText.isEnabled = false
                            scanReceiverBarcodeButton.apply {
                                isClickable = false
                                isFocusable = false
                            }
                        }
                    }
                    if (!deepLinkData.desc.isNullOrBlank()) {
                        binding.descriptionInputLayout.editText.isEnabled = false
                    }
                    // This lock checks the amount value, while the field itself was filled from
                    // formattedAmount.
                    if (!deepLinkData.amount.isNullOrBlank()) {
                        binding.amountInputLayout.editText.isEnabled = false
                    }
                }
            }
        }
    }

    internal fun loadReceiverData(barcodeNumber: String) {
        // Marks that the number came from a result rather than typing, and the value is carried
        // into the ExternalTransfer on success.
        usedBarcodeScanner = true
        binding.receiverBarcodeNumberInputLayout.text = barcodeNumber
        validateInputs()
    }

    /**
     * Accepts null, which clears the sender; the spinner then shows null texts and validation
     * fails.
     */
    private fun loadSenderAccountData(account: Account?) {
        senderAccount = account
        validateInputs()
        binding.senderAccountCustomSpinnerView.apply {
            startText = account?.accountName
            endText = account?.accountBalanceFormatted
        }
    }

    private fun navToAccountSpinnerDialog() {
        nav(ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToAccountSpinnerNavigation())
    }

    private fun navToBarcodeScannerFragment() {
        nav(ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToExternalCardBarcodeScannerFragment())
    }

    private fun onAddDescriptionButtonClicked() {
        binding.apply {
            addDescriptionButton.hide()
            descriptionInputLayout.show()
            descriptionInputLayout.editText.showKeyboard()
        }
    }

    private fun onDescriptionTextChanged() {
        binding.apply {
            // When isVisible is false and non-blank description text appears, the field is
            // revealed in the same way as pressing the add button.
            if (!isVisible) {
                if (!descriptionInputLayout.text.isNullOrBlank()) {
                    onAddDescriptionButtonClicked()
                }
            }
        }
    }

    /**
     * Example: with a sender set and a valid barcode, an amount field holding "0" parses to zero,
     * which is not above BigDecimal.ZERO, so the button stays disabled.
     */
    private fun validateInputs() {
        val senderCheck = senderAccount != null
        val receiverBarcodeCheck =
            receiverBarcodeNumber.isValidBarcode()
        val amountCheck =
            binding.amountInputLayout.editText.text.toString().parseMoney() > BigDecimal.ZERO

        binding.continueButton.isEnabled = senderCheck && receiverBarcodeCheck && amountCheck
    }

    private fun createPreTransfer() {
        // A sender without an active card gives a null token, and then nothing is sent and no
        // feedback is shown.
        val cardToken = senderAccount?.activeCard?.cardToken
        val barcodeNumber = receiverBarcodeNumber
        if (barcodeNumber != null && cardToken != null) {
            val request = CreatePreTransferRequest(
                barcodeNumber,
                amount,
                description
            )

            // The card token goes next to the request rather than inside it.
            externalTransferViewModel.createTransfer(request, cardToken)
        }
    }

    private val createPreTransferObserver: Observer<Resource<CreatePreTransferResponse>> =
        Observer {
            // Hands the Resource the success handler, the failure handler and the two progress
            // handlers.
            it.use(
                ::onCreatePreTransferSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    /**
     * Navigation only happens when the response has both a transfer token and a total amount and a
     * sender is still held; otherwise the result is dropped without a message.
     */
    internal fun onCreatePreTransferSuccess(createTransferResponse: CreatePreTransferResponse) {
        val transferToken = createTransferResponse.transferToken
        val totalAmount = createTransferResponse.totalAmount
        val receiverName = createTransferResponse.receiverName
        if (transferToken != null && totalAmount != null) {
            senderAccount?.let { senderAccount ->
                val externalTransfer = ExternalTransfer(
                    senderAccount,
                    receiverBarcodeNumber,
                    receiverName ?: "",
                    amount,
                    totalAmount,
                    description,
                    transferToken,
                    usedBarcodeScanner
                ).apply {
                    isFromGSMView = false
                }
                nav(
                    ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToExternalTransferDetailFragment(
                        externalTransfer
                    )
                )
            }
        }
    }

    /**
     * The base class handles the error first; only server errors are also logged, with their
     * description under the ERROR_TYPE key.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        if (apiError is ApiError.ServerError) {
            Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            }.also {
                sendEvent(
                    Events.I2I_KENDI_FAIL.key,
                    Events.I2I_KENDI_FAIL.definition,
                    it
                )
            }
        }
    }

    /**
     * These getters read the views each time they are used, so they always reflect what is
     * currently on screen.
     */
    private val receiverBarcodeNumber get() = binding.receiverBarcodeNumberInputLayout.text
    private val primaryAccount get() = mainViewModel.getPrimaryOrTryAccount()
    private val amount get() = binding.amountInputLayout.text.parseMoney()
    private val description get() = binding.descriptionInputLayout.text

    companion object {

        private const val PARAM_DEEP_LINK_DATA = "deepLinkData"

        /**
         * Stores the deep link, which may be null, in the arguments so initUi can read it back.
         * Use this instead of the constructor when the screen should start prefilled.
         */
        fun create(deepLinkData: ExternalTransferModel?): Fragment {
            val fragment = ExternalTransferViaTorlarelNumberFragment()
            val args = Bundle().apply { putParcelable(PARAM_DEEP_LINK_DATA, deepLinkData) }
            fragment.arguments = args
            return fragment
        }
    }
}
