/*
 * Runs two card unblock requests, one for the CVV and one for the password, each in its own
 * coroutine on viewModelScope. Each request reports through its own SingleLiveEvent: loading
 * first, then success or error from the repository result. getUserToken reads the user token from
 * shared preferences for callers to pass into these requests.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.core.BaseViewModel
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class CardSettingsViewModel @Inject internal constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    val unblockCvvResult = SingleLiveEvent<Resource<Unit>>()
    fun unblockCvv(userToken: String, cardToken: String) {
        viewModelScope.launch {
            // Loading is posted before the repository call, so observers see it ahead of that
            // call's success or error.
            unblockCvvResult.postValue(Resource.loading())
            // On success the result's response, of type Unit, is wrapped with Resource.success; on
            // failure the received value goes to Resource.error.
            usersRepository.unblockCvv(userToken, cardToken).use(
                onSuccess = {
                    unblockCvvResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    unblockCvvResult.postValue(Resource.error(it))
                }
            )
        }
    }

    val unblockPasswordResult = SingleLiveEvent<Resource<Unit>>()
    fun unblockPassword(userToken: String, cardToken: String) {
        viewModelScope.launch {
            unblockPasswordResult.postValue(Resource.loading())
            usersRepository.unblockPassword(userToken, cardToken).use(
                onSuccess = {
                    unblockPasswordResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    unblockPasswordResult.postValue(Resource.error(it))
                }
            )
        }
    }

    /**
     * Returns an empty string when no user is stored or the stored user has no customer token.
     */
    fun getUserToken(): String = sharedPreferences.getUser()?.customerToken ?: ""
}
