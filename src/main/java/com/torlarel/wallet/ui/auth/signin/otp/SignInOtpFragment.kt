/*
 * Runs the sign-in one-time-password step: the entered code is sent with the device id and a
 * confirmation token, and a successful check leads to fetching the user and then to a route chosen
 * by KYC status. Three LiveData observers, registered against the view lifecycle, pass each
 * Resource to this class's success, failure and progress handlers. The confirmation token comes
 * from the navigation arguments, is replaced when a resend returns a new one, and is kept across
 * recreation in the saved-instance bundle. The session token and user are stored before the user
 * fetch, whose result signs the customer in to analytics and push registration.
 */
package com.torlarel.wallet.ui.auth.signin.otp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.ResendOtpRequest
import com.torlarel.wallet.data.network.request.auth.VerifyOtpRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.ResendOtpResponse
import com.torlarel.wallet.data.network.response.auth.VerifyOtpResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

@AndroidEntryPoint
class SignInOtpFragment : Hilt_SignInOtpFragment(R.layout.fragment_base_otp) {

    override val binding by viewBinding(FragmentBaseOtpBinding::bind)
    override val otpViewModel: SignInOtpViewModel by viewModels()

    private val args: SignInOtpFragmentArgs by navArgs()
    override val loginCredential: String get() = args.loginCredential
    /**
     * Empty until onCreate fills it; every verify and resend request carries the current value.
     */
    private var confirmationToken: String = ""

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onValidPasswordEntered(otp: String) {
        verifyOtp(otp)
    }

    override fun resendOtp() {
        val data = Bundle()
        data.putString(EventTypes.TYPE.key, EventTypes.GRS.key)
        sendEvent(Events.OTP_RESEND.key, Events.OTP_RESEND.definition, data)
        // The request sends the current token, and a successful reply may swap in a new one
        // through onResendOtpSuccess.
        otpViewModel.resendOtp(ResendOtpRequest(confirmationToken))
    }

