/*
 * Runs the welcome OTP steps of verifying a code, resending it and fetching the user. Each step is
 * launched in viewModelScope and reported through its own single-event field: first loading, then
 * success or error. The fetched user is saved to SharedPreferences before its success is posted.
 * The other methods read and write the stored user, token and device id synchronously.
 */
package com.torlarel.wallet.ui.auth.welcome.otp

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.ResendOtpRequest
import com.torlarel.wallet.data.network.request.auth.VerifyOtpRequest
import com.torlarel.wallet.data.network.response.auth.ResendOtpResponse
import com.torlarel.wallet.data.network.response.auth.VerifyOtpResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.prefs.getDeviceId
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.prefs.setToken
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelcomeOtpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    /**
     * Each field gets a loading value before its request and then one success or error, and the
     * same field is reused on every call.
     */
    val verifyOtpResult = SingleLiveEvent<Resource<VerifyOtpResponse>>()
    val resendOtpResult = SingleLiveEvent<Resource<ResendOtpResponse>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun verifyOtp(verifyOtpRequest: VerifyOtpRequest) {
        viewModelScope.launch {
            verifyOtpResult.postValue(Resource.loading())
            // The first lambda wraps the response of a successful call, and the second wraps the
            // failure.
            authRepository.verifyOtp(verifyOtpRequest).use(
                { verifyOtpResult.postValue(Resource.success(it.response)) },
                { verifyOtpResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun resendOtp(resendOtpRequest: ResendOtpRequest) {
        viewModelScope.launch {
            resendOtpResult.postValue(Resource.loading())
            authRepository.resendOtp(resendOtpRequest).use(
                { resendOtpResult.postValue(Resource.success(it.response)) },
                { resendOtpResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // Saving comes before posting, so the stored state is already updated when observers
            // see success. A null response skips saving but still posts success with null.
            usersRepository.getUser(userToken).use(
                { it.response?.saveUserToPref(sharedPreferences); getUserResult.postValue(Resource.success(it.response)) },
                { getUserResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun setUser(user: User) {
        sharedPreferences.setUser(user)
    }

    fun setToken(token: String) {
        sharedPreferences.setToken(token)
    }

    fun getDeviceId(): String {
        return sharedPreferences.getDeviceId()
    }

    /**
     * Only changes a user that is already stored. With none stored, the id and flag are dropped
     * silently. A null customerId overwrites any stored id with null.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        val user = sharedPreferences.getUser()
        if (user != null) {
            user.id = customerId
            user.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(user)
        }
    }

    /**
     * Unlike the network getUser(userToken), this overload only reads the stored user and returns
     * null when none is saved.
     */
    fun getUser(): User? {
        return sharedPreferences.getUser()
    }
}
