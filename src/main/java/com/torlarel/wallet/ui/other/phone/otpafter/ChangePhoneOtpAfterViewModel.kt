/*
 * Runs the network calls for a one-time code tied to a gsm value (resend and verify) and a user
 * fetch, each through UsersRepository. Each call posts a loading state, then a success or error,
 * to its own single-delivery event, so the screen observes three separate streams. Shared
 * preferences hold the cached user: later reads take the token from it, and a successful fetch
 * overwrites it.
 */
package com.torlarel.wallet.ui.other.phone.otpafter

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.NewGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.NewGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.NewGsmResendOtpResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePhoneOtpAfterViewModel @Inject constructor(
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    val resendNewOtpResult = SingleLiveEvent<Resource<NewGsmResendOtpResponse>>()
    val verifyNewOtpResult = SingleLiveEvent<Resource<Unit>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    /**
     * Observers see loading first, then exactly one success or error from the repository callback.
     */
    fun resendNewGsmOtp(userToken: String, gsm: String, req: NewGsmResendOtpRequest) {
        viewModelScope.launch {
            resendNewOtpResult.postValue(Resource.loading())
            usersRepository.resendNewGsmOtp(userToken, gsm, req).use(
                onSuccess = { response ->
                    resendNewOtpResult.postValue(Resource.success(response.response))
                },
                onFailure = { e ->
                    resendNewOtpResult.postValue(Resource.error(e))
                }
            )
        }
    }

    /**
     * The verify event carries Unit, so success only signals completion with no payload.
     */
    fun verifyNewGsmOtp(userToken: String, gsm: String, req: NewGsmVerifyOtpRequest) {
        viewModelScope.launch {
            verifyNewOtpResult.postValue(Resource.loading())
            usersRepository.verifyNewGsmOtp(userToken, gsm, req).use(
                onSuccess = { response ->
                    verifyNewOtpResult.postValue(Resource.success(response.response))
                },
                onFailure = { e ->
                    verifyNewOtpResult.postValue(Resource.error(e))
                }
            )
        }
    }

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // On success the user is cached only when response.response is non-null, but success
            // is posted even when it is null.
            usersRepository.getUser(userToken).use(
                onSuccess = { response ->
                    response.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(response.response))
                },
                onFailure = { e ->
                    getUserResult.postValue(Resource.error(e))
                }
            )
        }
    }

    /**
     * Returns an empty string when no user is cached or the cached user has no customerToken.
     */
    fun getUserToken(): String {
        return sharedPreferences.getUser()?.customerToken ?: ""
    }

    /**
     * This overload does no network call and only reads the cached user.
     */
    fun getUser(): User? {
        return sharedPreferences.getUser()
    }

    /**
     * Overwrites the cached user that getUserToken and getUser() read.
     */
    fun setUser(user: User) {
        sharedPreferences.setUser(user)
    }

}
