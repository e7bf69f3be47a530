/*
 * Exposes the e-pin and bill endpoints to callers as suspend functions. Each one hands a single
 * EPinApi call to NetworkUtils.request as a lambda and returns the Result that request produces.
 * Arguments pass through unchanged, with no checks here, so empty tokens or odd ids reach the API
 * as given. The class holds no state beyond its two injected dependencies and enforces no call
 * order. Any sequence between listing brands, checking stock, ordering, or querying and paying
 * bills is left to callers.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.EPinApi
import com.torlarel.wallet.data.network.request.bills.payment.BillPaymentRequest
import com.torlarel.wallet.data.network.request.bills.query.QueryBillsRequest
import com.torlarel.wallet.data.network.request.epin.order.EPinOrderRequest
import com.torlarel.wallet.data.network.request.epin.stockpile.StockpileRequest
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.bills.bills.BillsResponse
import com.torlarel.wallet.data.network.response.bills.corporations.CorporationModel
import com.torlarel.wallet.data.network.response.bills.querybills.QueryBillsResponse
import com.torlarel.wallet.data.network.response.epin.brandproduct.BrandProductsResponse
import com.torlarel.wallet.data.network.response.epin.brands.BrandResponse
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import com.torlarel.wallet.data.network.response.epin.stockpile.StockpileResponse
import com.torlarel.wallet.utils.NetworkUtils

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The injector hands out one shared instance, and because the class has no mutable fields,
 * concurrent callers share only the two injected dependencies.
 */
@Singleton
class EPinRepository @Inject constructor(
    private val ePinApi: EPinApi,
    private val networkUtils: NetworkUtils
) {
    suspend fun getBrands(): Result<ApiResponse<BrandResponse>> {
        return networkUtils.request { ePinApi.getBrands() }
    }

    suspend fun getBrandProducts(
        pubId: Int,
        brandId: Int
    ): Result<ApiResponse<BrandProductsResponse>> {
        return networkUtils.request { ePinApi.getBrandProducts(pubId, brandId) }
    }

    suspend fun getStockpileStatus(
        pubId: Int,
        req: StockpileRequest
    ): Result<ApiResponse<StockpileResponse>> {
        return networkUtils.request { ePinApi.getStockpileStatus(pubId, req) }
    }

    /**
     * The payload type is Unit, so a successful order gives callers nothing back beyond the Result
     * and ApiResponse wrappers themselves.
     */
    suspend fun order(
        ePinOrderRequest: EPinOrderRequest
    ): Result<ApiResponse<Unit>> {
        return networkUtils.request { ePinApi.order(ePinOrderRequest) }
    }

    /**
     * Unlike the single-object calls, this method and getCorporations return an ApiListResponse.
     * The userToken is forwarded exactly as received.
     */
    suspend fun getPurchasedPins(
        userToken: String
    ): Result<ApiListResponse<PurchasedPinsResponse>> {
        return networkUtils.request { ePinApi.getPurchasedPins(userToken) }
    }

    suspend fun getBills(): Result<ApiResponse<BillsResponse>> {
        return networkUtils.request { ePinApi.getBills() }
    }

    suspend fun getCorporations(corporationId: Int): Result<ApiListResponse<CorporationModel>> {
        return networkUtils.request { ePinApi.getCorporations(corporationId) }
    }

    suspend fun queryBills(
        queryBillsRequest: QueryBillsRequest
    ): Result<ApiResponse<QueryBillsResponse>> {
        return networkUtils.request { ePinApi.queryBills(queryBillsRequest) }
    }

    /**
     * The transactionId and the request body are passed to the API as separate arguments, both
     * unchanged, and the payload type is Unit as in order.
     */
    suspend fun payBill(
        transactionId: String,
        billPaymentRequest: BillPaymentRequest
    ): Result<ApiResponse<Unit>> {
        return networkUtils.request { ePinApi.payBill(transactionId, billPaymentRequest) }
    }
}
