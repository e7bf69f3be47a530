/*
 * Runs a two-step card closing flow, with one method and one single-shot live event for each step.
 * Each method reads the stored user's customer token and, only if it is present, starts a
 * coroutine that posts loading and then success or error to that step's event. Step 1 delivers its
 * response and step 2 delivers Unit. This class does not require step 1 to run before step 2. When
 * the token is null, neither event gets any post.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CloseCardStep2Request
import com.torlarel.wallet.data.network.response.cards.CloseCardStep1Response
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CardCancellationViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val closeCardStep1Result: SingleLiveEvent<Resource<CloseCardStep1Response>> = SingleLiveEvent()
    fun closeCardStep1(cardToken: String) {
        // Reads the token into a local once, so the null check and the repository call use the
        // same value, because the property rereads preferences on each access.
        val userToken = userToken

        if (userToken != null) {
            viewModelScope.launch {
                closeCardStep1Result.postValue(Resource.loading())
                usersRepository.closeCardStep1(userToken, cardToken).use(
                    onSuccess = {
                        closeCardStep1Result.postValue(Resource.success(it.response))
                    },
                    onFailure = {
                        closeCardStep1Result.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    val closeCardStep2Result: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()
    fun closeCardStep2(body: CloseCardStep2Request, cardToken: String) {
        val userToken = userToken

        if (userToken != null) {
            viewModelScope.launch {
                closeCardStep2Result.postValue(Resource.loading())
                usersRepository.closeCardStep2(body, userToken, cardToken).use(
                    onSuccess = {
                        closeCardStep2Result.postValue(
                            Resource.success(
                                it.response ?: Unit
                            )
                        )
                    },
                    onFailure = {
                        closeCardStep2Result.postValue(Resource.error(it))
                    }
                )
            }
        }
    }

    /**
     * Recomputed from shared preferences on every access; it is null when no user is stored or the
     * user has no customer token.
     */
    val userToken: String?
        get() = sharedPreferences.getUser()?.customerToken
}
