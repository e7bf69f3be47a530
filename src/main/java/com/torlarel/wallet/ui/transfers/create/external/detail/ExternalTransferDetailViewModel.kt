/*
 * Submits a card transfer and reports its progress to the screen as one-shot events.
 * createTransfer runs in viewModelScope, posts a loading state, calls the repository with the
 * request body and card token, and then posts either success carrying the response payload or
 * error carrying the failure.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreateTransferRequest
import com.torlarel.wallet.data.network.response.cards.CreateTransferResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExternalTransferDetailViewModel @Inject constructor(
    private val cardsRepository: CardsRepository
) : BaseViewModel() {

    val createTransferResult = SingleLiveEvent<Resource<CreateTransferResponse>>()

    fun createTransfer(body: CreateTransferRequest, cardToken: String) {
        viewModelScope.launch {
            // postValue lets the state be set from inside the coroutine, and loading is queued
            // before the repository call starts.
            createTransferResult.postValue(Resource.loading())
            cardsRepository.createTransfer(body, cardToken).use(
                onSuccess = {
                    createTransferResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    createTransferResult.postValue(Resource.error(it))
                })
        }
    }
}