    private val verifyOtpObserver = Observer<Resource<VerifyOtpResponse>> {
        // Each Resource is handed to use along with the success handler, the failure handler and
        // the progress show and hide functions.
        it.use(::onVerifyOtpSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val resendOtpObserver = Observer<Resource<ResendOtpResponse>> {
        it.use(::onResendOtpSuccess, ::onFailedResentOtp, ::showProgress, ::hideProgress)
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value wins over the navigation argument, so a token refreshed by a resend
        // survives recreation instead of reverting to the one the screen was opened with.
        confirmationToken = savedInstanceState?.getString(KEY_CONFIRMATION_TOKEN) ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CONFIRMATION_TOKEN, confirmationToken)
    }

    private companion object {
        /**
         * Bundle key under which the confirmation token is saved and restored.
         */
        const val KEY_CONFIRMATION_TOKEN = "confirmationToken"
    }

    private fun verifyOtp(otp: String) {
        val deviceId = otpViewModel.getDeviceId()
        otpViewModel.verifyOtp(VerifyOtpRequest(otp = otp, deviceId = deviceId, confirmationToken = confirmationToken))
    }

    fun onVerifyOtpSuccess(verifyOtpResponse: VerifyOtpResponse) {
        // A null token ends the flow here, with no navigation, storage or event.
        verifyOtpResponse.token?.let { token ->
            // No access granted: the password has to be renewed first
            if (verifyOtpResponse.accessToken == false) {
                navigateToPasswordExpiredFragment(token)
            } else {
                // A null accessToken counts as granted, the same as true; only an explicit false
                // leads to the expired-password route.
                sendEvent(Events.GRS_OTP_SUCC.key, Events.GRS_OTP_SUCC.definition)
                saveUserPreferences(token, verifyOtpResponse.userToken)
                // With a null userToken no user fetch is made, so the session is stored but the
                // screen does not navigate.
                callUser(verifyOtpResponse.userToken)
            }
        }
    }

    private fun callUser(userToken: String?) {
        userToken?.let {
            otpViewModel.getUser(it)
        }
    }

    fun onGetUserSuccess(getUserResponse: GetUserResponse) {
        sendEventSignIn()

        // Analytics login and session status are set before the empty-token check below, so they
        // run even when customerToken is null or empty.
        Countly.sharedInstance().changeDeviceIdWithoutMerge(DeviceId.Type.TEMPORARY_ID, getUserResponse.customerToken)
        Visilabs.CallAPI().login(getUserResponse.customerToken)
        TimeoutManager.setSessionStatus(true)

        getUserResponse.let {
            // An empty customer token returns before push registration, the KVKK save and any
            // navigation, which leaves the user on this screen.
            if (getUserResponse.customerToken.isNullOrEmpty()) return
            (activity as? MainActivity)?.registerRelatedPush(getUserResponse.customerToken ?: "", getUserResponse.email, getUserResponse.gsmNumber)
            otpViewModel.setUserKvkkStatus(it.customerId, kvkkChecked = it.kvkkChecked ?: false)
            // The boolean passed on is true only when kvkkChecked is false or null. For example,
            // UNAPPROVED with null gives true, UNAPPROVED with true gives false, and any other
            // status goes to accounts.
            if (getUserResponse.kycStatusEnum == KycStatus.UNAPPROVED && it.kvkkChecked != true) {
                nav(SignInOtpFragmentDirections.actionSignInOtpFragmentToAuthenticateNavigation(true, getUserResponse.customerToken))
                return
            } else if (getUserResponse.kycStatusEnum == KycStatus.UNAPPROVED) {
                nav(SignInOtpFragmentDirections.actionSignInOtpFragmentToAuthenticateNavigation(false, getUserResponse.customerToken))
                return
            }
            sendEvent(AdjustEvents.GIRIS_SUCC_VIEW.code)
            sendEvent(FacebookEvents.GIRIS_SUCC_VIEW.event)
            navToAccountsFragment()
        }
    }

    private fun sendEventSignIn() {
        sendEvent(Events.GRS_OTP_SUCC.key, Events.GRS_OTP_SUCC.definition)
    }

    private fun saveUserPreferences(token: String, userToken: String?) {
        // The stored user is updated if one exists, otherwise a new one is built. A credential
        // that passes the email check is stored as the email, and anything else is stored as the
        // phone number.
        val user = otpViewModel.getUser() ?: User()
        if (loginCredential.isValidEmail()) {
            user.email = loginCredential
        } else {
            user.gsmNumber = loginCredential
        }

        // May be null when the verify reply had no userToken.
        user.customerToken = userToken
        otpViewModel.setUser(user)
        otpViewModel.setToken(token)
    }

    fun onResendOtpSuccess(resendOtpResponse: ResendOtpResponse) {
        // A null token keeps the previous one, but the timer restarts either way.
        resendOtpResponse.confirmationToken?.let { confirmationToken = it }
        startTimer()
    }

    fun onFailedResentOtp(apiError: ApiError) {
        // This calls the base handler directly, skipping this class's override, so resend failures
        // do not log GIRIS_FAIL.
        super.onFailed(apiError)
    }

    override fun onFailed(apiError: ApiError) {
        // Only server errors log GIRIS_FAIL with their description. Every error then goes on to
        // the base handler.
        when (apiError) {
            is ApiError.ServerError -> {
                val data = Bundle()
                data.putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                sendEvent(Events.GIRIS_FAIL.key, Events.GIRIS_FAIL.definition, data)
            }
            else -> {}
        }
        super.onFailed(apiError)
    }

    override fun initObservers() {
        with(otpViewModel) {
            // viewLifecycleOwner exists only while a view does, so this must run between view
            // creation and destruction. The observers detach when the view is destroyed.
            verifyOtpResult.observe(viewLifecycleOwner, verifyOtpObserver)
            resendOtpResult.observe(viewLifecycleOwner, resendOtpObserver)
            getUserResult.observe(viewLifecycleOwner, getUserObserver)
        }
    }

    private fun navToAccountsFragment() {
        hideKeyboard()
        nav(SignInOtpFragmentDirections.actionSignInOtpFragmentToAccountsNavigation())
    }

    private fun navigateToPasswordExpiredFragment(token: String) {
        // The expired-password flow receives the token returned by OTP verification.
        nav(SignInOtpFragmentDirections.actionSignInPasswordFragmentToPasswordExpiredNavigation(token))
    }

}
