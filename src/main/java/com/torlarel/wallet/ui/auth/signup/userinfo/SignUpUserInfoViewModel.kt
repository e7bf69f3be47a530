/*
 * Sends a sign-up request for a phone number and reports its progress through
 * registerCreateResult, and separately writes a user and a token into shared preferences.
 * createUser posts loading first, then either success with the response payload or the error.
 * setUser and setToken only write to shared preferences; nothing here calls them after a success,
 * so the caller decides when to store them.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.RegisterCreateRequest
import com.torlarel.wallet.data.network.response.auth.RegisterCreateResponse
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.ui.auth.base.userinfo.UserInfoBaseViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpUserInfoViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sharedPreferences: SharedPreferences,
) : UserInfoBaseViewModel() {

    /**
     * Each createUser call posts loading, then exactly one of success or error.
     */
    val registerCreateResult = SingleLiveEvent<Resource<RegisterCreateResponse>>()

    fun createUser(phoneNumber: String, body: RegisterCreateRequest) {
        viewModelScope.launch {
            // Loading is posted before the repository call so observers can show progress while
            // the request runs.
            registerCreateResult.postValue(Resource.loading())
            // The first lambda handles success and posts it.response; the second posts the failure
            // value unchanged as an error.
            authRepository.registerCreate(phoneNumber, body).use(
                {
                    registerCreateResult.postValue(Resource.success(it.response))
                },
                {
                    registerCreateResult.postValue(Resource.error(it))
                })
        }
    }

    fun setUser(user: User) {
        sharedPreferences.setUser(user)
    }

    fun setToken(token: String) {
        sharedPreferences.setToken(token)
    }
}
