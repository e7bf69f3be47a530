/*
 * Shows the user's recent bank transfers in a list and opens a detail screen when one is tapped.
 * Each newly created view asks TransferHistoryViewModel for the transfers. The observer, tied to
 * the view lifecycle, sends the Resource's success, failure, loading and finish states to separate
 * handlers. A successful response refills the fragment-owned transfers list, hands it to the
 * adapter and shows or hides the empty-state view.
 */
package com.torlarel.wallet.ui.transfers.history.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.banktransfer.GetLastTransfersResponse
import com.torlarel.wallet.data.network.response.banktransfer.Transfer
import com.torlarel.wallet.databinding.FragmentTransferHistoryBinding
import com.torlarel.wallet.ui.transfers.TransfersFragmentDirections
import com.torlarel.wallet.utils.extensions.clearThenAddAll
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferHistoryFragment : Hilt_TransferHistoryFragment(R.layout.fragment_transfer_history) {

    private val binding by viewBinding(FragmentTransferHistoryBinding::bind)

    private val transferHistoryViewModel by viewModels<TransferHistoryViewModel>()

    /**
     * The fragment owns this list and refills it in place on every successful load, so the adapter
     * always receives this same list instance.
     */
    private val transfers = ArrayList<Transfer>()

    /**
     * It is created with the fragment rather than with the view, so it keeps its items when the
     * view is recreated and is attached again in initUi.
     */
    private val transferHistoryAdapter = TransferHistoryAdapter(this::onTransferClicked)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getLastTransfers()
    }

    override fun initUi() {
        binding.transfersRecyclerView.adapter = transferHistoryAdapter
    }

    override fun initObservers() {
        transferHistoryViewModel.getLastTransfersResult.observe(
            viewLifecycleOwner,
            getLastTransfersObserver
        )
    }

    private fun getLastTransfers() {
        transferHistoryViewModel.getLastTransfers()
    }

    private val getLastTransfersObserver = Observer<Resource<GetLastTransfersResponse>> {
        it.use(
            onSuccess = ::onGetLastTransfersSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    private fun onGetLastTransfersSuccess(response: GetLastTransfersResponse) {
        transfers.clearThenAddAll(response.lastTransferList.orEmpty())
        transferHistoryAdapter.submitList(transfers)
        // ListAdapter ignores submitList when it is given the instance it already holds. After the
        // first load, only this call makes the rows redraw.
        transferHistoryAdapter.notifyDataSetChanged()
        binding.emptyStateView.visibility = if (transfers.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onTransferClicked(transfer: Transfer?) {
        transfer?.let { navToBankTransferHistoryDetailFragment(it) }
    }

    private fun navToBankTransferHistoryDetailFragment(transfer: Transfer) {
        nav(
            TransfersFragmentDirections
                .actionTransfersFragmentToBankTransferHistoryDetailNavigation(transfer)
        )
    }

    companion object {
        fun create() = TransferHistoryFragment()
    }
}
