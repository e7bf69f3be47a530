/*
 * Exposes the authentication and registration endpoints of AuthApi as suspend functions for the
 * rest of the app. Every method hands its single AuthApi call to networkUtils.request as a lambda
 * and returns the Result that comes back, without inspecting or changing it. The class holds no
 * state beyond the two injected dependencies, and as a Singleton one instance is shared wherever
 * it is injected.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.AuthApi
import com.torlarel.wallet.data.network.request.auth.CheckPasswordRequest
import com.torlarel.wallet.data.network.request.auth.InvitationUserRequest
import com.torlarel.wallet.data.network.request.auth.RegisterCreateRequest
import com.torlarel.wallet.data.network.request.auth.RegisterOtpRequest
import com.torlarel.wallet.data.network.request.auth.ResendOtpRequest
import com.torlarel.wallet.data.network.request.auth.SignInRequest
import com.torlarel.wallet.data.network.request.auth.UpdateExpiredPasswordRequest
import com.torlarel.wallet.data.network.request.auth.VerifyOtpRequest
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.auth.CheckPasswordResponse
import com.torlarel.wallet.data.network.response.auth.RegisterCreateResponse
import com.torlarel.wallet.data.network.response.auth.RegisterFirstStepResponse
import com.torlarel.wallet.data.network.response.auth.RegisterOtpResponse
import com.torlarel.wallet.data.network.response.auth.ResendOtpResponse
import com.torlarel.wallet.data.network.response.auth.SignInResponse
import com.torlarel.wallet.data.network.response.auth.UpdateExpiredPasswordResponse
import com.torlarel.wallet.data.network.response.auth.VerifyOtpResponse
import com.torlarel.wallet.utils.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    private val authApi : AuthApi,
    private val networkUtils: NetworkUtils
) {
    /**
     * Sends the sign-in body as given and leaves it to the caller to read success or failure from
     * the returned Result.
     */
    suspend fun signIn(body: SignInRequest) : Result<ApiResponse<SignInResponse>> {
        return networkUtils.request {
            authApi.signIn(body)
        }
    }

    suspend fun verifyOtp(body: VerifyOtpRequest) : Result<ApiResponse<VerifyOtpResponse>> {
        return networkUtils.request {
            authApi.verifyOtp(body)
        }
    }

    /**
     * Unlike verifyOtp, this passes the phone number and token as separate arguments next to the
     * body, so the caller must already hold both values.
     */
    suspend fun verifyRegisterOtp(phoneNumber: String, token: String, body: RegisterOtpRequest) : Result<ApiResponse<RegisterOtpResponse>> {
        return networkUtils.request {
            authApi.verifyRegisterOtp(phoneNumber, token, body)
        }
    }

    suspend fun checkPassword(body: CheckPasswordRequest) : Result<ApiResponse<CheckPasswordResponse>> {
        return networkUtils.request {
            authApi.checkPassword(body)
        }
    }

    suspend fun updateExpiredPassword(body: UpdateExpiredPasswordRequest) : Result<ApiResponse<UpdateExpiredPasswordResponse>> {
        return networkUtils.request {
            authApi.updateExpiredPassword(body)
        }
    }

    /**
     * Returns the same ResendOtpResponse type as resendOtpForRegister but takes a request body
     * instead of a token.
     */
    suspend fun resendOtp(body: ResendOtpRequest) : Result<ApiResponse<ResendOtpResponse>> {
        return networkUtils.request {
            authApi.resendOtp(body)
        }
    }

    /**
     * Takes only the phone number, with no request body.
     */
    suspend fun registerFirstStep(phoneNumber: String): Result<ApiResponse<RegisterFirstStepResponse>> {
        return networkUtils.request {
            authApi.registerFirstStep(phoneNumber)
        }
    }

    /**
     * Needs only the token, and no phone number is sent with it.
     */
    suspend fun resendOtpForRegister(token: String): Result<ApiResponse<ResendOtpResponse>> {
        return networkUtils.request {
            authApi.resendOtpForRegister(token)
        }
    }

    /**
     * Passes the phone number separately from the create body.
     */
    suspend fun registerCreate(phoneNumber: String, body: RegisterCreateRequest): Result<ApiResponse<RegisterCreateResponse>> {
        return networkUtils.request {
            authApi.registerCreate(phoneNumber, body)
        }
    }

    /**
     * The response type parameter is Unit, so no typed payload comes back, only the ApiResponse
     * wrapper itself.
     */
    suspend fun invitationUser(phoneNumber: String, body: InvitationUserRequest): Result<ApiResponse<Unit>> {
        return networkUtils.request {
            authApi.invitationUser(phoneNumber, body)
        }
    }
}
