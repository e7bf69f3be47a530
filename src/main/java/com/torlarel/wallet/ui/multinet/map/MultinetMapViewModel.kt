/*
 * Loads Multinet merchants near a map point and filters a loaded list by category.
 * getMultinetMerchants builds a request from the coordinates, runs the repository call in
 * viewModelScope and posts loading, then success or error, to getMultinetMerchantsResult for the
 * screen to observe. filterMultinetMerchants works only on the list passed in, and classifies each
 * merchant through MultinetMerchantType.
 */
package com.torlarel.wallet.ui.multinet.map

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.MultinetMerchantsRequest
import com.torlarel.wallet.data.network.response.ListResponse
import com.torlarel.wallet.data.network.response.cards.MultinetMerchant
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.ui.multinet.filter.MultinetMapFilterData
import com.torlarel.wallet.utils.SingleLiveEvent
import com.torlarel.wallet.utils.extensions.coordinateToString
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MultinetMapViewModel @Inject constructor(private val cardsRepository: CardsRepository) :
    BaseViewModel() {

    companion object {
        /**
         * Pause of one second, in milliseconds, taken inside the coroutine before the repository
         * call.
         */
        private const val DEBOUNCE_DURATION = 1000L
    }

    var getMultinetMerchantsJob: Job? = null

    /**
     * Single-delivery event, so each state reaches an observer once; postValue is used because it
     * is called from the coroutine.
     */
    val getMultinetMerchantsResult =
        SingleLiveEvent<Resource<ListResponse<MultinetMerchant>>>()

    fun getMultinetMerchants(latLng: CommonLatLng, merchantTypeIds: List<Int>) {
        val requestData = MultinetMerchantsRequest(
            latLng.lat.coordinateToString(),
            latLng.lng.coordinateToString(),
            merchantTypeIds
        )
        getMultinetMerchantsJob = viewModelScope.launch {
            getMultinetMerchantsResult.postValue(Resource.loading())

            // Cancel the previous request and wait before sending a new one
            getMultinetMerchantsJob?.run {
                cancel()
                delay(DEBOUNCE_DURATION)
            }

            // The first lambda handles success and posts the inner response field; the second
            // posts the error, and either one replaces the loading state.
            cardsRepository.getMultinetMerchants(requestData)
                .use(
                    { response ->
                        getMultinetMerchantsResult.postValue(Resource.success(response.response))
                    },
                    { error ->
                        getMultinetMerchantsResult.postValue(Resource.error(error))
                    }
                )
        }
    }

    fun filterMultinetMerchants(
        filterData: MultinetMapFilterData,
        allLocations: List<MultinetMerchant>
    ): List<MultinetMerchant> {
        // Each merchant is classified only by its first type id, so it matches at most one flag
        // and is never added twice; e.g. ids [8, 2] give CAFE, so that merchant is hidden when
        // only market is set.
        val allFilteredItems = mutableListOf<MultinetMerchant>()

        if (filterData.market) {
            allFilteredItems.addAll(allLocations.filter {
                MultinetMerchantType.findByValue(it.merchantTypeIds.firstOrNull()) == MultinetMerchantType.MARKET
            })
        }
        if (filterData.cafe) {
            allFilteredItems.addAll(allLocations.filter {
                MultinetMerchantType.findByValue(it.merchantTypeIds.firstOrNull()) == MultinetMerchantType.CAFE
            })
        }
        if (filterData.other) {
            allFilteredItems.addAll(allLocations.filter {
                MultinetMerchantType.findByValue(it.merchantTypeIds.firstOrNull()) == MultinetMerchantType.OTHER
            })
        }
        // With no flag set there is no filtering, and the whole list is returned.
        if (!filterData.market && !filterData.cafe && !filterData.other) {
            allFilteredItems.addAll(allLocations)
        }

        // Returns a new list ordered by ascending distance.
        return allFilteredItems.sortedBy { it.distance }
    }
}
