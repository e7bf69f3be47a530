/*
 * Shows loyalty campaigns in a recycler view with pull-to-refresh, loading them through the view
 * model and reacting to its Resource stream. initUi wires the refresh listener and adapter, then
 * requests the first load, and initObservers attaches campaignsObserver, which routes each
 * Resource to the success, failure and progress handlers. isFirstTimeCall stays true until a
 * success arrives, so a later non-forced load runs only if none has succeeded yet, while a swipe
 * always reloads. The back press and the toolbar start icon both go through navWithClearStack.
 */
package com.torlarel.wallet.ui.campaigns.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel
import com.torlarel.wallet.databinding.FragmentAllCampaignsBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllCampaignsFragment : Hilt_AllCampaignsFragment(R.layout.fragment_all_campaigns) {

    companion object {
        /**
         * Number of off-screen item views the recycler keeps ready for reuse; applied in initUi.
         */
        private const val CAMPAIGN_ITEM_VIEW_CACHE_SIZE = 15
    }

    private val binding by viewBinding(FragmentAllCampaignsBinding::bind)

    private val allCampaignsViewModel: AllCampaignsViewModel by viewModels()

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.campaigns,
        startIconClick = { navWithClearStack() }
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration, isBottomNavigationNeed = true)

    private val campaignsObserver = Observer<Resource<CampaignsResponseModel>> {
        it.use(::onGetCampaignsSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val campaignsAdapter = AllCampaignsAdapter(::onCampaignItemClicked)

    /**
     * Cleared only in onGetCampaignsSuccess, so after a failed load the next non-forced
     * getCampaigns still requests.
     */
    private var isFirstTimeCall = true

    override fun hideProgress() {
        // Also stops the swipe spinner, because the same Resource callbacks end both a swipe
        // refresh and the first load.
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProgress() {
        // During a swipe refresh the layout already shows its own spinner, so the base progress is
        // skipped to avoid two indicators.
        if (binding.swipeRefreshLayout.isRefreshing.not()) {
            super.showProgress()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as owner, so it is removed with it; back
        // clears the stack instead of popping one entry.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navWithClearStack()
                }
            }
        )
    }

    override fun initUi() {
        sendEvent(AdjustEvents.KAMPANYALAR_VIEW.code)
        sendEvent(Events.KAMPANYALAR_VIEW.key, Events.KAMPANYALAR_VIEW.definition)
        binding.swipeRefreshLayout.setOnRefreshListener {
            getCampaigns(true)
        }
        binding.emptyStateView.hide()
        binding.campaignsRecyclerView.apply {
            adapter = campaignsAdapter
            setHasFixedSize(true)
            setItemViewCacheSize(CAMPAIGN_ITEM_VIEW_CACHE_SIZE)
        }
        getCampaigns()
    }

    // Loads campaigns only on the first call unless a refresh forces it
    private fun getCampaigns(forceCall: Boolean = false) {
        if (forceCall || isFirstTimeCall) {
            allCampaignsViewModel.getCampaigns(false)
        }
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so
        // handlers never touch a dead binding.
        allCampaignsViewModel.campaignsResult.observe(viewLifecycleOwner, campaignsObserver)
    }

    private fun onGetCampaignsSuccess(response: CampaignsResponseModel) {
        val campaigns = response.loyaltyCampaignDataResponseList
        isFirstTimeCall = false
        // The list is replaced on every success; with no Android campaign left, the empty state
        // shows.
        campaignsAdapter.setCampaigns(campaigns.orEmpty())
        if (campaignsAdapter.itemCount == 0) {
            binding.emptyStateView.show()
        } else {
            binding.emptyStateView.hide()
        }
    }

    private fun onCampaignItemClicked(loyaltyCampaignDataModel: CampaignModel) {
        // An item with a null campaignId is ignored and the click does nothing.
        loyaltyCampaignDataModel.campaignId?.let {
            nav(AllCampaignsFragmentDirections.actionAllCampaignsFragmentToCampaignDetailsNavigation(it))
        }
    }
}
