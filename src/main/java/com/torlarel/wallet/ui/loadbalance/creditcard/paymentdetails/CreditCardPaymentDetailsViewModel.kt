/*
 * Runs a secure load-balance request for a token in viewModelScope and publishes each state
 * through secureResult for the screen to observe.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.cards.SecureLoadBalanceResponse
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreditCardPaymentDetailsViewModel @Inject constructor(
    private val cardsRepository: CardsRepository
) : BaseViewModel() {

    val secureResult = SingleLiveEvent<Resource<SecureLoadBalanceResponse>>()

    fun secureLoadBalance(token: String) {
        viewModelScope.launch {
            // Loading is posted before the repository call; the outcome then reaches the first
            // callback as success with its response field, or the second as error.
            secureResult.postValue(Resource.loading())
            cardsRepository.secureLoadBalance(token)
                .use({ secureResult.postValue(Resource.success(it.response)) },
                    { secureResult.postValue(Resource.error(it)) })
        }
    }
}
