/*
 * Drives the two network steps for confirming a code sent to the user's current phone number:
 * resending the code and verifying an entered one. Each call first posts loading to its own event,
 * then runs the repository call in viewModelScope and posts either success with the response body
 * or the error. Callers get the token for these calls from the user stored in SharedPreferences.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CurrentGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.CurrentGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.response.users.CurrentGsmResendOtpResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmVerifyOtpResponse
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePhoneOtpBeforeViewModel @Inject constructor(
    internal val usersRepository: UsersRepository,
    private val sharedPreferences: SharedPreferences
) : BaseOtpViewModel() {

    /**
     * Resend and verify each post to their own event, so an observer of one never sees the other's
     * loading or error states.
     */
    val resendCurrentOtpResult = SingleLiveEvent<Resource<CurrentGsmResendOtpResponse>>()
    val verifyCurrentOtpResult = SingleLiveEvent<Resource<CurrentGsmVerifyOtpResponse>>()

    fun resendCurrentGsmOtp(userToken: String, req: CurrentGsmResendOtpRequest) {
        viewModelScope.launch {
            resendCurrentOtpResult.postValue(Resource.loading())
            // The first lambda handles a successful call and the second handles a failure.
            usersRepository.resendCurrentGsmOtp(userToken, req).use(
                {
                    resendCurrentOtpResult.postValue(Resource.success(it.response))
                },
                {
                    resendCurrentOtpResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun verifyCurrentGsmOtp(userToken: String, req: CurrentGsmVerifyOtpRequest) {
        viewModelScope.launch {
            verifyCurrentOtpResult.postValue(Resource.loading())
            usersRepository.verifyCurrentGsmOtp(userToken, req).use(
                {
                    verifyCurrentOtpResult.postValue(Resource.success(it.response))
                },
                {
                    verifyCurrentOtpResult.postValue(Resource.error(it))
                }
            )
        }
    }

    fun getUserToken(): String {
        val user = sharedPreferences.getUser()
        // Returns an empty string when no user is stored or its token is null.
        return user?.customerToken ?: ""
    }
}
