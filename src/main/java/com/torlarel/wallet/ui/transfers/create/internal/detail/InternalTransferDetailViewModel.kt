/*
 * Sends a card transfer request and reports its progress through one SingleLiveEvent.
 * createTransfer posts loading, then either success with the response payload or an error.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.CreateTransferRequest
import com.torlarel.wallet.data.network.response.cards.CreateTransferResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InternalTransferDetailViewModel @Inject constructor(private val cardsRepository: CardsRepository) :
    BaseViewModel() {

    val createTransferResult = SingleLiveEvent<Resource<CreateTransferResponse>>()

    /**
     * Each call launches its own coroutine, so overlapping calls can post their results in any
     * order.
     */
    fun createTransfer(body: CreateTransferRequest, cardToken: String) {
        viewModelScope.launch {
            // Because postValue hands values to the main thread, a fast result can replace loading
            // before observers see it.
            createTransferResult.postValue(Resource.loading())
            // The first lambda handles success and the second handles failure.
            cardsRepository.createTransfer(body, cardToken).use(
                {
                    createTransferResult.postValue(Resource.success(it.response))
                }, {
                    createTransferResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
