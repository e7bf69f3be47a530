/*
 * Builds a nearest-locations request from the map centre and the optional user location. It runs
 * the request in viewModelScope behind a simple debounce keyed on the stored job. Observers get a
 * single-delivery event: loading first, then success with the response or an error with the
 * failure.
 */
package com.torlarel.wallet.ui.accounts.cards.order.offline

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.locations.GetNearestLocationsRequest
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OfflineCardStoresViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : BaseViewModel() {

    /**
     * Holds the latest request coroutine, so a later call can cancel it.
     */
    var getNearestLocationJob: Job? = null
    val getNearestLocationsResult =
        SingleLiveEvent<Resource<ListResponse<NearestLocation>>>()

    fun getNearestLocations(latLng: CommonLatLng, userLocation: CommonLatLng?) {
        // Coordinates are sent as strings, and the user fields are null when no user location is
        // given.
        val request = GetNearestLocationsRequest(
            latitude = latLng.lat.toString(),
            longitude = latLng.lng.toString(),
            userLatitude = userLocation?.lat?.toString(),
            userLongitude = userLocation?.lng?.toString()
        )
        getNearestLocationJob = viewModelScope.launch {
            // Loading is posted before the debounce wait, so progress shows during the delay as
            // well.
            getNearestLocationsResult.postValue(Resource.loading())

            // Debounce: cancel the previous request and wait before querying again
            getNearestLocationJob?.run {
                // cancel() acts on the job held in the field. When the field is null the block is
                // skipped, and the request goes out with no wait.
                cancel()
                delay(DEBOUNCE_DURATION)
            }

            // Success posts the response payload and failure posts the error, which replaces the
            // earlier loading state.
            locationRepository.getNearestLocations(request).use(
                onSuccess = {
                    getNearestLocationsResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    getNearestLocationsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    companion object {
        /**
         * Debounce wait in milliseconds, as taken by delay: one second.
         */
        private const val DEBOUNCE_DURATION = 1000L
    }
}
