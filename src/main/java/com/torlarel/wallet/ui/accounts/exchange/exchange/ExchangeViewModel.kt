/*
 * Runs two card-exchange requests through CardsRepository: one fetches an exchange rate and one
 * verifies an exchange. Each public method launches a coroutine in viewModelScope, so the request
 * is cancelled when the view model is cleared. Each method first posts a loading state, then a
 * success or error state to its own event field for the screen to observe. The two flows share no
 * state, and the code imposes no call order between them.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.GetExchangeRateRequest
import com.torlarel.wallet.data.network.request.cards.VerifyExchangeRequest
import com.torlarel.wallet.data.network.response.cards.GetExchangeRateResponse
import com.torlarel.wallet.data.network.response.cards.VerifyExchangeResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ExchangeViewModel
@Inject
constructor(private val cardsRepository: CardsRepository) : BaseViewModel() {

    val getExchangeRateResult = SingleLiveEvent<Resource<GetExchangeRateResponse>>()

    fun getExchangeRate(getExchangeRateRequest: GetExchangeRateRequest) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so observers can show progress until
            // the result replaces it.
            getExchangeRateResult.postValue(Resource.loading())
            // On success only the response field of the repository result is forwarded, and on
            // failure its value goes straight into Resource.error.
            cardsRepository.getExchangeRate(getExchangeRateRequest).use(
                onSuccess = {
                    getExchangeRateResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    getExchangeRateResult.postValue(Resource.error(it))
                }
            )
        }
    }

    val verifyExchangeResult = SingleLiveEvent<Resource<VerifyExchangeResponse>>()

    // This follows the same loading-then-result flow as getExchangeRate, but on a separate event
    // field. Calling it again before a result arrives launches a second coroutine, and the two
    // results may post in either order.
    fun verifyExchange(verifyExchangeRequest: VerifyExchangeRequest) {
        viewModelScope.launch {
            verifyExchangeResult.postValue(Resource.loading())
            cardsRepository.verifyExchange(verifyExchangeRequest).use(
                onSuccess = {
                    verifyExchangeResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    verifyExchangeResult.postValue(Resource.error(it))
                }
            )
        }
    }
}
