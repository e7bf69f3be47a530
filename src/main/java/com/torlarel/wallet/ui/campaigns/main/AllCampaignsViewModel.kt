/*
 * Fetches campaigns from the location repository and publishes the outcome as a one-shot live
 * event, and separately offers a filter that callers apply to a returned list. getCampaigns posts
 * loading first, then either success with the response body or error. The filter does not read or
 * change campaignsResult.
 */
package com.torlarel.wallet.ui.campaigns.main

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import com.torlarel.wallet.utils.localDateToEpochMilli
import com.torlarel.wallet.utils.nowDateMillis
import com.torlarel.wallet.utils.parseFormattedDate
import javax.inject.Inject
import kotlinx.coroutines.launch

class AllCampaignsViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
) : BaseViewModel() {

    val campaignsResult = SingleLiveEvent<Resource<CampaignsResponseModel>>()

    fun getCampaigns(isTeaser: Boolean) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers see it ahead of any
            // success or error posted for the same call.
            campaignsResult.postValue(Resource.loading())
            locationRepository.getCampaigns(isTeaser).use(
                onSuccess = {
                    campaignsResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    campaignsResult.postValue(Resource.error(it))
                }
            )
        }
    }

    // Keeps only Android campaigns that are already published and not yet ended
    fun filterCampaignList(responseList: List<CampaignModel>?) : List<CampaignModel> {
        val campaignList = mutableListOf<CampaignModel>()
        responseList?.forEach {
            val publishedDate = it.publishDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)
            val endDate = it.endDate?.parseFormattedDate(ApiDateFormats.API_DATE_TIME_Z_FORMAT)
            // Both dates must be non-null after parsing, otherwise the campaign is dropped. Both
            // bounds are strict: a campaign published yesterday and ending tomorrow is kept, but
            // one whose end is already past is dropped. nowDateMillis is called once per
            // comparison, so the two checks may use slightly different instants.
            val isAvailableIsPublished = (publishedDate!=null && endDate!=null) && (
                    publishedDate.localDateToEpochMilli() < nowDateMillis()
                            && endDate.localDateToEpochMilli() > nowDateMillis()
                    )
            // android is nullable, so a null flag is treated like false and the campaign is
            // dropped.
            if(it.android == true && isAvailableIsPublished){
                campaignList.add(it)
            }
        }
        // A null or empty input list yields an empty list.
        return campaignList
    }
}
