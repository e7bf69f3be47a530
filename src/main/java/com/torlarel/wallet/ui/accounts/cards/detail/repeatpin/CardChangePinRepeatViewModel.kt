/*
 * Sends a card PIN change to the users repository under the stored customer token, and reports
 * progress through a one-shot live event: loading first, then success or error.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateCardPinRequest
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.launch

class CardChangePinRepeatViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Reads the customer token from the user saved in shared preferences, and is null when no user
     * is stored.
     */
    private fun getUserToken() = sharedPreferences.getUser()?.customerToken

    val updateCardPinResult = SingleLiveEvent<Resource<Unit>>()
    fun updateCardPin(body: UpdateCardPinRequest, cardToken: String) {
        // With no stored token, the method returns without launching or posting anything, so
        // observers never see a loading state.
        getUserToken()?.let {
            viewModelScope.launch {
                // Loading is posted before the request starts, and postValue can be called from
                // off the main thread.
                updateCardPinResult.postValue(Resource.loading())
                // The token is passed as it, and the first lambda handles success while the second
                // handles failure.
                usersRepository.updateCardPin(body, it, cardToken).use(
                    {
                        // Here it is the call's result, and its response becomes the success
                        // payload.
                        updateCardPinResult.postValue(Resource.success(it.response))
                    },
                    {
                        updateCardPinResult.postValue(Resource.error(it))
                    }
                )
            }
        }
    }
}
