/*
 * Runs a pre-secure load-balance request through CardsRepository on viewModelScope and reports its
 * progress on a single-delivery live event. Observers first get a loading state, then either the
 * success response or the error. It also reads the stored user's customer token from
 * SharedPreferences.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.PreSecureLoadBalanceRequest
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class CreditCardSummaryViewModel @Inject constructor(
    internal val cardsRepository: CardsRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val preSecureResult = SingleLiveEvent<Resource<PreSecureLoadBalanceResponse>>()
    fun preSecureLoadBalance(req: PreSecureLoadBalanceRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call so an observer can show progress while
            // it runs; postValue hands the value to the main thread, so it works from any
            // dispatcher.
            preSecureResult.postValue(Resource.loading())
            cardsRepository.preSecureLoadBalance(req).use(
                {
                    preSecureResult.postValue(Resource.success(it.response))
                },
                {
                    preSecureResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * Returns an empty string when no user is stored or the stored user has no token.
     */
    fun getUserToken() = (sharedPreferences.getUser()?.customerToken) ?: ""
}
