/*
 * Declares the Retrofit calls for e-pin purchases and bill payments: brand and product lookup,
 * stock checks, ordering, purchased pin history, bills, corporations, bill queries and payment.
 * All methods suspend and return the raw Response around an ApiResponse or, for purchased pins and
 * corporations, an ApiListResponse.
 */
package com.torlarel.wallet.data.network.api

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EPinApi {
    @GET("v3.0/epins/brands")
    suspend fun getBrands(): Response<ApiResponse<BrandResponse>>

    /**
     * The publisher id fills the path as an Int, while StockpileRequest forms the body.
     */
    @POST("v3.0/epins/stockpile/publishers/{pubId}")
    suspend fun getStockpileStatus(
        @Path("pubId") pubId: Int,
        @Body stockpileRequest: StockpileRequest
    ): Response<ApiResponse<StockpileResponse>>

    /**
     * Both ids are Ints, with the publisher first and then the brand.
     */
    @GET("v3.0/epins/publishers/{pubId}/brands/{brandId}/products")
    suspend fun getBrandProducts(
        @Path("pubId") pubId: Int,
        @Path("brandId") brandId: Int
    ): Response<ApiResponse<BrandProductsResponse>>

    /**
     * It returns a Unit envelope, so only the status and the envelope fields report the order
     * outcome.
     */
    @POST("v3.0/epins/order")
    suspend fun order(@Body ePinOrderRequest: EPinOrderRequest): Response<ApiResponse<Unit>>

    /**
     * The Kotlin parameter is named token but fills the userToken path segment.
     */
    @GET("v3.0/epins/purchasedpins/{userToken}")
    suspend fun getPurchasedPins(@Path("userToken") token: String): Response<ApiListResponse<PurchasedPinsResponse>>

    @GET("v3.0/bills")
    suspend fun getBills(): Response<ApiResponse<BillsResponse>>

    /**
     * It returns the list envelope of CorporationModel for one corporation id.
     */
    @GET("v3.0/bills/services/{corporationId}")
    suspend fun getCorporations(@Path("corporationId") corporationId: Int): Response<ApiListResponse<CorporationModel>>

    @POST("v3.1/bills/query")
    suspend fun queryBills(@Body queryBillsRequest: QueryBillsRequest): Response<ApiResponse<QueryBillsResponse>>

    /**
     * The argument named token fills the transactionId path segment, and the body carries the
     * payment request.
     */
    @POST("v3.0/bills/{transactionId}/pay")
    suspend fun payBill(
        @Path("transactionId") token: String,
        @Body billPaymentRequest: BillPaymentRequest
    ): Response<ApiResponse<Unit>>

}
