/*
 * Declares the Retrofit endpoints for sign-in, device OTP checks, multi-step registration and
 * password handling. Retrofit builds the implementation. Every method suspends and returns the raw
 * Response, so callers see the HTTP status and read the ApiResponse envelope from body(), which is
 * null on a non-2xx reply. The paths carry differing version prefixes, so moving one endpoint to a
 * new prefix does not move its neighbours.
 */
package com.torlarel.wallet.data.network.api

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthApi {
    @POST("v3.1/auth/signin")
    suspend fun signIn(@Body signInRequest: SignInRequest): Response<ApiResponse<SignInResponse>>

    @POST("v3.1/auth/resend/otp")
    suspend fun resendOtp(@Body resendOtpRequest: ResendOtpRequest): Response<ApiResponse<ResendOtpResponse>>

    @POST("v3.1/auth/verify/device")
    suspend fun verifyOtp(@Body otpRequest: VerifyOtpRequest): Response<ApiResponse<VerifyOtpResponse>>

    /**
     * The phone number travels in the path with no body, and Retrofit percent-encodes path values
     * by default.
     */
    @POST("v3.0/auth/register/{phoneNumber}")
    suspend fun registerFirstStep(@Path("phoneNumber") phoneNumber: String): Response<ApiResponse<RegisterFirstStepResponse>>

    /**
     * Only the token in the path identifies this request, and no body is sent.
     */
    @POST("v3.0/auth/register/{token}/resendotp")
    suspend fun resendOtpForRegister(@Path("token") token: String): Response<ApiResponse<ResendOtpResponse>>

    /**
     * Both the phone number and the token fill path segments, while RegisterOtpRequest supplies
     * the body.
     */
    @POST("v3.0/auth/register/{phoneNumber}/verify/{token}")
    suspend fun verifyRegisterOtp(
        @Path("phoneNumber") phoneNumber: String,
        @Path("token") token: String,
        @Body registerOtpRequest: RegisterOtpRequest
    ): Response<ApiResponse<RegisterOtpResponse>>

    /**
     * The phone number in the path keys the request, and the body carries the details.
     */
    @POST("v3.2/auth/register/{phoneNumber}/information")
    suspend fun registerCreate(
        @Path("phoneNumber") phoneNumber: String,
        @Body registerCreateRequest: RegisterCreateRequest
    ): Response<ApiResponse<RegisterCreateResponse>>

    @POST("v3.1/auth/check/password")
    suspend fun checkPassword(@Body checkPasswordRequest: CheckPasswordRequest): Response<ApiResponse<CheckPasswordResponse>>

    /**
     * This is the only PUT in this interface; the other calls here are POST.
     */
    @PUT("v3.1/auth/password")
    suspend fun updateExpiredPassword(@Body updateExpiredPasswordRequest: UpdateExpiredPasswordRequest): Response<ApiResponse<UpdateExpiredPasswordResponse>>

    /**
     * The envelope payload is Unit, so only the status and the envelope fields report success.
     */
    @POST("v3.0/auth/register/{phoneNumber}/invited")
    suspend fun invitationUser(
        @Path("phoneNumber") phoneNumber: String,
        @Body invitationUserRequest: InvitationUserRequest
    ): Response<ApiResponse<Unit>>
}
