/*
 * Fetches the stored user's saved credit cards and submits pre-secure balance-load requests,
 * exposing each outcome as a Resource on its own single-event stream. Each call launches a
 * coroutine in viewModelScope, posts loading first, then posts success with the response body or
 * error, depending on which callback the repository result's use invokes.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.PreSecureLoadBalanceRequest
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse
import com.torlarel.wallet.data.network.response.users.savedcreditcards.SavedCreditCardsResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.CardsRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreditCardEnterAmountViewModel @Inject constructor(
        private val usersRepository: UsersRepository,
        private val cardsRepository: CardsRepository,
        private val sharedPreferences: SharedPreferences) : BaseViewModel() {

    val savedCreditCardsResult = SingleLiveEvent<Resource<SavedCreditCardsResponse>>()
    val preSecureResult = SingleLiveEvent<Resource<PreSecureLoadBalanceResponse>>()

    fun getSavedCreditCards() {
        viewModelScope.launch {
            // postValue is used because it can be called from any thread, and observers see
            // loading before the outcome.
            savedCreditCardsResult.postValue(Resource.loading())
            // The token comes from shared preferences on every call, so a user saved later is
            // picked up without recreating the view model.
            usersRepository.getSavedCreditCards(getUserToken()).use({
                savedCreditCardsResult.postValue(Resource.success(it.response))
            }, {
                savedCreditCardsResult.postValue(Resource.error(it))
            })
        }
    }

    fun preSecureLoadBalance(req: PreSecureLoadBalanceRequest) {
        viewModelScope.launch {
            preSecureResult.postValue(Resource.loading())
            cardsRepository.preSecureLoadBalance(req).use({
                preSecureResult.postValue(Resource.success(it.response))
            }, {
                preSecureResult.postValue(Resource.error(it))
            })
        }
    }

    /**
     * Falls back to an empty string when no user is stored or its customer token is null.
     */
    fun getUserToken() = sharedPreferences.getUser()?.customerToken ?: ""
}
