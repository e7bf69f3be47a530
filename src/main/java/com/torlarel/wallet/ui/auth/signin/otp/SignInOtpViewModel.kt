/*
 * Backs the sign-in OTP screen. Each network action posts a loading state to its own event, then a
 * success or error state from the repository call, all launched in viewModelScope so that the work
 * is cancelled when the view model is cleared. Fetching the user also writes it to
 * SharedPreferences before publishing. The other methods read or update the stored user, token and
 * device id directly.
 */
package com.torlarel.wallet.ui.auth.signin.otp

import android.content.SharedPreferences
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
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInOtpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    /**
     * Each action has its own event, so observers of one call never receive another call's states.
     */
    val verifyOtpResult = SingleLiveEvent<Resource<VerifyOtpResponse>>()
    val resendOtpResult = SingleLiveEvent<Resource<ResendOtpResponse>>()
    val getUserResult = SingleLiveEvent<Resource<GetUserResponse>>()

    fun verifyOtp(verifyOtpRequest: VerifyOtpRequest) {
        viewModelScope.launch {
            // Loading is posted before the suspend call so the screen can show progress while the
            // request runs.
            verifyOtpResult.postValue(Resource.loading())
            authRepository.verifyOtp(verifyOtpRequest).use(
                onSuccess = { verifyOtpResult.postValue(Resource.success(it.response)) },
                onFailure = { verifyOtpResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun resendOtp(resendOtpRequest: ResendOtpRequest) {
        viewModelScope.launch {
            resendOtpResult.postValue(Resource.loading())
            authRepository.resendOtp(resendOtpRequest).use(
                onSuccess = { resendOtpResult.postValue(Resource.success(it.response)) },
                onFailure = { resendOtpResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun getUser(userToken: String) {
        viewModelScope.launch {
            getUserResult.postValue(Resource.loading())
            // A null response skips saving but is still published as a success carrying null data.
            usersRepository.getUser(userToken).use(
                onSuccess = {
                    // Persist the fetched user before publishing the result
                    it.response?.saveUserToPref(sharedPreferences)
                    getUserResult.postValue(Resource.success(it.response))
                },
                onFailure = { getUserResult.postValue(Resource.error(it)) }
            )
        }
    }

    fun setUser(user: User) = sharedPreferences.setUser(user)

    fun setToken(token: String) {
        sharedPreferences.setToken(token)
    }

    fun getDeviceId() = sharedPreferences.getDeviceId()

    /**
     * Does nothing when no user is stored. Otherwise the stored id is replaced by customerId, even
     * when it is null, and the user is saved back.
     */
    fun setUserKvkkStatus(customerId: Long?, kvkkChecked: Boolean) {
        sharedPreferences.getUser()?.let { user ->
            user.id = customerId
            user.kvkkChecked = kvkkChecked
            sharedPreferences.setUser(user)
        }
    }

    /**
     * Reads only the stored copy, unlike getUser(userToken), which fetches from the repository and
     * refreshes that copy.
     */
    fun getUser() = sharedPreferences.getUser()
}
