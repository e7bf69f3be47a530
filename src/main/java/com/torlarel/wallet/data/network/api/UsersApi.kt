/*
 * Declares the Retrofit suspend endpoints for per-user operations: profile and password changes,
 * phone-number OTP flows, accounts, cards, saved foreign cards, bills, transactions and a chat-bot
 * registration. Most paths are keyed by a user token segment, with an account number, card token
 * or phone number as further segments. Several operations come in pairs or trios that share one
 * URL and differ only by HTTP verb, so changing such a path means changing every member of the
 * group. Every method returns retrofit2.Response, so callers check the status and unwrap the
 * envelope themselves; a Unit payload means only success or failure is reported.
 */
package com.torlarel.wallet.data.network.api

import com.torlarel.wallet.data.network.request.account.CloseAccountStep2Request
import com.torlarel.wallet.data.network.request.account.CreateExchangeAccountRequest
import com.torlarel.wallet.data.network.request.account.CreateTryAccountRequest
import com.torlarel.wallet.data.network.request.bills.register.RegisterBillRequest
import com.torlarel.wallet.data.network.request.users.ChangeAccountNameRequest
import com.torlarel.wallet.data.network.request.users.ChangePasswordRequest
import com.torlarel.wallet.data.network.request.users.ChatBotRequest
import com.torlarel.wallet.data.network.request.users.CloseCardStep2Request
import com.torlarel.wallet.data.network.request.users.CurrentGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.CurrentGsmSendOtpRequest
import com.torlarel.wallet.data.network.request.users.CurrentGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordConfirmRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordResendOtpRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyInfoRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyOtpRequest
import com.torlarel.wallet.data.network.request.users.GetTransactionRequest
import com.torlarel.wallet.data.network.request.users.GsmListRequest
import com.torlarel.wallet.data.network.request.users.InvitationCodeRequest
import com.torlarel.wallet.data.network.request.users.LinkPhysicalCardRequest
import com.torlarel.wallet.data.network.request.users.LinkVirtualCardRequest
import com.torlarel.wallet.data.network.request.users.NewGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.NewGsmSendOtpRequest
import com.torlarel.wallet.data.network.request.users.NewGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.request.users.UpdateAllowanceRequest
import com.torlarel.wallet.data.network.request.users.UpdateCardPinRequest
import com.torlarel.wallet.data.network.request.users.UpdateEmailRequest
import com.torlarel.wallet.data.network.request.users.VerifyTcknRequest
import com.torlarel.wallet.data.network.response.ApiListResponse
import com.torlarel.wallet.data.network.response.ApiResponse
import com.torlarel.wallet.data.network.response.account.CloseAccountStep1Response
import com.torlarel.wallet.data.network.response.account.CreateExchangeAccountResponse
import com.torlarel.wallet.data.network.response.account.CreateTryAccountResponse
import com.torlarel.wallet.data.network.response.account.TransactionResponse
import com.torlarel.wallet.data.network.response.bills.registered.RegisteredBillsResponse
import com.torlarel.wallet.data.network.response.cards.CloseCardStep1Response
import com.torlarel.wallet.data.network.response.users.ChatBotResponse
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmResendOtpResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmSendOtpResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmVerifyOtpResponse
import com.torlarel.wallet.data.network.response.users.ForgotPasswordResendOtpResponse
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyInfoResponse
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyOtpResponse
import com.torlarel.wallet.data.network.response.users.GetAccountsResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.GsmListResponse
import com.torlarel.wallet.data.network.response.users.InvitationCodeResponse
import com.torlarel.wallet.data.network.response.users.LinkPhysicalCardResponse
import com.torlarel.wallet.data.network.response.users.LinkVirtualCardResponse
import com.torlarel.wallet.data.network.response.users.NewGsmResendOtpResponse
import com.torlarel.wallet.data.network.response.users.NewGsmSendOtpResponse
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.data.network.response.users.savedcreditcards.SavedCreditCardsResponse

import kotlin.Unit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit.create builds the implementation from these annotations at runtime; every method is a
 * suspend function, so it must be called from a coroutine and suspends until the response arrives.
 */
interface UsersApi {

