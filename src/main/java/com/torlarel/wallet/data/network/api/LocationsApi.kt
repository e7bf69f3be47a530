/*
 * Declares Retrofit suspend endpoints for nearby locations, bank accounts, campaigns and an app
 * version check. Each one returns the raw retrofit2.Response, so callers read the HTTP status and
 * unwrap the ApiResponse or ApiListResponse envelope themselves. Non-2xx replies come back as
 * unsuccessful Response values rather than exceptions, while transport failures throw from the
 * suspend call.
 */
package com.torlarel.wallet.data.network.api

import com.torlarel.wallet.data.network.request.locations.ForceUpdateRequest
import com.torlarel.wallet.data.network.request.locations.GetNearestLocationsRequest
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.cards.BanksResponse
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignModel
import com.torlarel.wallet.data.network.response.users.campaigns.CampaignsResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationsApi {

    @POST("v3.0/locations/nearest/users")
    suspend fun getNearestLocations(
        @Body request: GetNearestLocationsRequest
    ): Response<ApiListResponse<NearestLocation>>

    @GET("v3.0/bankaccounts")
    suspend fun getBanks(): Response<ApiListResponse<BanksResponse>>

    @GET("v3.0/application/campaigns/{campaignId}")
    suspend fun getCampaignDetails(
        @Path("campaignId") campaignId: String
    ): Response<ApiResponse<CampaignModel>>

    /**
     * The Boolean is always written into the query string, so false produces
     * campaigns?isTeaser=false rather than dropping the parameter.
     */
    @GET("v3.0/application/campaigns")
    suspend fun getCampaigns(
        @Query("isTeaser") isTeaser: Boolean
    ): Response<ApiResponse<CampaignsResponseModel>>

    /**
     * The fixed isAuthorizable header with value false is added to this request alone; no other
     * endpoint in this interface sets it.
     */
    @Headers("isAuthorizable: false")
    @POST("v3.0/application/version")
    suspend fun checkForceUpdate(
        @Body request: ForceUpdateRequest
    ): Response<ApiResponse<ForceUpdateResponse>>
}
