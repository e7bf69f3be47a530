/*
 * Declares the Retrofit calls for card features: virtual card info and listing, card and GSM
 * transfers, PIN checks, secure balance loading, currency exchange, provisions, receipts and
 * merchant lookup. Every method suspends and returns the raw Response. It wraps a single-object
 * ApiResponse or, for getVirtualCards and getMultinetMerchants, an ApiListResponse. Several
 * operations are split over paired endpoints, such as preSecureLoadBalance with secureLoadBalance
 * or getProvisionInformation with confirmProvision. Nothing here enforces an order between them.
 */
package com.torlarel.wallet.data.network.api

import com.torlarel.wallet.data.network.request.cards.BuyExchangeRequest
import com.torlarel.wallet.data.network.request.cards.CheckPinRequest
import com.torlarel.wallet.data.network.request.cards.ConfirmProvisionRequest
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferRequest
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferViaGsmRequest
import com.torlarel.wallet.data.network.request.cards.CreateTransferRequest
import com.torlarel.wallet.data.network.request.cards.GetExchangeRateRequest
import com.torlarel.wallet.data.network.request.cards.GetProvisionInformationRequest
import com.torlarel.wallet.data.network.request.cards.MultinetMerchantsRequest
import com.torlarel.wallet.data.network.request.cards.PreSecureLoadBalanceRequest
import com.torlarel.wallet.data.network.request.cards.SellExchangeRequest
import com.torlarel.wallet.data.network.request.cards.VerifyExchangeRequest
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.cards.BuyExchangeResponse
import com.torlarel.wallet.data.network.response.cards.CheckPinResponse
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.network.response.cards.CreateTransferResponse
import com.torlarel.wallet.data.network.response.cards.GetExchangeRateResponse
import com.torlarel.wallet.data.network.response.cards.GetProvisionInformationResponse
import com.torlarel.wallet.data.network.response.cards.GetReceiptResponse
import com.torlarel.wallet.data.network.response.cards.MultinetMerchant
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse
import com.torlarel.wallet.data.network.response.cards.SecureLoadBalanceResponse
import com.torlarel.wallet.data.network.response.cards.SellExchangeResponse
import com.torlarel.wallet.data.network.response.cards.VerifyExchangeResponse
import com.torlarel.wallet.data.network.response.cards.VirtualCard

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CardsApi {

    /**
     * A GET keyed by the card token in the path, returning the same VirtualCard type that
     * getVirtualCards lists.
     */
    @GET("v3.0/cards/{cardToken}/virtual/info")
    suspend fun getVirtualCardInfo(@Path("cardToken") cardToken: String): Response<ApiResponse<VirtualCard>>

    /**
     * The body comes before the path value in the signature, but Retrofit binds by annotation, so
     * that order does not matter.
     */
    @POST("v3.0/cards/{cardToken}/transfer")
    suspend fun createPreTransfer(
        @Body createPreTransferViaEWalletRequest: CreatePreTransferRequest,
        @Path("cardToken") cardToken: String
    ): Response<ApiResponse<CreatePreTransferResponse>>


    /**
     * It has the same response type as createPreTransfer, so both variants can be handled with the
     * same code.
     */
    @POST("v3.0/cards/{cardToken}/transfer/gsm")
    suspend fun createPreTransferViaGsm(
        @Body createPreTransferViaGsmRequest: CreatePreTransferViaGsmRequest,
        @Path("cardToken") cardToken: String
    ): Response<ApiResponse<CreatePreTransferResponse>>

    /**
     * It shares the exact URL of createPreTransfer, and only the HTTP method, PUT instead of POST,
     * selects this call.
     */
    @PUT("v3.0/cards/{cardToken}/transfer")
    suspend fun createTransfer(
        @Body createTransferRequest: CreateTransferRequest,
        @Path("cardToken") cardToken: String
    ): Response<ApiResponse<CreateTransferResponse>>

    /**
     * It uses a different version prefix from most card calls, as do the two balance-loading
     * calls.
     */
    @POST("v3.1/cards/check/pin")
    suspend fun checkPin(@Body checkPinRequest: CheckPinRequest): Response<ApiResponse<CheckPinResponse>>

    /**
     * A POST with a body, whereas secureLoadBalance below is a GET that carries only a token in
     * the path.
     */
    @POST("v3.1/cards/presecure/loadbalance")
    suspend fun preSecureLoadBalance(@Body preSecureLoadBalanceRequest: PreSecureLoadBalanceRequest): Response<ApiResponse<PreSecureLoadBalanceResponse>>

    @GET("v3.1/cards/secure/loadbalance/{token}")
    suspend fun secureLoadBalance(@Path("token") token: String): Response<ApiResponse<SecureLoadBalanceResponse>>

    /**
     * The exchange rate, sell, buy and verify calls each POST a typed body to a sibling path under
     * cards/exchange.
     */
    @POST("v3.0/cards/exchange/rate")
    suspend fun getExchangeRate(@Body getExchangeRateRequest: GetExchangeRateRequest): Response<ApiResponse<GetExchangeRateResponse>>

    @POST("v3.0/cards/exchange/sell")
    suspend fun sellExchange(@Body sellExchangeRequest: SellExchangeRequest): Response<ApiResponse<SellExchangeResponse>>

    @POST("v3.0/cards/exchange/buy")
    suspend fun buyExchange(@Body buyExchangeRequest: BuyExchangeRequest): Response<ApiResponse<BuyExchangeResponse>>

    @POST("v3.0/cards/exchange/verify")
    suspend fun verifyExchange(@Body verifyExchangeRequest: VerifyExchangeRequest): Response<ApiResponse<VerifyExchangeResponse>>

    @POST("v3.0/cards/multinet/getprovisioninformation")
    suspend fun getProvisionInformation(@Body getProvisionInformationRequest: GetProvisionInformationRequest): Response<ApiResponse<GetProvisionInformationResponse>>

    /**
     * It returns a Unit envelope, so only the status and the envelope fields report the outcome.
     */
    @POST("v3.0/cards/multinet/confirm/provision")
    suspend fun confirmProvision(@Body confirmProvisionRequest: ConfirmProvisionRequest): Response<ApiResponse<Unit>>

    /**
     * It takes no parameters and uses the list envelope instead of ApiResponse.
     */
    @GET("v3.0/cards/product/code/list")
    suspend fun getVirtualCards(): Response<ApiListResponse<VirtualCard>>

    /**
     * The envelope's response is nullable, so a successful response may still hold no receipt.
     */
    @GET("v3.0/cards/receipt/{referenceNo}")
    suspend fun getReceipt(@Path("referenceNo") referenceNo: String): Response<ApiResponse<GetReceiptResponse>>

    /**
     * A POST with MultinetMerchantsRequest as the body, answered with the list envelope.
     */
    @POST("v3.0/cards/multinet/merchants")
    suspend fun getMultinetMerchants(@Body multinetMerchantsRequest: MultinetMerchantsRequest): Response<ApiListResponse<MultinetMerchant>>

}
