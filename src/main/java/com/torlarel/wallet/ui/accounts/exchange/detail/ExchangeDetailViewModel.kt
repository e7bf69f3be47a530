/*
 * Sends buy and sell exchange requests through CardsRepository on viewModelScope and reports their
 * progress to observers. Each operation first posts loading, then either success with the reply's
 * response field or an error, each on its own SingleLiveEvent. The two flows share no state, so a
 * buy and a sell can run at the same time.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.BuyExchangeRequest
import com.torlarel.wallet.data.network.request.cards.SellExchangeRequest
import com.torlarel.wallet.data.network.response.cards.BuyExchangeResponse
import com.torlarel.wallet.data.network.response.cards.SellExchangeResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExchangeDetailViewModel @Inject constructor(
    private val cardsRepository: CardsRepository
) : BaseViewModel() {

    val buyExchangeResult = SingleLiveEvent<Resource<BuyExchangeResponse>>()
    val sellExchangeResult = SingleLiveEvent<Resource<SellExchangeResponse>>()

    /**
     * A repeated call while one is pending starts a second coroutine, and both post to the same
     * buyExchangeResult.
     */
    fun buyExchange(buyExchangeRequest: BuyExchangeRequest) {
        viewModelScope.launch {
            buyExchangeResult.postValue(Resource.loading())
            val result = cardsRepository.buyExchange(buyExchangeRequest)
            // The repository result is unwrapped here: on success only its response field reaches
            // observers, and on failure the error is passed on as it is.
            result.use(
                onSuccess = {
                    buyExchangeResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    buyExchangeResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * Works like buyExchange but reports through sellExchangeResult.
     */
    fun sellExchange(sellExchangeRequest: SellExchangeRequest) {
        viewModelScope.launch {
            sellExchangeResult.postValue(Resource.loading())
            val result = cardsRepository.sellExchange(sellExchangeRequest)
            result.use(
                onSuccess = {
                    sellExchangeResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    sellExchangeResult.postValue(Resource.error(it))
                }
            )
        }
    }

}
