/*
 * Lists banks in a two-column grid that does not scroll itself, and opens a bank's details when
 * one is tapped. initUi attaches the adapter and asks the view model to fetch banks. initObservers
 * subscribes to the result LiveData, whose success state passes the response list into the adapter
 * while the loading and finish states show and hide progress. A tap logs an analytics event
 * carrying the bank name, then navigates with the selected bank as the argument.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import com.torlarel.wallet.databinding.FragmentTransferBanksBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferBanksFragment :
    Hilt_TransferBanksFragment(R.layout.fragment_transfer_banks) {

    private val binding by viewBinding(FragmentTransferBanksBinding::bind)
    /**
     * viewModels scopes the view model to this fragment, so it outlives configuration changes.
     */
    private val banksViewModel by viewModels<TransferBanksViewModel>()

    val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = this::navBack
    )
    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )
    override fun initUi() {
        initRecyclerView()
        getBanks()
    }

    override fun initObservers() {
        // viewLifecycleOwner ties the observer to the view's lifetime, so no callback reaches
        // binding after the view is destroyed.
        banksViewModel.banksResult.observe(viewLifecycleOwner,bankCardsObserver)
    }

    private val bankCardsObserver = Observer<Resource<ApiListResponse<BanksResponse>>> {
        it.use(
            onSuccess = ::onBankCardSuccess,
            onFailed = ::onFailed,
            onLoading = this::showProgress,
            onFinish = this::hideProgress
        )
    }

    private fun initRecyclerView() {
        binding.banksRecyclerView.apply {
            layoutManager = object :
                GridLayoutManager(requireContext(), GRID_SPAN_COUNT) {
                // The grid has no vertical scrolling of its own; with GRID_SPAN_COUNT of 2, five
                // banks plus the tile fill three rows.
                override fun canScrollVertically(): Boolean = false
            }
            // The qualifier picks the fragment's adapter property rather than the RecyclerView's
            // own adapter inside apply.
            adapter = this@TransferBanksFragment.adapter
        }
    }

    private fun onBankCardSuccess(listResponse: ApiListResponse<BanksResponse>){
        // A null response or list leaves the adapter's current contents unchanged.
        listResponse.response?.list?.let { bankCards -> adapter.setBankCards(bankCards) }
    }

    private fun getBanks() {
        banksViewModel.getBanks()
    }

    private fun onBankItemSelected(bankCard: BanksResponse) {
        val bundle = Bundle()
        // The event bundle carries only the bank name, under the key from EventTypes.SECILENBANKA.
        bundle.putString(EventTypes.SECILENBANKA.key, bankCard.name)
        sendEvent(
            eventKey = Events.EFTY_BNK.key,
            definition = Events.EFTY_BNK.definition,
            params = bundle
        )
        // The event is sent before navigating, so it is recorded for every tap that reaches this
        // method.
        val action =
            TransferBanksFragmentDirections.actionTransferBanksFragmentToBankDetailsFragment(
                bankCard
            )
        nav(action)
    }

    /**
     * Property initializers run at construction, so the adapter exists before initUi calls
     * initRecyclerView.
     */
    private val adapter = TransferBanksAdapter(::onBankItemSelected)

    companion object {
        const val GRID_SPAN_COUNT = 2
    }
}
