/*
 * Declares the Retrofit calls for outgoing bank transfers: IBAN checking, listing and viewing
 * transfers, cancelling one, and creating a pre-transfer and a transfer. Each suspends and returns
 * the raw Response around an ApiResponse envelope.
 */
package com.torlarel.wallet.data.network.api

import com.torlarel.wallet.data.network.request.banktransfer.BankTransferRequest
import com.torlarel.wallet.data.network.request.banktransfer.PreBankTransferRequest
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.banktransfer.CheckIbanResponse
import com.torlarel.wallet.data.network.response.banktransfer.GetLastTransfersResponse
import com.torlarel.wallet.data.network.response.banktransfer.GetTransferDetailResponse
import com.torlarel.wallet.data.network.response.banktransfer.PreBankTransferResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BankTransferApi {
    /**
     * A POST with the IBAN in the path and no body.
     */
    @POST("v3.0/moneytransfer/outgoing/iban/{iban}")
    suspend fun checkIban(@Path("iban") iban: String): Response<ApiResponse<CheckIbanResponse>>

    /**
     * Transfers are looked up by the user token in the path, with no paging parameters.
     */
    @GET("v3.0/moneytransfer/outgoing/{userToken}/transfers")
    suspend fun getLatestTransfers(@Path("userToken") userToken: String): Response<ApiResponse<GetLastTransfersResponse>>

    /**
     * Transfer ids are Long here and in cancelTransfer, and they are written into the path as
     * decimal.
     */
    @GET("v3.0/moneytransfer/outgoing/transfer/{transferId}")
    suspend fun getTransferDetail(@Path("transferId") transferId: Long): Response<ApiResponse<GetTransferDetailResponse>>

    @POST("v3.0/moneytransfer/outgoing/orders/cancel/{transferId}")
    suspend fun cancelTransfer(@Path("transferId") transferId: Long): Response<ApiResponse<Unit>>

    /**
     * Unlike createBankTransfer, which returns only a Unit envelope, this call returns a typed
     * payload.
     */
    @POST("v3.0/moneytransfer/outgoing/pretransfer")
    suspend fun createPreBankTransfer(@Body preBankTransferRequest: PreBankTransferRequest): Response<ApiResponse<PreBankTransferResponse>>

    @POST("v3.0/moneytransfer/outgoing/transfer")
    suspend fun createBankTransfer(@Body bankTransferRequest: BankTransferRequest): Response<ApiResponse<Unit>>
}
