/*
 * Runs the sign-up OTP screen's two network actions through AuthRepository: checking an entered
 * code and asking for a new one. Each action starts a coroutine in viewModelScope, posts a loading
 * state, then posts either success with the response payload or an error to its own event. The two
 * flows share no state, so they may run in any order or overlap.
 */
package com.torlarel.wallet.ui.auth.signup.otp

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.RegisterOtpRequest
import com.torlarel.wallet.data.network.response.auth.RegisterOtpResponse
import com.torlarel.wallet.data.network.response.auth.ResendOtpResponse
import com.torlarel.wallet.data.repository.AuthRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignUpOtpViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : BaseOtpViewModel() {

    val registerOtpResult = SingleLiveEvent<Resource<RegisterOtpResponse>>()
    fun verifyRegisterOtp(phoneNumber: String, token: String, registerOtpRequest: RegisterOtpRequest) {
        viewModelScope.launch {
            // Loading is posted before the request so observers can show progress while the
            // repository call suspends.
            registerOtpResult.postValue(Resource.loading())
            // All three arguments go to the repository unchanged, and on success only it.response
            // reaches observers, not the wrapper around it.
            authRepository.verifyRegisterOtp(phoneNumber, token, registerOtpRequest).use(
                onSuccess = {
                    registerOtpResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    registerOtpResult.postValue(Resource.error(it))
                }
            )
        }
    }

    val resendOtpResult = SingleLiveEvent<Resource<ResendOtpResponse>>()
    fun resendOtpForRegister(token: String) {
        viewModelScope.launch {
            // This follows the same loading-then-result sequence as verification but reports on a
            // separate event, so a resend's state never replaces a verification result.
            resendOtpResult.postValue(Resource.loading())
            authRepository.resendOtpForRegister(token).use(
                onSuccess = {
                    resendOtpResult.postValue(Resource.success(it.response))
                },
                onFailure = {
                    resendOtpResult.postValue(Resource.error(it))
                }
            )
        }
    }

}
