/*
 * Exposes the bank transfer endpoints as suspend functions. Each one hands its BankTransferApi
 * call to networkUtils.request as a lambda and returns the Result that wrapper builds around the
 * ApiResponse. The class holds nothing but its two injected dependencies, so it keeps no state
 * between calls.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.BankTransferApi
import com.torlarel.wallet.data.network.request.banktransfer.BankTransferRequest
import com.torlarel.wallet.data.network.request.banktransfer.PreBankTransferRequest
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.banktransfer.CheckIbanResponse
import com.torlarel.wallet.data.network.response.banktransfer.GetLastTransfersResponse
import com.torlarel.wallet.data.network.response.banktransfer.GetTransferDetailResponse
import com.torlarel.wallet.data.network.response.banktransfer.PreBankTransferResponse
import com.torlarel.wallet.utils.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BankTransferRepository @Inject constructor(
    private val bankTransferApi: BankTransferApi,
    private val networkUtils: NetworkUtils
) {

    /**
     * The API call sits inside the lambda, so it runs only when networkUtils.request invokes it,
     * not when checkIban is called.
     */
    suspend fun checkIban(iban: String): Result<ApiResponse<CheckIbanResponse>> = networkUtils.request {
        bankTransferApi.checkIban(iban)
    }

    suspend fun createPreBankTransfer(body: PreBankTransferRequest): Result<ApiResponse<PreBankTransferResponse>> = networkUtils.request {
        bankTransferApi.createPreBankTransfer(body)
    }

    /**
     * With a Unit payload, the Result and ApiResponse wrappers alone carry success or failure.
     */
    suspend fun createBankTransfer(body: BankTransferRequest): Result<ApiResponse<Unit>> = networkUtils.request {
        bankTransferApi.createBankTransfer(body)
    }

    /**
     * userToken is forwarded as given; this repository neither stores nor checks it.
     */
    suspend fun getLatestTransfers(userToken: String): Result<ApiResponse<GetLastTransfersResponse>> = networkUtils.request {
        bankTransferApi.getLatestTransfers(userToken)
    }

    /**
     * transferId is passed through without a range check, so zero or negative ids reach the API
     * unchanged.
     */
    suspend fun getTransferDetail(transferId: Long): Result<ApiResponse<GetTransferDetailResponse>> = networkUtils.request {
        bankTransferApi.getTransferDetail(transferId)
    }

    suspend fun cancelTransfer(transferId: Long): Result<ApiResponse<Unit>> = networkUtils.request {
        bankTransferApi.cancelTransfer(transferId)
    }
}