    /**
     * Parameter order does not matter to Retrofit: the body and the userToken segment are bound by
     * their annotations, so swapping them leaves the request unchanged.
     */
    @PUT("v3.0/users/{userToken}/information/email")
    suspend fun updateEmail(
        @Body request: UpdateEmailRequest,
        @Path("userToken") userToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * No body is sent; the request is identified only by the userToken path segment.
     */
    @POST("v3.0/users/{userToken}/send/verifyemail")
    suspend fun sendVerifyEmail(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<Unit>>

    @PUT("v3.0/users/{userToken}/account/rename")
    suspend fun changeAccountName(
        @Path("userToken") userToken: String,
        @Body request: ChangeAccountNameRequest
    ): Response<ApiResponse<Unit>>

    @PUT("v3.0/users/{userToken}/password")
    suspend fun changePassword(
        @Path("userToken") userToken: String,
        @Body request: ChangePasswordRequest
    ): Response<ApiResponse<Unit>>

    /**
     * This POST and the PUT in closeAccountStep2 target the same URL, so the verb and the presence
     * of a body are all that tell the two steps apart.
     */
    @POST("v3.0/users/{userToken}/account/{accountNumber}/close")
    suspend fun closeAccountStep1(
        @Path("userToken") userToken: String,
        @Path("accountNumber") accountNumber: String
    ): Response<ApiResponse<CloseAccountStep1Response>>

    /**
     * Step two sends a CloseAccountStep2Request body and returns no payload, so success is judged
     * from the HTTP status and the envelope alone.
     */
    @PUT("v3.0/users/{userToken}/account/{accountNumber}/close")
    suspend fun closeAccountStep2(
        @Path("userToken") userToken: String,
        @Path("accountNumber") accountNumber: String,
        @Body request: CloseAccountStep2Request
    ): Response<ApiResponse<Unit>>

    @POST("v3.0/users/{userToken}/account/create")
    suspend fun createTryAccount(
        @Body request: CreateTryAccountRequest,
        @Path("userToken") userToken: String
    ): Response<ApiResponse<CreateTryAccountResponse>>

    @POST("v3.0/users/{userToken}/cards/exchange")
    suspend fun createExchangeAccount(
        @Body request: CreateExchangeAccountRequest,
        @Path("userToken") userToken: String
    ): Response<ApiResponse<CreateExchangeAccountResponse>>

    /**
     * The agreement identifier VISA_TRANSITION_1_0 is fixed in the URL, and approveUserAgreement
     * POSTs to the same path, so the two must be edited together if the identifier changes.
     */
    @GET("v3.0/users/{userToken}/agreement/VISA_TRANSITION_1_0")
    suspend fun checkUserAgreement(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * This uses the v3.1 prefix while most neighbours use v3.0; the version is just part of the
     * relative path and resolves against the same base URL.
     */
    @GET("v3.1/users/{userToken}/cardaccount")
    suspend fun getAccounts(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<GetAccountsResponse>>

    /**
     * informationType fills a middle path segment and is URL-encoded, so a value such as a/b
     * becomes a%2Fb and stays one segment instead of adding path levels.
     */
    @GET("v3.0/users/{userToken}/information/{informationType}/limits")
    suspend fun checkLimit(
        @Path("userToken") userToken: String,
        @Path("informationType") informationType: String
    ): Response<ApiResponse<CheckLimitResponse>>

    @GET("v3.0/users/{userToken}")
    suspend fun getUser(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<GetUserResponse>>

    @POST("v3.0/users/{userToken}/agreement/VISA_TRANSITION_1_0")
    suspend fun approveUserAgreement(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * The current-number OTP trio shares a base path: send POSTs here, resend POSTs to the /resend
     * suffix, and verify PUTs to this same URL, so this path serves two operations told apart only
     * by verb.
     */
    @POST("v3.0/users/{userToken}/information/otp")
    suspend fun sendCurrentGsmOtp(
        @Path("userToken") userToken: String,
        @Body request: CurrentGsmSendOtpRequest
    ): Response<ApiResponse<CurrentGsmSendOtpResponse>>

    @POST("v3.0/users/{userToken}/information/otp/resend")
    suspend fun resendCurrentGsmOtp(
        @Path("userToken") userToken: String,
        @Body request: CurrentGsmResendOtpRequest
    ): Response<ApiResponse<CurrentGsmResendOtpResponse>>

    @PUT("v3.0/users/{userToken}/information/otp")
    suspend fun verifyCurrentGsmOtp(
        @Path("userToken") userToken: String,
        @Body request: CurrentGsmVerifyOtpRequest
    ): Response<ApiResponse<CurrentGsmVerifyOtpResponse>>

    /**
     * The new phone number travels as a path segment rather than in the body, and resendNewGsmOtp
     * and verifyNewGsmOtp repeat it in their paths, so the value passed to each call decides which
     * URL it hits.
     */
    @POST("v3.0/users/{userToken}/information/otp/{newGsm}")
    suspend fun sendNewGsmOtp(
        @Path("userToken") userToken: String,
        @Path("newGsm") newGsm: String,
        @Body request: NewGsmSendOtpRequest
    ): Response<ApiResponse<NewGsmSendOtpResponse>>

    @POST("v3.0/users/{userToken}/information/otp/resend/{newGsm}")
    suspend fun resendNewGsmOtp(
        @Path("userToken") userToken: String,
        @Path("newGsm") newGsm: String,
        @Body request: NewGsmResendOtpRequest
    ): Response<ApiResponse<NewGsmResendOtpResponse>>

    /**
     * Unlike verifyCurrentGsmOtp, this returns no payload, so the caller learns only whether it
     * succeeded.
     */
    @PUT("v3.0/users/{userToken}/information/otp/{newGsm}")
    suspend fun verifyNewGsmOtp(
        @Path("userToken") userToken: String,
        @Path("newGsm") newGsm: String,
        @Body request: NewGsmVerifyOtpRequest
    ): Response<ApiResponse<Unit>>

    @PUT("v3.0/users/{userToken}/nvi/birthdate")
    suspend fun verifyTckn(
        @Path("userToken") userToken: String,
        @Body request: VerifyTcknRequest
    ): Response<ApiResponse<Unit>>

    /**
     * None of the forgetpassword endpoints carry a user token in their paths; everything that
     * identifies the user has to be in the request bodies.
     */
    @POST("v3.0/users/forgetpassword/verifyinfo")
    suspend fun verifyForgotPasswordInfo(
        @Body request: ForgotPasswordVerifyInfoRequest
    ): Response<ApiResponse<ForgotPasswordVerifyInfoResponse>>

    @POST("v3.0/users/forgetpassword/verifyotp")
    suspend fun verifyForgotPasswordOtp(
        @Body request: ForgotPasswordVerifyOtpRequest
    ): Response<ApiResponse<ForgotPasswordVerifyOtpResponse>>

    /**
     * Confirm sits on the v3.1 prefix while the other three forgetpassword endpoints stay on v3.0.
     */
    @POST("v3.1/users/forgetpassword/confirm")
    suspend fun forgotPasswordConfirm(
        @Body request: ForgotPasswordConfirmRequest
    ): Response<ApiResponse<Unit>>

    @POST("v3.0/users/forgetpassword/resendotp")
    suspend fun forgotPasswordResendOtp(
        @Body request: ForgotPasswordResendOtpRequest
    ): Response<ApiResponse<ForgotPasswordResendOtpResponse>>

    @POST("v3.0/users/{userToken}/account/{accountNumber}/favorite")
    suspend fun makeMainAccount(
        @Path("userToken") userToken: String,
        @Path("accountNumber") accountNumber: String
    ): Response<ApiResponse<Unit>>

    /**
     * This takes no user token, so the URL is the same for every user.
     */
    @GET("v3.0/users/groups/properties")
    suspend fun getUserLimits(): Response<ApiResponse<UserLimitsResponse>>

    @POST("v3.0/users/{userToken}/gsm/list")
    suspend fun getGsmList(
        @Path("userToken") userToken: String,
        @Body request: GsmListRequest
    ): Response<ApiResponse<GsmListResponse>>

    @POST("v3.1/users/{user_token}/cards/{card_token}/operations/close")
    suspend fun closeCardStep1(
        @Path("user_token") userToken: String,
        @Path("card_token") cardToken: String
    ): Response<ApiResponse<CloseCardStep1Response>>

    /**
     * This is the same URL as closeCardStep1, but sent as a PUT with a CloseCardStep2Request body;
     * the body is listed first yet binds by annotation, not by position.
     */
    @PUT("v3.1/users/{user_token}/cards/{card_token}/operations/close")
    suspend fun closeCardStep2(
        @Body request: CloseCardStep2Request,
        @Path("user_token") userToken: String,
        @Path("card_token") cardToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * The account number comes straight after the user token with no literal segment between them,
     * so token T and account A give v3.0/users/T/A/cards/virtual/create.
     */
    @POST("v3.0/users/{user_token}/{account_number}/cards/virtual/create")
    suspend fun linkVirtualCard(
        @Body request: LinkVirtualCardRequest,
        @Path("user_token") userToken: String,
        @Path("account_number") accountNumber: String
    ): Response<ApiResponse<LinkVirtualCardResponse>>

    @POST("v3.0/users/{user_token}/{account_number}/cards/physical/assign")
    suspend fun linkPhysicalCard(
        @Body request: LinkPhysicalCardRequest,
        @Path("user_token") userToken: String,
        @Path("account_number") accountNumber: String
    ): Response<ApiResponse<LinkPhysicalCardResponse>>

    /**
     * unblockPassword and unblockCvv differ only in the pin versus cvv segment, and neither sends
     * a body.
     */
    @POST("v3.0/users/{userToken}/cards/{cardToken}/pin/unblock")
    suspend fun unblockPassword(
        @Path("userToken") userToken: String,
        @Path("cardToken") cardToken: String
    ): Response<ApiResponse<Unit>>

    @POST("v3.0/users/{userToken}/cards/{cardToken}/cvv/unblock")
    suspend fun unblockCvv(
        @Path("userToken") userToken: String,
        @Path("cardToken") cardToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * The PIN data goes in the body, while the card is chosen by the cardToken segment.
     */
    @PUT("v3.0/users/{userToken}/cards/{cardToken}/operations/updatepin/unlimited")
    suspend fun updateCardPin(
        @Path("userToken") userToken: String,
        @Path("cardToken") cardToken: String,
        @Body request: UpdateCardPinRequest
    ): Response<ApiResponse<Unit>>

    /**
     * The body parameter is named differently from the other methods, but Retrofit ignores Kotlin
     * parameter names; only the annotations decide how values are sent.
     */
    @POST("v3.0/users/{userToken}/allowance")
    suspend fun updateAllowance(
        @Path("userToken") userToken: String,
        @Body updateAllowanceRequest: UpdateAllowanceRequest
    ): Response<ApiResponse<Unit>>

    @POST("v3.0/users/{userToken}/rewards")
    suspend fun getInvitationCode(
        @Path("userToken") userToken: String,
        @Body request: InvitationCodeRequest
    ): Response<ApiResponse<InvitationCodeResponse>>

    @GET("v3.0/users/{userToken}/foreigncards/all")
    suspend fun getSavedCreditCards(
        @Path("userToken") userToken: String
    ): Response<ApiResponse<SavedCreditCardsResponse>>

    /**
     * This is the only DELETE in the interface; the foreignCardToken segment selects which saved
     * card the request targets.
     */
    @DELETE("v3.0/users/{userToken}/foreigncards/{foreignCardToken}")
    suspend fun deleteCreditCard(
        @Path("userToken") userToken: String,
        @Path("foreignCardToken") foreignCardToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * This is the only method here declared with an ApiListResponse envelope, so its payload is
     * read as a list of RegisteredBillsResponse rather than a single object.
     */
    @GET("v3.0/users/{userToken}/bills/registered")
    suspend fun getRegisteredBills(
        @Path("userToken") userToken: String
    ): Response<ApiListResponse<RegisteredBillsResponse>>

    @POST("v3.0/users/{userToken}/bills/register")
    suspend fun registerBill(
        @Body request: RegisterBillRequest,
        @Path("userToken") userToken: String
    ): Response<ApiResponse<Unit>>

    /**
     * Both dates are passed as path segments, so their string format must be whatever the server
     * expects, and any slash is encoded, turning a/b/c into a%2Fb%2Fc within one segment.
     */
    @GET("v3.0/users/{userToken}/transactions/{accountNumber}/{startDate}/{endDate}")
    suspend fun getTransactions(
        @Path("userToken") userToken: String,
        @Path("accountNumber") accountNumber: String,
        @Path("startDate") startDate: String,
        @Path("endDate") endDate: String
    ): Response<ApiResponse<TransactionResponse>>

    /**
     * This returns the same TransactionResponse as getTransactions, but it POSTs to a v3.1 path
     * and carries its filter in a GetTransactionRequest body instead of path dates.
     */
    @POST("v3.1/users/{userToken}/transactions/{accountNumber}")
    suspend fun getTransactionsByLimit(
        @Path("userToken") userToken: String,
        @Path("accountNumber") accountNumber: String,
        @Body transactionRequest: GetTransactionRequest
    ): Response<ApiResponse<TransactionResponse>>

    /**
     * The chat-bot registration is a POST with a ChatBotRequest body under the user token; it is
     * the only method that returns a ChatBotResponse.
     */
    @POST("v3.0/users/{userToken}/jetlink/createuser")
    suspend fun registerChatBot(
        @Path("userToken") userToken: String,
        @Body request: ChatBotRequest
    ): Response<ApiResponse<ChatBotResponse>>
}
