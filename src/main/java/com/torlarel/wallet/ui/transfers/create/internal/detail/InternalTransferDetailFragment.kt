/*
 * Shows a confirmation screen for an internal money transfer that arrives through navigation
 * arguments, and submits the transfer when the user approves it. initUi fills the list items from
 * the transfer. The approve button calls createTransfer, which asks the view model to create the
 * transfer with the sender's active card token. initObservers subscribes to the view model's
 * result, and the observer hands each state to the success, failure, loading and finish handlers.
 * On success an analytics event is sent and the user is taken to the success screen; on a server
 * error a failure event is sent.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreateTransferRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.CreateTransferResponse
import com.torlarel.wallet.databinding.FragmentInternalTransferDetailBinding
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InternalTransferDetailFragment : Hilt_InternalTransferDetailFragment(R.layout.fragment_internal_transfer_detail) {

    /**
     * Scoped to this fragment, so the pending result outlives configuration changes but not the
     * fragment itself.
     */
    private val internalTransferDetailViewModel by viewModels<InternalTransferDetailViewModel>()

    private val args by navArgs<InternalTransferDetailFragmentArgs>()

    private val binding by viewBinding(FragmentInternalTransferDetailBinding::bind)

    /**
     * Reads through the lazily parsed nav args on every access, so every handler sees the same
     * transfer.
     */
    private val transfer
        get() = args.transfer

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.transfer_detail,
        startIconClick = this::navBack
    )

    override val fragmentConfiguration =
        FragmentConfiguration(
            toolbarConfiguration
        )

    /**
     * Passes one handler for each state of the resource to Resource.use, so loading and finish
     * drive the progress indicator.
     */
    private val createTransferObserver = Observer<Resource<CreateTransferResponse>> {
        it.use(
            onSuccess = ::onCreateTransferSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    override fun initUi() {
        with(binding) {
            titleTextView.text = getString(R.string.approve_money_transfer, transfer.amount.toTry())
            commissionAmountListItem.body = transfer.commission.toTry()
            receiverAccountListItem.body = (
                getString(
                    R.string.formatted_receiver_account_and_receiver,
                    transfer.receiverAccount.accountNumber,
                    transfer.formattedReceiverName
                )
            )
            senderAccountListItem.body = transfer.senderAccount.accountName
            totalPaymentListItem.body = transfer.totalAmount.toTry()
            descriptionListItem.body = transfer.description
            // Hides the description row when the text is empty or only whitespace.
            descriptionListItem.isVisible = transfer.description.isNotBlank()
            approveButton.setOnClickListener {
                createTransfer()
            }
        }
    }

    override fun initObservers() {
        // Bound to the view lifecycle so the observer is removed with the view and not added twice
        // when the view is recreated.
        internalTransferDetailViewModel.createTransferResult.observe(viewLifecycleOwner, createTransferObserver)
    }

    private fun createTransfer() {
        transfer.run {
            val transferToken = transferToken
            // If the sender account has no active card, or that card has no token, the tap does
            // nothing: no request is made and no message is shown.
            senderAccount.activeCard?.cardToken?.also { token ->
                internalTransferDetailViewModel.createTransfer(
                    body = CreateTransferRequest(transferToken = transferToken),
                    cardToken = token
                )
            }
        }
    }

    private fun onCreateTransferSuccess(response: CreateTransferResponse) {
        // The analytics sum is the total amount including commission, while the success screen
        // receives only the transferred amount. For example, an amount of 100 with a commission of
        // 2 logs 102 and shows 100.
        sendEvent(Events.I2I_KENDI_SUCC.key, Events.I2I_KENDI_SUCC.definition, sum = transfer.totalAmount.toDouble())
        nav(
            InternalTransferDetailFragmentDirections.actionInternalTransferDetailFragmentToInternalTransferSuccessFragment(
                transferredAmount = transfer.amount.toTry()
            )
        )
    }

    override fun onFailed(apiError: ApiError) {
        // The base class handles the general failure display first; the analytics event below
        // covers only server errors and carries their error description.
        super.onFailed(apiError)
        if (apiError is ApiError.ServerError) {
            sendEvent(
                Events.I2I_KENDI_FAIL.key,
                Events.I2I_KENDI_FAIL.definition, bundleOf(EventTypes.ERROR_TYPE.key to apiError.errorDescription), sum = transfer.totalAmount.toDouble()
            )
        }
    }
}
