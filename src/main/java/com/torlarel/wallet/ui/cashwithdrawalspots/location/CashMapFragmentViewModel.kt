/*
 * Fetches nearby cash-withdrawal locations from the repository and filters them for display.
 * getNearestLocations posts loading, then success or error, to a single-event LiveData, and stores
 * the launched job in a shared field so that a later call can cancel it and wait first.
 * filterNearestLocations is a pure helper that works on a list the caller already holds.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.LocationGroup
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.locations.GetNearestLocationsRequest
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.FilterData
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashMapFragmentViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
) : BaseViewModel() {

    companion object {
        /**
         * Wait in milliseconds before a request is sent, whenever a stored job is found.
         */
        private const val DEBOUNCE_DURATION = 1000L
    }

    /**
     * Public and mutable, and read inside each new coroutine to decide whether to cancel and wait.
     */
    var getNearestLocationJob: Job? = null

    //region GET_LOCATIONS
    val getNearestLocationsResult = SingleLiveEvent<Resource<ListResponse<NearestLocation>>>()

    /**
     * Coordinates are sent as strings; when userLocation is null both user fields in the request
     * are null.
     */
    fun getNearestLocations(latLng: CommonLatLng, userLocation: CommonLatLng?) {
        val body = GetNearestLocationsRequest(
            latitude = latLng.lat.toString(),
            longitude = latLng.lng.toString(),
            userLatitude = userLocation?.lat?.toString(),
            userLongitude = userLocation?.lng?.toString()
        )
        getNearestLocationJob = viewModelScope.launch {
            getNearestLocationsResult.postValue(Resource.loading())
            // Debounce: cancel the previous request and wait before sending a new one
            getNearestLocationJob?.let {
                it.cancel()
                // When the field is still null, as on the first call, this branch is skipped and
                // the request goes out with no wait.
                delay(DEBOUNCE_DURATION)
            }
            // Only one of the two callbacks posts, so each call ends in either success or error
            // after loading.
            locationRepository.getNearestLocations(body).use(
                onSuccess = {
                    getNearestLocationsResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    getNearestLocationsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun filterNearestLocations(filterData: FilterData, allLocations: List<NearestLocation>): List<NearestLocation> {
        val filteredLocations = mutableListOf<NearestLocation>()
        if (filterData.atms) {
            filteredLocations.addAll(allLocations.filter { it.iconEnum?.group == LocationGroup.ATM })
        }
        if (filterData.shop) {
            filteredLocations.addAll(allLocations.filter { it.iconEnum?.group == LocationGroup.SHOP })
        }
        if (filterData.negotiatedPoints) {
            filteredLocations.addAll(allLocations.filter { it.iconEnum?.group == LocationGroup.NEGOTIATED_POINTS })
        }
        // With no group selected every location is kept, including those with a null iconEnum,
        // which no group check above can match.
        if (filterData.atms.not() && filterData.shop.not() && filterData.negotiatedPoints.not()) {
            filteredLocations.addAll(allLocations)
        }

        // showAll keeps every item; otherwise only the free ones stay. Sorting is ascending by
        // distance.
        return filteredLocations.filter { filterData.showAll || it.free == true }.sortedBy { it.distance }
    }
    //endregion
}
