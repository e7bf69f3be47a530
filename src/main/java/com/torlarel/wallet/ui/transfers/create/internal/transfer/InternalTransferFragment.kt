/*
 * Collects an internal transfer between two of the user's own accounts (sender, receiver, amount
 * and optional description) and asks the server to prepare it, then opens the detail screen with
 * the prepared transfer. Both accounts are picked on a separate account-spinner screen. Before
 * opening it, the fragment records which side is being picked in isSender, and the chosen account
 * number comes back through a saved-state listener. Continue is enabled only once both accounts
 * are set and the amount is above zero. A pre-transfer response with a transfer token and total
 * amount moves on to the detail screen, and server errors are also logged as an analytics event.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentInternalTransferBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class InternalTransferFragment :
    Hilt_InternalTransferFragment(R.layout.fragment_internal_transfer) {

    private val binding by viewBinding(FragmentInternalTransferBinding::bind)

    private val internalTransferViewModel by viewModels<InternalTransferViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Both stay null until an account is loaded, and while either is null validateInputs keeps the
     * continue button disabled.
     */
    private var senderAccount: Account? = null
    private var receiverAccount: Account? = null

    // Tells which side an account picked in the spinner dialog is loaded into
    private var isSender = true

    /**
     * Routes the pre-transfer result: success data goes to onCreatePreTransferSuccess, errors go
     * to onFailed, and the loading states show or hide progress.
     */
    private val createPreTransferObserver = Observer<Resource<CreatePreTransferResponse>> {
        it.use(
            ::onCreatePreTransferSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transfer_between_my_accounts,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * May return null, in which case the sender side stays empty and continue stays disabled.
     */
    private fun getPrimaryAccount() = mainViewModel.getPrimaryOrTryAccount()

    private fun getAmount() = binding.amountInputLayout.text.parseMoney()

    private fun getDescription() = binding.descriptionInputLayout.text

    /**
     * Closes the keyboard when the fragment pauses, for example while the spinner screen or the
     * detail screen is on top.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() = with(binding) {
        continueButton.setOnClickListener { createPreTransfer() }
        addDescriptionButton.setOnClickListener { onAddDescriptionButtonClicked() }

        senderAccountCustomSpinnerView.setOnClickListener { openSenderSpinnerDialog() }
        receiverAccountCustomSpinnerView.setOnClickListener { openReceiverSpinnerDialog() }

        // Re-validates on every edit, so typing "0" leaves continue disabled while "12.50" enables
        // it, provided both accounts are already set.
        amountInputLayout.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    validateInputs()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )

        // Any text arriving in the description field, even while it is hidden, goes through
        // onDescriptionTextChanged so the field gets revealed.
        descriptionInputLayout.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    onDescriptionTextChanged()
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )

        // The fields outlive a recreated view, so the primary account is only applied when no
        // sender is set yet, and a sender the user picked is not overwritten.
        if (senderAccount == null) {
            loadSenderAccountData(primaryAccount = getPrimaryAccount())
        }
    }

    override fun initObservers() {
        internalTransferViewModel.createPreTransferResult.observe(
            viewLifecycleOwner,
            createPreTransferObserver
        )
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // A null account number is ignored, and otherwise the account loads into whichever
            // side isSender points at.
            startSavedStateListener(R.id.internalTransferFragment) {
                useSavedStateValue<String>("selected_account_number") {
                    if (it != null) {
                        loadAccountData(it)
                    }
                }
            }
        }
    }

    /**
     * The flag has to be set before navigating, because the result arrives later and
     * loadAccountData reads it only then.
     */
    private fun openSenderSpinnerDialog() {
        isSender = true
        openSpinnerDialog()
    }

    private fun openReceiverSpinnerDialog() {
        isSender = false
        openSpinnerDialog()
    }

    internal fun loadAccountData(accountNumber: String) {
        // If mainViewModel finds no account for the number, neither side changes.
        mainViewModel.getAccountByNumber(accountNumber)?.let { account ->
            if (isSender)
                loadSenderAccountData(account)
            else
                loadReceiverAccountData(account)
        }
    }

    /**
     * A null account clears both spinner texts and, through validateInputs, disables continue.
     */
    private fun loadSenderAccountData(primaryAccount: Account?) = with(binding) {
        senderAccount = primaryAccount
        validateInputs()
        senderAccountCustomSpinnerView.startText = primaryAccount?.accountName
        senderAccountCustomSpinnerView.endText = primaryAccount?.accountBalanceFormatted
    }

    private fun loadReceiverAccountData(account: Account?) = with(binding) {
        receiverAccount = account
        validateInputs()
        receiverAccountCustomSpinnerView.startText = account?.accountName
        receiverAccountCustomSpinnerView.endText = account?.accountBalanceFormatted
    }

    private fun openSpinnerDialog() {
        val action =
            InternalTransferFragmentDirections.actionInternalTransferFragmentToAccountSpinnerNavigation()
        nav(action)
    }

    private fun onAddDescriptionButtonClicked() {
        binding.apply {
            addDescriptionButton.hide()
            descriptionInputLayout.show()
            descriptionInputLayout.editText.showKeyboard()
        }
    }

    /**
     * Acts only when the field is not visible, so the button is hidden and the keyboard is opened
     * once, not on every keystroke.
     */
    private fun onDescriptionTextChanged() {
        if (binding.descriptionInputLayout.visibility != View.VISIBLE)
            onAddDescriptionButtonClicked()
    }

    private fun validateInputs() = with(binding) {
        val isSenderHasAccount = senderAccount != null
        val isReceiverHasAccount = receiverAccount != null
        // The amount is parsed from the raw edit text, so "0.00" or "0" counts as zero and keeps
        // the button disabled.
        val isAmountNotZero =
            amountInputLayout.editText.text.toString().parseMoney() > BigDecimal.ZERO
        continueButton.isEnabled =
            isSenderHasAccount && isReceiverHasAccount && isAmountNotZero
    }

    /**
     * The receiver is identified by its active card's barcode and the sender by its card token,
     * which is passed separately from the request body. If either account has no active card, no
     * request is sent.
     */
    private fun createPreTransfer() {
        val receiverAccountBarcode = receiverAccount?.activeCard?.barcodeNumber
        val senderAccountCardToken = senderAccount?.activeCard?.cardToken

        if (receiverAccountBarcode != null && senderAccountCardToken != null) {
            val createPreTransferRequest = CreatePreTransferRequest(
                targetBarcodeNumber = receiverAccountBarcode,
                amount = getAmount(),
                desc = getDescription()
            )
            internalTransferViewModel.createTransfer(
                createPreTransferRequest,
                senderAccountCardToken
            )
        }
    }

    /**
     * The amount and description are read again from the inputs at this point, not taken from the
     * request that was sent.
     */
    internal fun onCreatePreTransferSuccess(createPreTransferResponse: CreatePreTransferResponse) {
        val transferToken = createPreTransferResponse.transferToken
        val totalAmount = createPreTransferResponse.totalAmount
        val receiverName = createPreTransferResponse.receiverName.orEmpty()

        // All four values must be present to navigate, and a response missing the token or total
        // amount leaves the user on this screen.
        if (senderAccount != null && receiverAccount != null && transferToken != null && totalAmount != null) {
            val internalTransfer = InternalTransfer(
                senderAccount = senderAccount!!,
                receiverAccount = receiverAccount!!,
                receiverName = receiverName,
                amount = getAmount(),
                totalAmount = totalAmount,
                description = getDescription(),
                transferToken = transferToken
            )
            val action =
                InternalTransferFragmentDirections.actionInternalTransferFragmentToInternalTransferDetailFragment(
                    internalTransfer
                )
            nav(action)
        }
    }

    /**
     * After the base error handling, only ServerError also sends an analytics event, with the
     * server's error description under the error-type key; other ApiError kinds get only the base
     * handling.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        if (apiError is ApiError.ServerError) {
            val extras = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            }
            sendEvent(Events.I2I_KENDI_FAIL.key, Events.I2I_KENDI_FAIL.definition, extras)
        }
    }

}
