/*
 * Sends a bank transfer request through the repository in the view model's coroutine scope. It
 * reports the progress as a one-shot event that first holds loading and then holds the outcome.
 */
package com.torlarel.wallet.ui.transfers.create.bank.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.banktransfer.BankTransferRequest
import com.torlarel.wallet.data.repository.BankTransferRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class BankTransferDetailViewModel @Inject constructor(
    private val bankTransferRepository: BankTransferRepository,
) : BaseViewModel() {

    val createBankTransferResult = SingleLiveEvent<Resource<Unit>>()

    fun createBankTransfer(body: BankTransferRequest) {
        viewModelScope.launch {
            createBankTransferResult.postValue(Resource.loading())

            // Both outcomes go to the same event that received loading, so an observer sees
            // loading, then either success with the result's response or error with the failure
            // value.
            bankTransferRepository.createBankTransfer(body).use(
                onSuccess = { createBankTransferResult.postValue(Resource.success(it.response)) },
                onFailure = { createBankTransferResult.postValue(Resource.error(it)) },
            )
        }
    }
}
