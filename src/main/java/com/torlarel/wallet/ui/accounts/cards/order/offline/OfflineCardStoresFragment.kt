/*
 * Shows offline card sales points around the map centre. Each time the map centre moves, the
 * fragment asks the view model for the nearest locations, passing the user's location when it is
 * known. It observes the view model's result event for the life of the view and hands each state
 * to the progress, success or failure handlers. On success it keeps only sales-point locations in
 * nearestLocations, and it shows a warning when none remain or the request fails.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.locations.LocationType
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineCardStoresFragment : Hilt_OfflineCardStoresFragment() {

    private val offlineCardStoresViewModel by viewModels<OfflineCardStoresViewModel>()

    /**
     * The start icon leaves the screen through navBack.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.offline_card_stores,
        startIconClick = { navBack() }
    )

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initObservers() {
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so it is
        // attached again for each new view.
        offlineCardStoresViewModel.getNearestLocationsResult.observe(
            viewLifecycleOwner,
            getNearestLocationsObserver
        )
    }

    override fun onMapCenterMoved(center: CommonLatLng, userLocation: CommonLatLng?) {
        // Each move of the map centre starts a new lookup, and the view model debounces these
        // calls.
        getNearestStores(center, userLocation)
    }

    private fun getNearestStores(latLng: CommonLatLng, userLocation: CommonLatLng?) {
        offlineCardStoresViewModel.getNearestLocations(latLng, userLocation)
    }

    /**
     * Passes the resource's success, failure and progress states to the matching handlers.
     */
    private val getNearestLocationsObserver =
        Observer<Resource<ListResponse<NearestLocation>>> { resource ->
            resource.use(
                ::onGetNearestLocationsSuccess,
                ::onGetNearestLocationsFailed,
                ::showLocalProgress,
                ::hideLocalProgress
            )
        }

    private fun onGetNearestLocationsSuccess(listResponse: ListResponse<NearestLocation>) {
        // Keeps only locations whose type is SALES_POINT or BOTH. For example, a list with one
        // SALES_POINT, one BOTH and one entry of another type leaves two entries.
        nearestLocations =
            listResponse.list.filter { it.typeEnum == LocationType.SALES_POINT || it.typeEnum == LocationType.BOTH }
        if (nearestLocations.isNullOrEmpty()) showWarning()
    }

    /**
     * A failure is reported through onFailed and also shows the same warning as an empty result.
     */
    private fun onGetNearestLocationsFailed(apiError: ApiError) {
        onFailed(apiError)
        showWarning()
    }
}
