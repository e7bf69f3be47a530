/*
 * Wraps each LocationsApi call in networkUtils.request and returns that call's Result, so callers
 * get the response type declared for each endpoint. The endpoints are nearest locations, banks,
 * campaigns, campaign details and the force-update check. The class is an injected singleton that
 * holds no state beyond its two dependencies. Each method is a single suspend call that forwards
 * its argument unchanged, so callers need no set order.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.LocationsApi
import com.torlarel.wallet.data.network.request.locations.ForceUpdateRequest
import com.torlarel.wallet.data.network.request.locations.GetNearestLocationsRequest
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel
import com.torlarel.wallet.utils.NetworkUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationRepository @Inject constructor(
    private val locationsApi: LocationsApi,
    private val networkUtils: NetworkUtils
) {

    suspend fun getNearestLocations(body: GetNearestLocationsRequest): Result<ApiListResponse<NearestLocation>> = networkUtils.request {
        locationsApi.getNearestLocations(body)
    }

    suspend fun getBanks(): Result<ApiListResponse<BanksResponse>> = networkUtils.request {
        locationsApi.getBanks()
    }

    /**
     * isTeaser goes to the API as given; the repository adds no filtering or caching of campaigns.
     */
    suspend fun getCampaigns(isTeaser: Boolean): Result<ApiResponse<CampaignsResponseModel>> = networkUtils.request {
        locationsApi.getCampaigns(isTeaser)
    }

    suspend fun getCampaignDetails(campaignId: String): Result<ApiResponse<CampaignModel>> = networkUtils.request {
        locationsApi.getCampaignDetails(campaignId)
    }

    /**
     * The request body goes out untouched, and deciding whether an update is forced is left to the
     * caller reading ForceUpdateResponse.
     */
    suspend fun checkForceUpdate(body: ForceUpdateRequest): Result<ApiResponse<ForceUpdateResponse>> = networkUtils.request {
        locationsApi.checkForceUpdate(body)
    }

}
