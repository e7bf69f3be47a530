/*
 * Runs the two network actions of the password-reset code screen: checking a code and asking for a
 * new one. Each action starts a coroutine in the view model scope and posts a loading state. It
 * then posts either the response payload or the error to that action's own event. The actions
 * share no state, so they can run in any order or overlap.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp

import androidx.lifecycle.viewModelScope
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordResendOtpRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyOtpRequest
import com.torlarel.wallet.data.network.response.users.ForgotPasswordResendOtpResponse
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyOtpResponse
import com.torlarel.wallet.data.repository.UsersRepository
import com.torlarel.wallet.ui.auth.base.otp.BaseOtpViewModel
import com.torlarel.wallet.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ForgotPasswordOtpViewModel @Inject constructor(
    private val usersRepository: UsersRepository
) : BaseOtpViewModel() {

    /**
     * Receives a loading state and then a success or error state for each verifyOtp call.
     */
    val verifyOtpResult = SingleLiveEvent<Resource<ForgotPasswordVerifyOtpResponse>>()
    val resendOtpResult = SingleLiveEvent<Resource<ForgotPasswordResendOtpResponse>>()

    fun verifyOtp(verifyOtpRequest: ForgotPasswordVerifyOtpRequest) {
        viewModelScope.launch {
            // Loading is posted before the request so the screen can show progress while the call
            // is pending.
            verifyOtpResult.postValue(Resource.loading())
            usersRepository.verifyForgotPasswordOtp(
                verifyOtpRequest
            ).use(
                onSuccess = { response ->
                    verifyOtpResult.postValue(Resource.success(response.response))
                },
                onFailure = { e ->
                    verifyOtpResult.postValue(Resource.error(e))
                }
            )
        }
    }

    /**
     * Posts to resendOtpResult instead of verifyOtpResult, so resend states never overwrite verify
     * states.
     */
    fun resendOtp(resendOtpRequest: ForgotPasswordResendOtpRequest) {
        viewModelScope.launch {
            resendOtpResult.postValue(Resource.loading())
            usersRepository.forgotPasswordResendOtp(
                resendOtpRequest
            ).use(
                onSuccess = { response ->
                    resendOtpResult.postValue(Resource.success(response.response))
                },
                onFailure = { e ->
                    resendOtpResult.postValue(Resource.error(e))
                }
            )
        }
    }
}
