/*
 * Exposes the card server operations as suspend functions, covering virtual card lookup, PIN
 * checks, balance loading, transfers, currency exchange, provisioning, merchant lists and
 * receipts. Each method wraps one call to the matching CardsApi endpoint in a lambda and hands it
 * to networkUtils.request, which runs it and yields the Result returned to the caller. The class
 * keeps no state beyond its two injected dependencies. It enforces no order between preparatory
 * calls and the calls that follow them, so any sequence is up to the caller.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.CardsApi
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
import com.torlarel.wallet.utils.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked as a singleton with an injected constructor, so the dependency-injection graph supplies
 * cardsApi and networkUtils and shares one instance within its singleton scope.
 */
@Singleton
class CardsRepository @Inject constructor(
    private val cardsApi: CardsApi,
    private val networkUtils: NetworkUtils
) {
    /**
     * Returns an ApiListResponse of cards, whereas the single-card lookup below returns an
     * ApiResponse. Callers must unwrap the two shapes differently.
     */
    suspend fun getVirtualCards(): Result<ApiListResponse<VirtualCard>> = networkUtils.request { cardsApi.getVirtualCards() }
    /**
     * cardToken is forwarded unchanged, and nothing here checks it for blank or malformed values.
     */
    suspend fun getVirtualCardInfo(cardToken: String): Result<ApiResponse<VirtualCard>> =
        networkUtils.request { cardsApi.getVirtualCardInfo(cardToken) }
    /**
     * The request body passes straight through, and any PIN result comes only from the server's
     * CheckPinResponse.
     */
    suspend fun checkPin(body: CheckPinRequest): Result<ApiResponse<CheckPinResponse>> =
        networkUtils.request { cardsApi.checkPin(body) }
    /**
     * Gets a PreSecureLoadBalanceResponse, but this class neither keeps it nor feeds it into
     * secureLoadBalance.
     */
    suspend fun preSecureLoadBalance(body: PreSecureLoadBalanceRequest): Result<ApiResponse<PreSecureLoadBalanceResponse>> =
        networkUtils.request { cardsApi.preSecureLoadBalance(body) }
    /**
     * Takes a bare token string instead of a body. The value is passed as given, and nothing here
     * ties it to an earlier preSecureLoadBalance call.
     */
    suspend fun secureLoadBalance(token: String): Result<ApiResponse<SecureLoadBalanceResponse>> =
        networkUtils.request { cardsApi.secureLoadBalance(token) }
    /**
     * Both pre-transfer variants return CreatePreTransferResponse and need the card token
     * alongside the body. They differ only in request type and endpoint.
     */
    suspend fun createPreTransfer(body: CreatePreTransferRequest, cardToken: String): Result<ApiResponse<CreatePreTransferResponse>> =
        networkUtils.request { cardsApi.createPreTransfer(body, cardToken) }
    suspend fun createPreTransferViaGsm(body: CreatePreTransferViaGsmRequest, cardToken: String): Result<ApiResponse<CreatePreTransferResponse>> =
        networkUtils.request { cardsApi.createPreTransferViaGsm(body, cardToken) }
    /**
     * No pre-transfer data is cached here, so anything the final transfer needs must already be in
     * the CreateTransferRequest.
     */
    suspend fun createTransfer(body: CreateTransferRequest, cardToken: String): Result<ApiResponse<CreateTransferResponse>> =
        networkUtils.request { cardsApi.createTransfer(body, cardToken) }
    /**
     * The four exchange calls are independent wrappers, and each takes its own request type.
     */
    suspend fun getExchangeRate(body: GetExchangeRateRequest): Result<ApiResponse<GetExchangeRateResponse>> =
        networkUtils.request { cardsApi.getExchangeRate(body) }
    suspend fun verifyExchange(body: VerifyExchangeRequest): Result<ApiResponse<VerifyExchangeResponse>> =
        networkUtils.request { cardsApi.verifyExchange(body) }
    suspend fun buyExchange(body: BuyExchangeRequest): Result<ApiResponse<BuyExchangeResponse>> =
        networkUtils.request { cardsApi.buyExchange(body) }
    suspend fun sellExchange(body: SellExchangeRequest): Result<ApiResponse<SellExchangeResponse>> =
        networkUtils.request { cardsApi.sellExchange(body) }
    suspend fun getProvisionInformation(body: GetProvisionInformationRequest): Result<ApiResponse<GetProvisionInformationResponse>> =
        networkUtils.request { cardsApi.getProvisionInformation(body) }
    /**
     * The payload type is Unit, so a successful Result carries no data beyond the response
     * envelope.
     */
    suspend fun confirmProvision(body: ConfirmProvisionRequest): Result<ApiResponse<Unit>> =
        networkUtils.request { cardsApi.confirmProvision(body) }
    /**
     * Returns a list response, unlike the other body-taking calls, which return single-item
     * responses.
     */
    suspend fun getMultinetMerchants(body: MultinetMerchantsRequest): Result<ApiListResponse<MultinetMerchant>> =
        networkUtils.request { cardsApi.getMultinetMerchants(body) }
    /**
     * referenceNo is forwarded as is to look up one receipt.
     */
    suspend fun getReceipt(referenceNo: String): Result<ApiResponse<GetReceiptResponse>> =
        networkUtils.request { cardsApi.getReceipt(referenceNo) }
}
