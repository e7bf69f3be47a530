/*
 * Fetches one campaign by id from LocationRepository and reports the outcome as Resource values on
 * campaignDetailsResult: loading first, then success with the response payload or error with the
 * API error. The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared.
 */
package com.torlarel.wallet.ui.campaigns.details

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CampaignDetailsViewModel @Inject constructor(
    private val locationRepository: LocationRepository
) : BaseViewModel() {

    val campaignDetailsResult = SingleLiveEvent<Resource<CampaignModel>>()

    fun getCampaignDetails(campaignId: String) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so overlapping calls for different ids can
            // post their results in any order.
            campaignDetailsResult.postValue(Resource.loading())

            // Resource.success takes a nullable value, so observers may still receive success with
            // a null campaign.
            val result = locationRepository.getCampaignDetails(campaignId)
            result.use(
                onSuccess = { response ->
                    campaignDetailsResult.postValue(Resource.success(response.response))
                },
                onFailure = { apiError ->
                    campaignDetailsResult.postValue(Resource.error(apiError))
                }
            )
        }
    }
}
