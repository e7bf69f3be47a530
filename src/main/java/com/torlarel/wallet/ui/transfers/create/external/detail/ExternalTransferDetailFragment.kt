/*
 * Shows a confirmation summary of an external transfer received as a navigation argument and
 * submits that transfer when the approve button is pressed. initUi fills every list item from the
 * ExternalTransfer and wires the button to createTransfer. createTransfer asks the view model to
 * create the transfer using the transfer token and the sender's active card token. initObservers
 * subscribes to the view model's createTransferResult, and the observer passes each Resource to
 * use with success, failure, show-progress and hide-progress handlers. On success the fragment
 * sends analytics events and opens the success screen, and on a server error it sends a failure
 * event.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail

import android.os.Bundle

import androidx.core.view.isVisible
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
import com.torlarel.wallet.data.network.request.cards.CreateTransferRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.CreateTransferResponse
import com.torlarel.wallet.databinding.FragmentExternalTransferDetailBinding
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransfer
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTransferDetailFragment : Hilt_ExternalTransferDetailFragment(R.layout.fragment_external_transfer_detail) {

    companion object {
        /**
         * These are the two values of the INPUTTYPE analytics dimension, chosen from
         * transfer.usedBarcodeScanner in both the success and the failure events.
         */
        private const val PARAM_CAMERA = "camera"
        private const val PARAM_MANUAL = "manual"
    }

    private val binding by viewBinding(FragmentExternalTransferDetailBinding::bind)
    private val externalTransferDetailViewModel: ExternalTransferDetailViewModel by viewModels()
    private val args: ExternalTransferDetailFragmentArgs by navArgs()

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = ToolbarConfiguration(
            titleResId = R.string.transfer_detail,
            startIconClick = ::navBack
        )
    )

    /**
     * Every value shown or sent on this screen is read from this single navigation argument.
     */
    private val transfer: ExternalTransfer
        get() = args.transfer

    override fun initUi() {
        binding.titleTextView.text = getString(R.string.approve_money_transfer, transfer.amount.toTry())
        binding.commissionAmountListItem.body = transfer.commission.toTry()
        // The body joins the raw receiver value and the formatted receiver name through one string
        // resource.
        binding.receiverBarcodeOrPhoneListItem.body = (
            getString(
                R.string.formatted_receiver_account_and_receiver,
                transfer.receiverBarcodeOrPhone,
                transfer.formattedReceiverName
            )
        )
        // A receiver value that passes the phone-number check is titled as a person; anything else
        // is titled as an torlarel number.
        binding.receiverBarcodeOrPhoneListItem.title = (
            if (transfer.receiverBarcodeOrPhone.isValidPhoneNumber()) {
                getString(R.string.receiver_person)
            } else {
                getString(R.string.torlarel_number)
            }
        )
        binding.senderAccountListItem.body = transfer.senderAccount.accountName
        binding.totalPaymentListItem.body = transfer.totalAmount.toTry()
        binding.descriptionListItem.body = transfer.description
        // A blank description, such as an empty or whitespace-only one, hides the row entirely.
        binding.descriptionListItem.isVisible = transfer.description.isNotBlank()
        binding.approveButton.setOnClickListener { createTransfer() }
    }

    override fun initObservers() {
        externalTransferDetailViewModel.createTransferResult.observe(viewLifecycleOwner, createTransferObserver)
    }

    private fun createTransfer() {
        val transferToken = transfer.transferToken
        // The card token comes from the sender account's active card, so without an active card
        // the approve click sends no request.
        val cardToken = transfer.senderAccount.activeCard?.cardToken
        if (cardToken != null) {
            externalTransferDetailViewModel.createTransfer(
                CreateTransferRequest(transferToken),
                cardToken
            )
        }
    }

    private val createTransferObserver = Observer<Resource<CreateTransferResponse>> { resource ->
        resource.use(::onCreateTransferSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onCreateTransferSuccess(createTransferResponse: CreateTransferResponse) {
        // The success event and the success-view event both receive this same dimensions bundle.
        val dimensions = Bundle()
        dimensions.putString(
            EventTypes.INPUTTYPE.key,
            if (transfer.usedBarcodeScanner) PARAM_CAMERA else PARAM_MANUAL
        )
        // The flag is stored as the string "true" or "false".
        dimensions.putString(EventTypes.ISGSM.key, transfer.isFromGSMView.toString())
        // Both events report totalAmount after orZero, converted to a Double.
        sendEvent(Events.I2I_SUCC.key, Events.I2I_SUCC.definition, dimensions, sum = transfer.totalAmount.orZero().toDouble())
        sendEvent(Events.PARAG_SUCC_VIEW.key, Events.PARAG_SUCC_VIEW.definition, dimensions, sum = transfer.totalAmount.orZero().toDouble())
        sendEvent(AdjustEvents.PARAG_SUCC_VIEW.code)
        // The success screen receives the formatted transfer amount, not the total that includes
        // the commission.
        nav(ExternalTransferDetailFragmentDirections.actionExternalTransferDetailFragmentToExternalTransferSuccessFragment(transfer.amount.toTry()))
    }

    override fun onFailed(apiError: ApiError) {
        // The base failure handling runs first for every error type, and the lines below only add
        // analytics.
        super.onFailed(apiError)
        // Only server errors send I2I_FAIL, with the server's errorDescription recorded as
        // ERROR_TYPE, and other error types send no event.
        if (apiError is ApiError.ServerError) {
            val dimensions = Bundle()
            dimensions.putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            dimensions.putString(
                EventTypes.INPUTTYPE.key,
                if (transfer.usedBarcodeScanner) PARAM_CAMERA else PARAM_MANUAL
            )
            sendEvent(Events.I2I_FAIL.key, Events.I2I_FAIL.definition, dimensions, sum = transfer.totalAmount.orZero().toDouble())
        }
    }
}
