/*
 * Shows a confirmation screen for one bank transfer taken from the navigation arguments, fills its
 * list items from that transfer, and on approval asks the view model to create the transfer using
 * only the transfer's token. The view model's createBankTransferResult is observed for the view's
 * lifetime, and each Resource it emits is routed to the success, failure, show-progress and
 * hide-progress callbacks. On success an analytics event is sent with the transfer's total and the
 * screen navigates to the success screen with the next working date. A server error sends a
 * failure event instead.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.banktransfer.BankTransferRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.databinding.FragmentBankTransferDetailBinding
import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransfer
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankTransferDetailFragment : Hilt_BankTransferDetailFragment(R.layout.fragment_bank_transfer_detail) {

    /*************************************************************************
     * Variables
     *************************************************************************/
    private val binding by viewBinding(FragmentBankTransferDetailBinding::bind)

    /*************************************************************************
     * View Model
     *************************************************************************/
    private val bankTransferDetailViewModel: BankTransferDetailViewModel by viewModels()

    /*************************************************************************
     * Navigation Arguments
     *************************************************************************/
    private val args: BankTransferDetailFragmentArgs by navArgs()

    /**
     * Read through args on every access, so the value always matches the arguments this fragment
     * was opened with. A missing or null argument fails in fromBundle rather than here.
     */
    private val transfer: BankTransfer
        get() = args.transfer

    /*************************************************************************
     * Fragment Lifecycle Methods
     *************************************************************************/
    override val fragmentConfiguration = FragmentConfiguration(ToolbarConfiguration(R.string.transfer_detail, startIconClick = ::navBack))

    override fun initUi() {
        // The same toTry formatting is used for the title and the three amount rows, so the shown
        // totals stay consistent.
        binding.titleTextView.text = getString(R.string.approve_money_transfer, transfer.amount.toTry())
        binding.senderAccountListItem.body = transfer.senderAccount.accountName
        binding.receiverIbanListItem.body = transfer.receiverIban
        binding.fullNameListItem.body = transfer.receiverFullName
        binding.amountListItem.body = transfer.amount.toTry()
        binding.transferFeeListItem.body = transfer.commission.toTry()
        binding.totalAmountListItem.body = transfer.totalAmount.toTry()
        binding.descriptionListItem.body = transfer.description

        // Only the transfer token is sent. The other shown fields are for display and analytics.
        binding.approveButton.setOnClickListener { createTransfer() }
    }

    override fun initObservers() {
        // Bound to viewLifecycleOwner so the observer is removed when the view is destroyed and is
        // not registered twice when the view is recreated.
        bankTransferDetailViewModel.createBankTransferResult.observe(viewLifecycleOwner, createBankTransferObserver)
    }

    /*************************************************************************
     * Click Listeners and Helper Methods
     *************************************************************************/
    private fun createTransfer() = bankTransferDetailViewModel.createBankTransfer(BankTransferRequest(transfer.transferToken))

    /*************************************************************************
     * Observers
     *************************************************************************/
    private val createBankTransferObserver = Observer<Resource<Unit>> { resource -> resource.use(::onCreateBankTransferSuccess, ::onFailed, ::showProgress, ::hideProgress) }

    /*************************************************************************
     * Handle Response
     *************************************************************************/
    private fun onCreateBankTransferSuccess(data: Unit) {

        // Three-way choice on a nullable Boolean: true gives PARAM_AGAIN, false gives
        // PARAM_TRY_AGAIN, and null gives PARAM_NEW.
        val emirType = if (transfer.isSuccessFromHistory == true) PARAM_AGAIN else if (transfer.isSuccessFromHistory == false) PARAM_TRY_AGAIN else PARAM_NEW

        val params= Bundle().apply {
            putString(EventTypes.EMIRTIPI.key, emirType)
            // args.transfer is the same object as transfer, so both event values describe one
            // transfer.
            putString(EventTypes.TYPE724.key, args.transfer.type724EventValue)
        }
        // The event is sent before navigating, so it is recorded even though this screen is left
        // immediately afterwards.
        sendEvent(Events.EFT_SUCC.key, Events.EFT_SUCC.definition, params,sum = transfer.totalAmount.toDouble())
        nav(BankTransferDetailFragmentDirections.actionBankTransferDetailFragmentToBankTransferSuccessFragment(transfer.nextWorkingDate))
    }

    /**
     * Fixed values for the EMIRTIPI analytics key, chosen in onCreateBankTransferSuccess.
     */
    companion object {
        private const val PARAM_AGAIN = "tekrarla"
        private const val PARAM_TRY_AGAIN = "tekrardene"
        private const val PARAM_NEW= "yeni"
    }

    /**
     * The base class handles every error first. Only ServerError also sends the failure event, so
     * other ApiError kinds get the base handling alone.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)

        if (apiError is ApiError.ServerError) {
            val params = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            }
            sendEvent(Events.EFT_FAIL.key, Events.EFT_FAIL.definition, params,sum = transfer.totalAmount.toDouble())
        }
    }
}
