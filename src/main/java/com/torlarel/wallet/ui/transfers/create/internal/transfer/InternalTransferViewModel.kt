/*
 * Starts a card pre-transfer request and reports its progress through createPreTransferResult:
 * loading is posted first, then either the response payload or the exception. The work runs in
 * viewModelScope, so a request in flight is cancelled when the view model is cleared.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreatePreTransferRequest
import com.torlarel.wallet.data.network.response.cards.CreatePreTransferResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InternalTransferViewModel @Inject constructor(
    private val cardsRepository: CardsRepository
) : BaseViewModel() {

    val createPreTransferResult: SingleLiveEvent<Resource<CreatePreTransferResponse>> = SingleLiveEvent()

    /**
     * cardToken and the body go to the repository unchanged, and each call posts its own
     * loading-then-result pair to the same event.
     */
    fun createTransfer(body: CreatePreTransferRequest, cardToken: String) {
        viewModelScope.launch {
            createPreTransferResult.postValue(Resource.loading())
            cardsRepository.createPreTransfer(body, cardToken).use(
                { response ->
                    createPreTransferResult.postValue(Resource.success(response.response))
                },
                { exception ->
                    createPreTransferResult.postValue(Resource.error(exception))
                }
            )
        }
    }
}
