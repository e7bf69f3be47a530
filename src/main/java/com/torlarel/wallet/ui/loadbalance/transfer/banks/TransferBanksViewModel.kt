/*
 * Loads the bank list for the transfer screen and reports it through banksResult as a loading
 * state, followed by either success with the list or an error.
 */
package com.torlarel.wallet.ui.loadbalance.transfer.banks

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransferBanksViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : BaseViewModel() {
    val banksResult = SingleLiveEvent<Resource<ApiListResponse<BanksResponse>>>()
    fun getBanks() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Loading is posted before the repository call so observers see it while the request
            // is in flight.
            banksResult.postValue(Resource.loading())
            val result = locationRepository.getBanks()
            // First handler runs on success, second on an API error
            result.use(
                {
                    banksResult.postValue(Resource.success(it))
                },
                {
                    banksResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
