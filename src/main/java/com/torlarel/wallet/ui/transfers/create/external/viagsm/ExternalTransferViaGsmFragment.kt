/*
 * Collects a phone number, amount and optional description for a transfer to a phone number, then
 * requests a pre-transfer and opens the detail screen with the result. Input comes from typing, a
 * picked contact or deep-link arguments. The sender account comes from the primary account or from
 * a result posted back by the account picker. Every input change runs validateInputs, which
 * enables continue only when sender, receiver and a positive amount are all present. The view
 * model's createPreTransferResult drives progress display, failure events and navigation.
 */
package com.torlarel.wallet.ui.transfers.create.external.viagsm

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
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
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferViaGsmRequest
import com.torlarel.wallet.data.network.request.users.ContactModel
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.databinding.FragmentExternalTransferViaGsmBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransfer
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransferMainFragmentDirections
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.isPermissionGranted
import com.torlarel.wallet.utils.extensions.formatPhone
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.extensions.toStringWithoutCurrency
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class ExternalTransferViaGsmFragment : Hilt_ExternalTransferViaGsmFragment(R.layout.fragment_external_transfer_via_gsm) {

    companion object {
        private const val PARAM_DEEP_LINK_DATA = "deepLinkData"
        /**
         * The deep-link model may be null; it is stored under PARAM_DEEP_LINK_DATA and read back
         * in initUi.
         */
        fun create(deepLinkData: ExternalTransferModel?): Fragment = ExternalTransferViaGsmFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAM_DEEP_LINK_DATA, deepLinkData) }
        }
    }

    private val binding by viewBinding(FragmentExternalTransferViaGsmBinding::bind)
    private val externalTransferViewModel: ExternalTransferViaGsmViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private var phoneNumber: String = ""
    private var contactModel: ContactModel? = null
    private var senderAccount: Account? = null
    /**
     * A getter, so each read asks mainViewModel again rather than caching one account.
     */
    private val primaryAccount get() = mainViewModel.getPrimaryOrTryAccount()
    /**
     * Parsed from the field's current text on every read, so the value used is whatever is typed
     * at that moment.
     */
    private val amount: BigDecimal get() = binding.amountInputLayout.text.parseMoney()
    private val description: String get() = binding.descriptionInputLayout.text
    /**
     * A constant false that is passed into every ExternalTransfer built here.
     */
    private val usedBarcodeScanner = false
    private var deepLinkData: ExternalTransferModel? = null

    override fun onResume() {
        super.onResume()
        // Re-applies any picked contact each time the fragment resumes, which also refreshes
        // phoneNumber and the continue button.
        configurePhoneView()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() {

        deepLinkData = arguments?.getParcelable(PARAM_DEEP_LINK_DATA)

        binding.continueButton.setOnClickListener { createPreTransfer() }
        binding.contactButton.setOnClickListener { navToContactNavigation() }
        binding.addDescriptionButton.setOnClickListener { onAddDescriptionButtonClicked() }
        binding.senderAccountCustomSpinnerView.setOnClickListener { navToAccountSpinnerDialog() }
        binding.phoneNumberEditText.postInvalidate()

        binding.phoneNumberEditText.onTextChanged = ::onPhoneTextChanged
        // Amount edits only re-run validation; the amount itself is read on demand through the
        // amount getter.
        binding.amountInputLayout.editText.addTextChangedListener(onTextChanged = { _, _, _, _ -> validateInputs() })
        binding.descriptionInputLayout.editText.addTextChangedListener(onTextChanged = { _, _, _, _ -> onDescriptionTextChanged() })

        // senderAccount lives on the fragment instance, so an account already chosen is kept when
        // initUi runs again instead of being reset to the primary one.
        if (senderAccount == null) {
            loadSenderAccountData(primaryAccount)
        }

        // Only a non-null phone starts deep-link loading; loadDeepLinkData also requires it to be
        // a valid number.
        if (deepLinkData?.phone != null)
            loadDeepLinkData()
    }

    override fun initObservers() {
        externalTransferViewModel.createPreTransferResult.observe(viewLifecycleOwner, createPreTransferObserver)
    }

    /**
     * Resource.use receives four handlers in this order: success, failure, show progress, hide
     * progress.
     */
    private val createPreTransferObserver = Observer<Resource<CreatePreTransferResponse>> { resource ->
        resource.use(::onCreatePreTransferSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // Results are read from the saved state of the externalTransferMainFragment
            // destination, keyed by these string names.
            startSavedStateListener(R.id.externalTransferMainFragment) {
                useSavedStateValue<String>("selected_account_number") { accountNumber ->
                    accountNumber?.let { loadSenderAccountData(accountNumber) }
                }

                useSavedStateValue<Boolean>("contact_permission_granted") { permissionGranted ->
                    if (permissionGranted == true) {
                        // Runs once the permission screen reports a grant; the permission check in
                        // navToContactNavigation then passes and the contact screen opens.
                        navToContactNavigation()
                    }
                }

                useSavedStateValue<ContactModel>("contact_selected") { contact ->
                    hideKeyboard()
                    contact?.let {
                        // Contacts without a phone number are ignored, leaving the current contact
                        // and typed number as they are.
                        if (it.phoneNumber != null) {
                            contactModel = it
                            configurePhoneView()
                        }
                    }
                }
            }
        }
    }

    fun configurePhoneView() {
        if (contactModel != null) {
            binding.phoneNumberEditText.hide()
            binding.contactButton.hide()
            binding.contactView.root.show()

            binding.contactView.nameTextView.text = contactModel?.name
            binding.contactView.numberTextView.text = contactModel?.phoneNumber

            binding.contactView.closeImageView.show()
            // Clears the contact and switches back to the edit field; phoneNumber is reset
            // afterwards because the else branch of configurePhoneView does not touch it. The
            // continue button stays disabled until the field's text changes again.
            binding.contactView.closeImageView.setOnClickListener {
                contactModel = null
                configurePhoneView()
                phoneNumber = ""
                validateInputs()
            }
            // A contact overrides any typed number; a null contact number becomes an empty string,
            // which fails validation.
            phoneNumber = contactModel?.phoneNumber ?: ""
            validateInputs()
        } else {
            binding.contactView.root.hide()
            binding.phoneNumberEditText.show()
            binding.contactButton.show()
        }
    }

    private fun loadSenderAccountData(accountNumber: String) {
        // An unknown account number leaves the current sender unchanged.
        mainViewModel.getAccountByNumber(accountNumber)?.run {
            loadSenderAccountData(this)
        }
    }

    private fun loadDeepLinkData() {
        deepLinkData?.run {
            if (phone?.isValidPhoneNumber() == true) {
                phone?.let { binding.phoneNumberEditText.text = it.formatPhone() }
                desc?.let {
                    binding.descriptionInputLayout.text = it
                    // Reveals the description field so the prefilled text is visible.
                    onAddDescriptionButtonClicked()
                }
                formattedAmount?.toStringWithoutCurrency()?.let { binding.amountInputLayout.text = it }
                // Fields are locked only when e is exactly false; a null e leaves them all
                // editable.
                if (e != null && e == false) {
                    if (phone?.isValidPhoneNumber() == true) {
                        binding.phoneNumberEditText.isEnabled = false
                    }
                    if (!desc.isNullOrBlank()) {
                        binding.descriptionInputLayout.editText.isEnabled = false
                    }
                    // Here amount resolves through the run receiver deepLinkData, not through the
                    // fragment's BigDecimal getter.
                    if (!amount.isNullOrBlank()) {
                        binding.amountInputLayout.editText.isEnabled = false
                    }
                }
            }
        }
    }

    private fun loadSenderAccountData(account: Account?) {
        senderAccount = account
        // Validation runs before the spinner texts are set; a null account clears both texts and
        // disables continue.
        validateInputs()

        binding.senderAccountCustomSpinnerView.run {
            startText = account?.accountName
            endText = account?.accountBalanceFormatted
        }
    }

    private fun navToAccountSpinnerDialog() {
        nav(ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToAccountSpinnerNavigation())
    }

    private fun onAddDescriptionButtonClicked() {
        binding.addDescriptionButton.hide()
        binding.descriptionInputLayout.show()
        binding.descriptionInputLayout.editText.showKeyboard()
    }

    private fun onDescriptionTextChanged() {

        binding.descriptionInputLayout.run {
            // Text can reach the hidden description field, for example programmatically, so
            // non-blank text reveals the field.
            if (visibility != View.VISIBLE && text.isNotBlank()) {
                onAddDescriptionButtonClicked()
            }
        }
    }

    private fun onPhoneTextChanged(phone: String) {
        phoneNumber = phone
        validateInputs()
    }

    private fun validateInputs() {
        val hasSender = senderAccount != null
        val hasReceiver = phoneNumber.isValidPhoneNumber()
        // Reads the raw field text, so "0" or unparseable text, if parseMoney yields zero, keeps
        // continue disabled even when sender and receiver are valid.
        val hasAmount = binding.amountInputLayout.editText.text.toString().parseMoney() > BigDecimal.ZERO

        binding.continueButton.isEnabled = hasSender && hasReceiver && hasAmount
    }

    private fun createPreTransfer() {
        val fromAccountToken = senderAccount?.activeCard?.cardToken
        // With no active card on the sender, or an invalid number, the call returns without a
        // request or any message.
        if (phoneNumber.isValidPhoneNumber() && fromAccountToken != null) {
            val createPreTransferRequest = CreatePreTransferViaGsmRequest(
                targetGsmNumber = phoneNumber,
                amount = amount,
                desc = description
            )
            externalTransferViewModel.createTransferViaGsm(createPreTransferRequest, fromAccountToken)
        }
    }

    /**
     * amount and description are read from the fields now, at response time, not from the values
     * that were sent in the request.
     */
    fun onCreatePreTransferSuccess(createTransferResponse: CreatePreTransferResponse) {
        val transferToken = createTransferResponse.transferToken
        val totalAmount = createTransferResponse.totalAmount
        // A missing receiver name becomes an empty string; a missing token, total or sender stops
        // navigation without notice.
        val fullName: String = createTransferResponse.receiverName ?: ""
        if (transferToken != null && totalAmount != null && senderAccount != null) {

            val transfer = ExternalTransfer(
                senderAccount = senderAccount!!,
                receiverBarcodeOrPhone = phoneNumber,
                receiverName = fullName,
                amount = amount,
                totalAmount = totalAmount,
                description = description,
                transferToken = transferToken,
                usedBarcodeScanner = usedBarcodeScanner
            )
            // Set after construction, since the constructor call above does not take this flag.
            transfer.isFromGSMView = true

            nav(
                ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToExternalTransferDetailFragment(
                    transfer
                )
            )
        }
    }


    override fun onFailed(apiError: ApiError) {
        // The base handling runs first; only ServerError additionally sends the failure event
        // carrying the error description.
        super.onFailed(apiError)

        when (apiError) {
            is ApiError.ServerError -> sendEvent(
                eventKey = Events.I2I_KENDI_FAIL.key,
                definition = Events.I2I_KENDI_FAIL.definition,
                params = Bundle().apply {
                    putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                }
            )
            else -> Unit
        }
    }

    fun navToContactNavigation() {
        // No context means no navigation. Without READ_CONTACTS the permission screen opens
        // instead, and its grant result comes back through the contact_permission_granted
        // listener.
        context?.run {
            if (isPermissionGranted(Manifest.permission.READ_CONTACTS)) {
                nav(ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToContactNavigation())
            } else {
                nav(ExternalTransferMainFragmentDirections.actionExternalTransferMainFragmentToContactPermissionNavigation())
            }
        }
    }
}
