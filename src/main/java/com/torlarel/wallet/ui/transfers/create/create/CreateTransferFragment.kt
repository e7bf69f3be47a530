/*
 * Shows the menu of transfer types and sends each tap to a navigation action, after checks on age
 * and KYC approval. The internal transfer item appears only when the view model holds more than
 * one account, and that check runs again whenever the shared accounts result emits. Age comes from
 * the user's birthdate and KYC from the user's status, both read from the activity-scoped
 * MainViewModel. When KYC blocks a transfer, an event is sent and a limit modal opens instead.
 */
package com.torlarel.wallet.ui.transfers.create.create

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.databinding.FragmentCreateTransferBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.ui.transfers.TransfersFragmentDirections
import com.torlarel.wallet.utils.isOver18
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateTransferFragment : Hilt_CreateTransferFragment(R.layout.fragment_create_transfer) {

    /**
     * Scoped to the activity, so this fragment reads the same user and accounts as other fragments
     * in that activity.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val binding by viewBinding(FragmentCreateTransferBinding::bind)

    /**
     * Kept as a field so one observer instance is registered, and each emitted result is passed to
     * use with onGetAccountsSuccess as the callback.
     */
    private val getAccountsObserver = Observer<Resource<GetAccountsResponse>> { result ->
        result.use(::onGetAccountsSuccess)
    }

    /**
     * A getter, so each access reads the current user from the view model rather than a value
     * captured once.
     */
    private val user: User? get() = mainViewModel.getUser()

    override fun initUi() {
        // Sets visibility from whatever accounts are already loaded; the observer from
        // initObservers handles later updates.
        configureVisibilityInternalTransferItem()

        binding.transferToTorlarelAccountListItem.setOnClickListener {
            navToTransferToTorlarelAccountFragment()
        }

        binding.transferToBankListItem.setOnClickListener {
            navToTransferToBankFragment()
        }
    }

    override fun initObservers() {
        with(mainViewModel) {
            // Bound to viewLifecycleOwner so updates stop once the view is destroyed and binding
            // is no longer touched.
            getAccountsResult.observe(viewLifecycleOwner, getAccountsObserver)
        }
    }

    /**
     * The response is ignored and visibility is recomputed from mainViewModel.tryAccounts.
     */
    private fun onGetAccountsSuccess(response: GetAccountsResponse) {
        configureVisibilityInternalTransferItem()
    }

    /**
     * A null, empty or single-account list hides the item, and two accounts show it; the click
     * listener is set only on the branch that shows it.
     */
    private fun configureVisibilityInternalTransferItem() {
        val tryAccountsNullable = mainViewModel.tryAccounts
        if (!tryAccountsNullable.isNullOrEmpty()) {
            if (tryAccountsNullable.size > 1) {
                binding.internalTransferListItem.show()
                binding.internalTransferListItem.setOnClickListener {
                    navToInternalTransferFragment()
                }
            } else {
                binding.internalTransferListItem.hide()
            }
        } else {
            binding.internalTransferListItem.hide()
        }
    }

    private fun navToInternalTransferFragment() {
        // Passing isInternal lets this check succeed without KYC approval, so the I2I event value
        // is never sent from here.
        if (!checkKYCStatus(PARAM_I2I, isInternal = true)) return
        nav(TransfersFragmentDirections.actionTransfersFragmentToInternalTransferNavigation())
    }

    private fun navToTransferToTorlarelAccountFragment() {
        // Under-18 users reach external transfer with no KYC check, while others must pass KYC
        // before reaching the same destination.
        if (!isOver18(user?.birthdate)) {
            nav(TransfersFragmentDirections.actionTransfersFragmentToExternalTransferNavigation())
        } else {
            if (!checkKYCStatus(PARAM_I2I)) return
            nav(TransfersFragmentDirections.actionTransfersFragmentToExternalTransferNavigation())
        }
    }

    private fun navToTransferToBankFragment() {
        if (!isOver18(user?.birthdate)) {
            // A bank transfer is refused for under-18 users with a message, and no navigation
            // happens.
            showMessage(getString(R.string.you_should_be_over_eighteen))
        } else {
            if (!checkKYCStatus(PARAM_TRANSFER)) return
            nav(TransfersFragmentDirections.actionTransfersFragmentToBankTransferNavigation())
        }
    }

    // Returns true when the transfer may go on; internal transfers are never blocked by KYC
    private fun checkKYCStatus(eventValue: String, isInternal: Boolean = false): Boolean {
        // Approval is checked before isInternal, so both early returns skip the event.
        if (user?.kycStatusEnum == KycStatus.APPROVED) return true
        if (isInternal) return true

        val eventBundle = Bundle().apply {
            putString(EventTypes.TRANSACTIONTYPE.key, eventValue)
        }
        sendEvent(Events.KYC_INTERRUPTED.key, Events.KYC_INTERRUPTED.definition, eventBundle)
        // The user lands on the limit modal instead of the requested transfer, and false tells
        // callers to stop.
        nav(TransfersFragmentDirections.actionTransfersFragmentToLimitModalNavigation())
        return false
    }

    companion object {
        /**
         * These are the values stored under the transaction type key in the KYC interrupted event.
         */
        private const val PARAM_I2I = "i2i"
        private const val PARAM_TRANSFER = "havale"

        fun create(): CreateTransferFragment {
            return CreateTransferFragment()
        }
    }
}
