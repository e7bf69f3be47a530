/*
 * Exposes the wallet's user, account, card, bill, phone-number and password operations as suspend
 * functions. Each one hands a single UsersApi call to networkUtils.request and returns the Result
 * that helper builds around an ApiResponse or ApiListResponse. Callers supply the user token and
 * every identifier on each call. The repository keeps no state beyond its two injected
 * collaborators, so it remembers no token, OTP progress or finished step. Staged operations are
 * separate methods, and the caller alone decides their order: the two card-closing steps, the two
 * account-closing steps, and the OTP send, resend and verify calls.
 */
package com.torlarel.wallet.data.repository

import com.torlarel.wallet.data.network.Result
import com.torlarel.wallet.data.network.api.UsersApi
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
import com.torlarel.wallet.utils.NetworkUtils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UsersRepository @Inject constructor(
    private val usersApi: UsersApi,
    private val networkUtils: NetworkUtils
) {
    /**
     * None of the four forgot-password methods takes a user token, unlike most methods below.
     * Nothing returned here is carried into verifyForgotPasswordOtp by the repository, so the
     * caller must copy into the next request whatever it needs.
     */
    suspend fun verifyForgotPasswordInfo(body: ForgotPasswordVerifyInfoRequest): Result<ApiResponse<ForgotPasswordVerifyInfoResponse>> = networkUtils.request {
        usersApi.verifyForgotPasswordInfo(body)
    }

    suspend fun verifyForgotPasswordOtp(body: ForgotPasswordVerifyOtpRequest): Result<ApiResponse<ForgotPasswordVerifyOtpResponse>> = networkUtils.request {
        usersApi.verifyForgotPasswordOtp(body)
    }

    suspend fun forgotPasswordResendOtp(body: ForgotPasswordResendOtpRequest): Result<ApiResponse<ForgotPasswordResendOtpResponse>> = networkUtils.request {
        usersApi.forgotPasswordResendOtp(body)
    }

    /**
     * The payload type is Unit, so success or failure shows only through the Result and the
     * ApiResponse wrapper, with no typed data body.
     */
    suspend fun forgotPasswordConfirm(body: ForgotPasswordConfirmRequest): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.forgotPasswordConfirm(body)
    }

    /**
     * The token is forwarded exactly as given. Any formatting it needs must already be applied by
     * the caller, since nothing in this class alters it.
     */
    suspend fun getUser(userToken: String): Result<ApiResponse<GetUserResponse>> = networkUtils.request {
        usersApi.getUser(userToken)
    }

    /**
     * Takes the token first and the body second, and forwards them in that same order.
     */
    suspend fun verifyTckn(userToken: String, body: VerifyTcknRequest): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.verifyTckn(userToken, body)
    }

    suspend fun updateAllowance(userToken: String, body: UpdateAllowanceRequest): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.updateAllowance(userToken, body)
    }

    suspend fun checkUserAgreement(userToken: String): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.checkUserAgreement(userToken)
    }

    suspend fun approveUserAgreement(userToken: String): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.approveUserAgreement(userToken)
    }

    /**
     * The body comes first in this signature but last in the usersApi call, which receives
     * userToken, cardToken, body. Anyone reordering parameters must keep each side's own order, or
     * the strings and body land in the wrong slots.
     */
    suspend fun updateCardPin(body: UpdateCardPinRequest, userToken: String, cardToken: String): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.updateCardPin(userToken, cardToken, body)
    }

    /**
     * The CloseCardStep1Response is returned to the caller and not kept here. Whatever
     * closeCardStep2 needs from it must be passed back through the caller's request.
     */
    suspend fun closeCardStep1(userToken: String, cardToken: String): Result<ApiResponse<CloseCardStep1Response>> = networkUtils.request {
        usersApi.closeCardStep1(userToken, cardToken)
    }

    /**
     * Unlike updateCardPin, this passes the body first to usersApi, matching this method's own
     * parameter order.
     */
    suspend fun closeCardStep2(body: CloseCardStep2Request, userToken: String, cardToken: String): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.closeCardStep2(body, userToken, cardToken)
    }

    /**
     * Card linking is keyed by accountNumber rather than a card token. The physical and virtual
     * variants share the argument order body, userToken, accountNumber and differ only in request
     * and response types.
     */
    suspend fun linkPhysicalCard(
        body: LinkPhysicalCardRequest,
        userToken: String,
        accountNumber: String
    ): Result<ApiResponse<LinkPhysicalCardResponse>> = networkUtils.request {
        usersApi.linkPhysicalCard(body, userToken, accountNumber)
    }

    suspend fun linkVirtualCard(
        body: LinkVirtualCardRequest,
        userToken: String,
        accountNumber: String
    ): Result<ApiResponse<LinkVirtualCardResponse>> = networkUtils.request {
        usersApi.linkVirtualCard(body, userToken, accountNumber)
    }

    suspend fun getAccounts(userToken: String): Result<ApiResponse<GetAccountsResponse>> = networkUtils.request {
        usersApi.getAccounts(userToken)
    }

    /**
     * Both account-creation methods take the body before the token and forward them in that order.
     */
    suspend fun createTryAccount(
        body: CreateTryAccountRequest,
        userToken: String
    ): Result<ApiResponse<CreateTryAccountResponse>> = networkUtils.request {
        usersApi.createTryAccount(body, userToken)
    }

    suspend fun createExchangeAccount(
        body: CreateExchangeAccountRequest,
        userToken: String
    ): Result<ApiResponse<CreateExchangeAccountResponse>> = networkUtils.request {
        usersApi.createExchangeAccount(body, userToken)
    }

    suspend fun getSavedCreditCards(userToken: String): Result<ApiResponse<SavedCreditCardsResponse>> = networkUtils.request {
        usersApi.getSavedCreditCards(userToken)
    }

    /**
     * The user token goes first and foreignCardToken second, in the same order as this method's
     * parameters.
     */
    suspend fun deleteCreditCard(userToken: String, foreignCardToken: String): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.deleteCreditCard(userToken, foreignCardToken)
    }

    /**
     * This is the only method here that returns ApiListResponse instead of ApiResponse, so callers
     * unwrap the list wrapper type for registered bills.
     */
    suspend fun getRegisteredBills(userToken: String): Result<ApiListResponse<RegisteredBillsResponse>> = networkUtils.request {
        usersApi.getRegisteredBills(userToken)
    }

    /**
     * The arguments are swapped on the way out: registerBillRequest goes first to usersApi, even
     * though userToken comes first in this signature.
     */
    suspend fun registerBill(userToken: String, registerBillRequest: RegisterBillRequest): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.registerBill(registerBillRequest, userToken)
    }

    /**
     * This is the only method with no parameters at all, not even a user token. Any user
     * identification for this call is left to usersApi and how it is set up.
     */
    suspend fun getUserLimits(): Result<ApiResponse<UserLimitsResponse>> = networkUtils.request {
        usersApi.getUserLimits()
    }

    /**
     * informationType is passed through as a raw String with no checks, so an unexpected value
     * reaches the API unchanged.
     */
    suspend fun checkLimit(
        userToken: String,
        informationType: String
    ): Result<ApiResponse<CheckLimitResponse>> = networkUtils.request {
        usersApi.checkLimit(userToken, informationType)
    }

    /**
     * Here the request body comes before the token, the reverse of changePassword and the other
     * request-plus-token methods below it.
     */
    suspend fun updateEmail(
        req: UpdateEmailRequest,
        userToken: String
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.updateEmail(req, userToken)
    }

    suspend fun sendVerifyEmail(
        userToken: String
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.sendVerifyEmail(userToken)
    }

    /**
     * startDate and endDate are plain Strings forwarded as given. Neither their format nor whether
     * the end follows the start is checked here.
     */
    suspend fun getTransactions(
        userToken: String,
        accountNumber: String,
        startDate: String,
        endDate: String
    ): Result<ApiResponse<TransactionResponse>> = networkUtils.request {
        usersApi.getTransactions(userToken, accountNumber, startDate, endDate)
    }

    /**
     * This variant carries its criteria in a GetTransactionRequest body instead of separate date
     * strings. It returns the same TransactionResponse type as getTransactions, so both can feed
     * the same handling.
     */
    suspend fun getTransactionsByLimit(
        userToken: String,
        accountNumber: String,
        body: GetTransactionRequest
    ): Result<ApiResponse<TransactionResponse>> = networkUtils.request {
        usersApi.getTransactionsByLimit(userToken, accountNumber, body)
    }

    suspend fun getInvitationCode(
        userToken: String,
        req: InvitationCodeRequest
    ): Result<ApiResponse<InvitationCodeResponse>> = networkUtils.request {
        usersApi.getInvitationCode(userToken, req)
    }

    suspend fun changePassword(
        userToken: String,
        req: ChangePasswordRequest
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.changePassword(userToken, req)
    }

    /**
     * The current-number OTP methods take only the token and a body. The new-number methods
     * further down add the gsm string as a separate middle argument.
     */
    suspend fun sendCurrentGsmOtp(
        userToken: String,
        req: CurrentGsmSendOtpRequest
    ): Result<ApiResponse<CurrentGsmSendOtpResponse>> = networkUtils.request {
        usersApi.sendCurrentGsmOtp(userToken, req)
    }

    suspend fun resendCurrentGsmOtp(
        userToken: String,
        req: CurrentGsmResendOtpRequest
    ): Result<ApiResponse<CurrentGsmResendOtpResponse>> = networkUtils.request {
        usersApi.resendCurrentGsmOtp(userToken, req)
    }

    /**
     * Verifying the current number returns a typed CurrentGsmVerifyOtpResponse. Any value from it
     * that later calls need must be carried forward by the caller.
     */
    suspend fun verifyCurrentGsmOtp(
        userToken: String,
        req: CurrentGsmVerifyOtpRequest
    ): Result<ApiResponse<CurrentGsmVerifyOtpResponse>> = networkUtils.request {
        usersApi.verifyCurrentGsmOtp(userToken, req)
    }

    /**
     * gsm is forwarded unvalidated between the token and the body. The send, resend and verify
     * methods for the new number all use this same three-argument order.
     */
    suspend fun sendNewGsmOtp(
        userToken: String,
        gsm: String,
        req: NewGsmSendOtpRequest
    ): Result<ApiResponse<NewGsmSendOtpResponse>> = networkUtils.request {
        usersApi.sendNewGsmOtp(userToken, gsm, req)
    }

    suspend fun resendNewGsmOtp(
        userToken: String,
        gsm: String,
        req: NewGsmResendOtpRequest
    ): Result<ApiResponse<NewGsmResendOtpResponse>> = networkUtils.request {
        usersApi.resendNewGsmOtp(userToken, gsm, req)
    }

    /**
     * Of the three new-number methods, only verification returns a Unit payload; send and resend
     * return typed responses.
     */
    suspend fun verifyNewGsmOtp(
        userToken: String,
        gsm: String,
        req: NewGsmVerifyOtpRequest
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.verifyNewGsmOtp(userToken, gsm, req)
    }

    /**
     * The account to promote is chosen only by accountNumber. No body is sent.
     */
    suspend fun makeMainAccount(
        userToken: String,
        accountNumber: String
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.makeMainAccount(userToken, accountNumber)
    }

    suspend fun changeAccountName(
        userToken: String,
        req: ChangeAccountNameRequest
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.changeAccountName(userToken, req)
    }

    /**
     * As with card closing, the step-one response is handed back and not stored. closeAccountStep2
     * gets only what the caller puts in CloseAccountStep2Request.
     */
    suspend fun closeAccountStep1(
        userToken: String,
        accountNumber: String
    ): Result<ApiResponse<CloseAccountStep1Response>> = networkUtils.request {
        usersApi.closeAccountStep1(userToken, accountNumber)
    }

    /**
     * The token, then accountNumber, then the body are forwarded in the order they are declared.
     */
    suspend fun closeAccountStep2(
        userToken: String,
        accountNumber: String,
        req: CloseAccountStep2Request
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.closeAccountStep2(userToken, accountNumber, req)
    }

    /**
     * unblockCvv and unblockPassword share one shape: a token and a cardToken with no body. The
     * trailing comma in each parameter list is allowed by Kotlin and changes nothing.
     */
    suspend fun unblockCvv(
        userToken: String,
        cardToken: String,
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.unblockCvv(userToken, cardToken)
    }

    suspend fun unblockPassword(
        userToken: String,
        cardToken: String,
    ): Result<ApiResponse<Unit>> = networkUtils.request {
        usersApi.unblockPassword(userToken, cardToken)
    }

    /**
     * Returns a typed ChatBotResponse, which is passed back unchanged inside the Result.
     */
    suspend fun registerChatBot(
        userToken: String,
        req: ChatBotRequest
    ): Result<ApiResponse<ChatBotResponse>> = networkUtils.request {
        usersApi.registerChatBot(userToken, req)
    }

    /**
     * Even though it only fetches data, the GSM list call sends a GsmListRequest body along with
     * the token.
     */
    suspend fun getGsmList(
        userToken: String,
        req: GsmListRequest
    ): Result<ApiResponse<GsmListResponse>> = networkUtils.request {
        usersApi.getGsmList(userToken, req)
    }

}
