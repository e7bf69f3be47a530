/*
 * Loads one bank transfer's detail, or cancels a transfer, through the repository and reports each
 * outcome as a Resource. Each call starts a coroutine in viewModelScope, posts a loading state,
 * then posts success with the response or an error from the result's callbacks. Detail and cancel
 * results go to separate holders, so a cancel never replaces the detail being observed.
 */
package com.torlarel.wallet.ui.transfers.history.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.banktransfer.GetTransferDetailResponse
import com.torlarel.wallet.data.repository.BankTransferRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BankTransferHistoryDetailViewModel @Inject constructor(
    private val bankTransferRepository: BankTransferRepository,
) : BaseViewModel() {
    /**
     * The public field below is this same object, so observers receive every value posted here.
     */
    private val _getTransferDetailResult = SingleLiveEvent<Resource<GetTransferDetailResponse>>()
    val getTransferDetailResult: SingleLiveEvent<Resource<GetTransferDetailResponse>> = _getTransferDetailResult

    private val _cancelTransferResult = SingleLiveEvent<Resource<Unit>?>()
    val cancelTransferResult: SingleLiveEvent<Resource<Unit>?> = _cancelTransferResult

    fun getTransferDetail(transferId: Long) {
        viewModelScope.launch {
            // Loading is posted before the request so the screen can show progress while it waits.
            _getTransferDetailResult.postValue(Resource.loading())
            bankTransferRepository.getTransferDetail(transferId).use(
                onSuccess = { _getTransferDetailResult.postValue(Resource.success(it.response)) },
                onFailure = { _getTransferDetailResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun cancelTransfer(transferId: Long) {
        viewModelScope.launch {
            _cancelTransferResult.postValue(Resource.loading())
            // On success the payload is Unit, so observers learn only that the cancel finished.
            bankTransferRepository.cancelTransfer(transferId).use(
                onSuccess = { _cancelTransferResult.postValue(Resource.success(it.response)) },
                onFailure = { _cancelTransferResult.postValue(Resource.error(it)) }
            )
        }
    }
}
