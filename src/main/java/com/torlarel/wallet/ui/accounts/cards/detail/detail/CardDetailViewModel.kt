/*
 * Loads the details of one virtual card for the card detail screen and exposes the outcome as a
 * Resource through getVirtualCardInfoResult.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.cards.VirtualCard
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CardDetailViewModel @Inject constructor(private val cardsRepository: CardsRepository) : BaseViewModel() {
    val getVirtualCardInfoResult = SingleLiveEvent<Resource<VirtualCard>>()

    fun getVirtualCardInfo(cardToken: String) {
        viewModelScope.launch {
            // Loading is posted before the request starts so that observers see it first. After
            // that, the use callbacks post either a success carrying the inner response payload or
            // an error.
            getVirtualCardInfoResult.postValue(Resource.loading())
            cardsRepository.getVirtualCardInfo(cardToken).use(
                    onSuccess = { response ->
                        getVirtualCardInfoResult.postValue(Resource.success(response.response))
                    },
                    onFailure = { error ->
                        getVirtualCardInfoResult.postValue(Resource.error(error))

                    })
        }
    }
}
