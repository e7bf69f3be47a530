/*
 * Shows the details of one bank transfer passed in through navigation arguments, and lets the user
 * act on it according to its status. Once the view is created, the fragment asks the view model
 * for the transfer detail by id. The observed result fills the list items and stores the transfer
 * info and info card type in fields. The action button reads that stored card type: SUCCESS or
 * ERROR navigates onward with the stored transfer info, and INFO asks the view model to cancel the
 * transfer. Neither request is made when the transfer has no id.
 */
package com.torlarel.wallet.ui.transfers.history.detail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.InfoCardConfiguration
import com.torlarel.wallet.data.models.InfoCardType
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.banktransfer.GetTransferDetailResponse
import com.torlarel.wallet.data.network.response.banktransfer.TransferInfo
import com.torlarel.wallet.databinding.FragmentBankTransferHistoryDetailBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.Observer

@AndroidEntryPoint
class BankTransferHistoryDetailFragment : Hilt_BankTransferHistoryDetailFragment(R.layout.fragment_bank_transfer_history_detail) {
    private val binding by viewBinding(FragmentBankTransferHistoryDetailBinding::bind)

    private val bankTransferHistoryDetailViewModel by viewModels<BankTransferHistoryDetailViewModel>()

    private val args by navArgs<BankTransferHistoryDetailFragmentArgs>()

    /**
     * A getter, so it reads the navigation arguments on every access rather than caching the
     * transfer.
     */
    private val transfer get() = args.transfer

    /**
     * Set only by a successful detail response; while it is null, navToBankTransferNavigation
     * sends its event but does not navigate.
     */
    private var transferInfo: TransferInfo? = null
    /**
     * Set by the detail response and read by onActionClicked; while it is null, a button click
     * does nothing.
     */
    private var infoCardType: InfoCardType? = null

    private val toolbarConfiguration =
        ToolbarConfiguration(titleResId = R.string.transfer_detail, startIconClick = this::navBack)

    override val fragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) = super.onViewCreated(view, savedInstanceState)
        .also {
            // Runs on every view creation, so coming back to this fragment with a recreated view
            // fetches the detail again.
            getTransferDetail()
        }

    override fun initUi() {
        binding.actionButton.setOnClickListener {
            onActionClicked()
        }
    }

    override fun initObservers() {
        with(bankTransferHistoryDetailViewModel) {
            getTransferDetailResult.observe(
                viewLifecycleOwner,
                getTransferDetailObserver
            )
            cancelTransferResult.observe(
                viewLifecycleOwner,
                cancelTransferObserver
            )
        }
    }

    /**
     * When transferId is null, no request is made and the views keep their layout contents.
     */
    private fun getTransferDetail() {
        transfer.transferId?.let {
            bankTransferHistoryDetailViewModel.getTransferDetail(it)
        }
    }

    /**
     * The success, failure, show-progress and hide-progress callbacks go to the Resource's use,
     * which decides which of them runs for the current state.
     */
    private val getTransferDetailObserver = Observer<Resource<GetTransferDetailResponse>> {
        it.use(
            ::onGetTransferDetailSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private fun onGetTransferDetailSuccess(transferDetail: GetTransferDetailResponse) {
        with(binding) {
            // Both fields are stored before any view is filled, so a later button click acts on
            // this response's status.
            transferInfo = transferDetail.getTransferInfo()
            this@BankTransferHistoryDetailFragment.infoCardType = transferDetail.getInfoCardType()
            nameTextView.text = transferDetail.receiverName
            senderAccountListItem.body = (
                transferDetail.accountNumber
            )
            receiverBankListItem.body = (
                transferDetail.bankName
            )
            receiverIbanListItem.body = (
                transferDetail.receiverIBAN
            )
            fullNameListItem.body = (
                transferDetail.receiverName
            )
            // The header shows the amount with a leading minus, while the amount row below shows
            // it without a sign.
            amountTextView.text = "-${transferDetail.amount?.toTry()}"
            amountListItem.body = (
                transferDetail.amount?.toTry()
            )
            transferFeeListItem.body = (
                transferDetail.commissionAmount?.toTry()
            )
            totalAmountListItem.body = (
                transferDetail.totalAmount?.toTry()
            )
            paymentTypeListItem.body = (
                transferDetail.paymentType
            )
            descriptionListItem.body = (
                transferDetail.description
            )
            // The order date row is shown again explicitly when a date exists, so a later response
            // with a date undoes an earlier hide.
            if (transferDetail.orderDate == null)
                orderDateListItem.hide()
            else {
                orderDateListItem.show()
                orderDateListItem.body = (
                    transferDetail.orderDate
                )
            }
            transferDateListItem.body = (
                transferDetail.sentDate
            )
            // A null type hides both the button and the card. Otherwise the button label comes
            // from the type. SUCCESS shows only the chip, and any other type shows the card titled
            // with the navigation argument's status description and filled with the response's.
            if (infoCardType != null) {
                actionButton.setText(infoCardType!!.actionTextResId)
                when (infoCardType) {
                    InfoCardType.SUCCESS -> {
                        successChip.show()
                        transferInfoCard.hide()
                    }
                    else -> {
                        successChip.hide()
                        transferInfoCard.show()
                        transferInfoCard.setConfiguration(
                            InfoCardConfiguration(
                                type = infoCardType!!,
                                title = transfer.statusDescription,
                                body = transferDetail.statusDescription
                            )
                        )
                    }
                }
            } else {
                actionButton.hide()
                transferInfoCard.hide()
            }
        }
    }

    private fun cancelTransfer() {
        transfer.transferId?.let {
            bankTransferHistoryDetailViewModel.cancelTransfer(it)
        }
    }

    /**
     * The resource is nullable, and a null value is ignored without calling any callback.
     */
    private val cancelTransferObserver = Observer<Resource<Unit>?> {
        it?.use(
            ::onCancelTransferSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    /**
     * Records the event, shows a success message, then leaves the screen, since the cancelled
     * transfer's details are no longer current.
     */
    private fun onCancelTransferSuccess(unit: Unit) {
        sendEvent(Events.EFT_ILERI_IPT_SUCC.key, Events.EFT_ILERI_IPT_SUCC.definition)
        showMessage(
            message = getString(R.string.cancelled_transfer),
            status = SlidingTopStatus.SUCCESS
        )
        navBack()
    }

    /**
     * The event for either outcome is sent before the transferInfo check, so it is recorded even
     * when no navigation follows.
     */
    private fun navToBankTransferNavigation(isSuccess: Boolean) {
        if (isSuccess) {
            sendEvent(Events.EFT_BSRL_TKR.key, Events.EFT_BSRL_TKR.definition)
        } else {
            sendEvent(Events.EFT_BSRSZ_TKR.key, Events.EFT_BSRSZ_TKR.definition)
        }
        transferInfo?.let {
            nav(
                BankTransferHistoryDetailFragmentDirections.actionBankTransferHistoryDetailFragmentToBankTransferNavigation(
                    it,
                    isSuccess
                )
            )
        }
    }

    /**
     * SUCCESS and ERROR both navigate and differ only in the isSuccess flag. INFO cancels the
     * transfer, and a null type falls to the no-op branch.
     */
    private fun onActionClicked() {
        when (infoCardType) {
            InfoCardType.SUCCESS -> navToBankTransferNavigation(true)
            InfoCardType.ERROR -> navToBankTransferNavigation(false)
            InfoCardType.INFO -> cancelTransfer()
            else -> Unit
        }
    }
}
