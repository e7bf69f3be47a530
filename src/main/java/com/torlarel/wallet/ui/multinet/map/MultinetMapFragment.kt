/*
 * Shows multinet merchants on a map, fetching them around the map centre whenever it moves and
 * narrowing them by a filter chosen on a separate screen. A map move sends the filter's type ids
 * to the view model. The observer keeps at most 250 results in allMerchants and writes them to the
 * inherited nearestLocations. When a saved-state value arrives under "filter_key", filterData is
 * replaced, the filter button is restyled and the cached list is filtered again locally, with no
 * new request. filterData and allMerchants are the shared state, and local filtering waits until a
 * first response has set allMerchants.
 */
package com.torlarel.wallet.ui.multinet.map

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.cards.MultinetMerchant
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.ui.multinet.filter.MultinetMapFilterData
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.NavigationUtils.useSavedStateValue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MultinetMapFragment : Hilt_MultinetMapFragment() {

    companion object {
        /**
         * Upper bound on the merchants kept from one response; longer lists are cut to their first
         * 250 entries.
         */
        private const val MERCHANT_LIMIT = 250
    }

    private val multinetMapViewModel: MultinetMapViewModel by viewModels()

    private val toolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.multinet_available_points,
        startIconClick = this::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override val notFoundWarning: Int
        get() = R.string.no_multinet_points_nearby

    /**
     * Set only by a successful response, so filter() checks isInitialized and does nothing if a
     * filter result arrives before the first load.
     */
    private lateinit var allMerchants: List<MultinetMerchant>
    /**
     * Starts from MultinetMapFilterData's defaults; it is replaced by the filter screen's result
     * and sent back to that screen as the navigation argument.
     */
    private var filterData: MultinetMapFilterData = MultinetMapFilterData()
    /**
     * True when showAll is off or any of market, cafe or other is on; for example, showAll true
     * with all three categories off counts as unfiltered.
     */
    private val isFiltered get() = !filterData.showAll || (filterData.market || filterData.cafe || filterData.other)

    override fun initUi() {
        super.initUi()
        binding.filterButton.apply {
            show()
            setOnClickListener { navToCashFeesFilterFragment() }
        }

        checkFilterButtonStatus()
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) { startSavedStateListener(R.id.multinetMapFragment) {
            useSavedStateValue<MultinetMapFilterData>("filter_key") {
                // A null value keeps the previous filter, but the button is still restyled.
                if (it != null) filterData = it
                checkFilterButtonStatus()
            }

            // Runs after the saved-state value has been applied, so the list reflects the new
            // filter.
            filter()
        } }
    }

    override fun initObservers() {
        multinetMapViewModel.getMultinetMerchantsResult.observe(viewLifecycleOwner, getMultinetMerchantsObserver)
    }

    override fun onLocateMeButtonClicked(store: NearestLocation?) {
        sendEvent(Events.MULTI_YOLT.key, Events.MULTI_YOLT.definition)
    }

    override fun onMapCenterMoved(center: CommonLatLng, userLocation: CommonLatLng?) {
        getNearestStores(center)
    }

    private fun checkFilterButtonStatus() {
        val color: ColorStateList?
        if (isFiltered) {
            // The let only sets the icon; run then supplies the tint, red for an active filter and
            // gray otherwise.
            color = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_selected)
                .let { binding.filterButton.setImageDrawable(it) }
                .run { ContextCompat.getColorStateList(requireContext(), R.color.red_300) }
        } else {
            color = ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter)
                .let { binding.filterButton.setImageDrawable(it) }
                .run { ContextCompat.getColorStateList(requireContext(), R.color.gray_400) }
        }
        binding.filterButton.imageTintList = color
    }

    private fun filter() {
        if (!this::allMerchants.isInitialized) return
        val filtered =
            if (!isFiltered) allMerchants
            else multinetMapViewModel.filterMultinetMerchants(filterData, allMerchants)

        fillMultinetMerchants(filtered)
    }

    private fun fillMultinetMerchants(merchants: List<MultinetMerchant>) {
        // Replaces the inherited nearestLocations; an empty result also triggers showWarning.
        nearestLocations = merchants.map { it.asNearestLocation }
        if (nearestLocations.isNullOrEmpty()) showWarning()
    }

    private fun getNearestStores(centerPoint: CommonLatLng) {
        // The current filter's type ids go into the request, so the server result is already
        // narrowed by category; the response reaches getMultinetMerchantsObserver.
        multinetMapViewModel.getMultinetMerchants(centerPoint, filterData.getTypeIds())
    }

    private val getMultinetMerchantsObserver =
        Observer<Resource<ListResponse<MultinetMerchant>>> {
            it.use(::onGetMultinetMerchantsSuccess, ::onGetMultinetMerchantsFailed, ::showLocalProgress, ::hideLocalProgress)
        }

    private fun onGetMultinetMerchantsSuccess(multinetMerchants: ListResponse<MultinetMerchant>) {
        sendEvent(Events.MNOKTA_VIEW.key, Events.MNOKTA_VIEW.definition)
        // Example: 300 merchants keep the first 250, and 120 merchants are all kept.
        val merchants =
            if (multinetMerchants.list.size >= MERCHANT_LIMIT) multinetMerchants.list.subList(0, MERCHANT_LIMIT)
            else multinetMerchants.list

        // Cached unfiltered so later filter changes can refilter without a request; the fresh list
        // is shown as returned, skipping the local filter step.
        allMerchants = merchants
        fillMultinetMerchants(merchants)
    }

    private fun onGetMultinetMerchantsFailed(apiError: ApiError) {
        // Failure shows the same warning as an empty list, and allMerchants keeps any earlier
        // list.
        showWarning()
    }

    private fun navToCashFeesFilterFragment() {
        // The current filterData is sent as the action's argument.
        nav(MultinetMapFragmentDirections.actionMultinetMapFragmentToMultinetMapFilterFragment(filterData))
    }
}
