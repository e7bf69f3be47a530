/*
 * Runs the one-time-code step of sign-in. An entered code is sent with the device id and the
 * current confirmation token. A verification reply with a token either opens the password-expired
 * flow or stores the session and fetches the user. The fetched user drives analytics and push
 * registration, and its KYC and KVKK status picks the next screen. The confirmation token is the
 * shared state: it starts from the navigation arguments, survives recreation through the saved
 * bundle, and is replaced when a resend returns a new one. Each view-model result goes through
 * Resource.use to a success handler, a failure handler and the progress show and hide callbacks.
 */
package com.torlarel.wallet.ui.auth.welcome.otp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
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
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

@AndroidEntryPoint
class WelcomeOtpFragment : Hilt_WelcomeOtpFragment(R.layout.fragment_base_otp) {

    private val args: WelcomeOtpFragmentArgs by navArgs()
    override val otpViewModel: WelcomeOtpViewModel by viewModels()

    override val binding: FragmentBaseOtpBinding by viewBinding(FragmentBaseOtpBinding::bind)
    /**
     * Sent with both verify and resend requests. It is set in onCreate and replaced by
     * onResendOtpSuccess.
     */
    private var confirmationToken: String = ""

    private val verifyOtpObserver = Observer<Resource<VerifyOtpResponse>> {
        it.use(::onVerifyOtpSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * Resend failures go to onFailedResentOtp, which skips the GIRIS_FAIL event that onFailed
     * sends for server errors.
     */
    private val resendOtpObserver = Observer<Resource<ResendOtpResponse>> {
        it.use(::onResendOtpSuccess, ::onFailedResentOtp, ::showProgress, ::hideProgress)
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    override val loginCredential: String
        get() = args.loginCredential

    override fun onValidPasswordEntered(otp: String) {
        verifyOtp(otp)
    }

    override fun resendOtp() {
        val request = ResendOtpRequest(confirmationToken)
        otpViewModel.resendOtp(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved value wins over the navigation argument, so a token replaced by a resend is not
        // lost when the fragment is recreated.
        confirmationToken = savedInstanceState?.getString("confirmationToken") ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("confirmationToken", confirmationToken)
    }

    private fun verifyOtp(otp: String) {
        val request = VerifyOtpRequest(otp = otp, deviceId = otpViewModel.getDeviceId(), confirmationToken = confirmationToken)
        otpViewModel.verifyOtp(request)
    }

    @JvmName("onVerifyOtpSuccess")
    internal fun onVerifyOtpSuccess(response: VerifyOtpResponse) {
        // A null token ends here with no navigation. accessToken is a nullable Boolean, so only an
        // explicit false leads to password expiry, while true or null proceeds to login.
        response.token?.let { token ->
            if (response.accessToken == false) {
                navigateToPasswordExpiredFragment(token)
            } else {
                sendEvent(Events.GRS_OTP_SUCC.key, Events.GRS_OTP_SUCC.definition)
                // The user and token are stored before the user request is issued.
                saveUserPreferences(token, response.userToken)
                callUser(response.userToken)
            }
        }
    }

    private fun callUser(userToken: String?) {
        // With a null userToken no user request is made, so nothing moves past this screen.
        userToken?.let {
            otpViewModel.getUser(it)
        }
    }

    @JvmName("onGetUserSuccess")
    internal fun onGetUserSuccess(response: GetUserResponse) {
        sendEventWelcome()
        // These calls and the session flag run before the empty-token check below, so they happen
        // even when the response has no customer token.
        Countly.sharedInstance().changeDeviceIdWithoutMerge(DeviceId.Type.TEMPORARY_ID, response.customerToken)
        Visilabs.CallAPI().login(response.customerToken)

        TimeoutManager.setSessionStatus(true)

        // A null or empty customer token stops here, with no push registration, no KVKK save and
        // no navigation.
        if (response.customerToken.isNullOrEmpty()) {
            return
        }

        (lifecycleActivity as? MainActivity)?.registerRelatedPush(
            userToken = response.customerToken
                ?: "",
            email = response.email,
            phone = response.gsmNumber
        )

        // A null kvkkChecked is stored as false.
        otpViewModel.setUserKvkkStatus(response.customerId, response.kvkkChecked ?: false)

        // Branch order matters. With UNAPPROVED and kvkkChecked false or null, the user goes to
        // authentication with requiredIYS = true. With UNAPPROVED and kvkkChecked true,
        // requiredIYS = false. Any other KYC status, including null, goes to accounts.
        when {
            response.kycStatusEnum == KycStatus.UNAPPROVED && response.kvkkChecked != true -> nav(
                WelcomeOtpFragmentDirections.actionWelcomeOtpFragmentToAuthenticateNavigation(
                    requiredIYS = true, userToken = response.customerToken
                )
            )
            response.kycStatusEnum == KycStatus.UNAPPROVED -> nav(
                WelcomeOtpFragmentDirections.actionWelcomeOtpFragmentToAuthenticateNavigation(
                    requiredIYS = false, userToken = response.customerToken
                )
            )
            else -> {
                sendEvent(AdjustEvents.GIRIS_SUCC_VIEW.code)
                sendEvent(FacebookEvents.GIRIS_SUCC_VIEW.event)
                navToAccountsFragment()
            }
        }
    }

    private fun sendEventWelcome() {
        val bundle = Bundle().apply {
            // A credential that passes isValidEmail is labelled "email"; anything else, such as a
            // phone number, is labelled "gsm".
            val type = if (loginCredential.isValidEmail()) PARAM_EMAIL else PARAM_GSM
            putString(EventTypes.INPUT.key, type)
        }
        sendEvent(Events.GIRIS_SUCC.key, Events.GIRIS_SUCC.definition, bundle)
        sendEvent(Events.GIRIS_SUCC_VIEW.key, Events.GIRIS_SUCC_VIEW.definition, bundle)
    }

    private fun saveUserPreferences(token: String, userToken: String?) {
        // A stored user is updated in place, and a new User is used only when none is stored. Only
        // one of email or gsmNumber is written, so the other keeps its stored value.
        val user = otpViewModel.getUser() ?: User()

        when {
            loginCredential.isValidEmail() -> user.email = loginCredential
            else -> user.gsmNumber = loginCredential
        }

        user.customerToken = userToken
        otpViewModel.setUser(user)
        otpViewModel.setToken(token)
    }

    @JvmName("onResendOtpSuccess")
    internal fun onResendOtpSuccess(response: ResendOtpResponse) {
        // A null confirmationToken keeps the previous token, and the timer restarts either way.
        response.confirmationToken?.let {
            confirmationToken = it
        }
        startTimer()
    }

    @JvmName("onFailedResentOtp")
    internal fun onFailedResentOtp(apiError: ApiError) {
        super.onFailed(apiError)
    }

    override fun onFailed(apiError: ApiError) {
        // Only server errors are reported as GIRIS_FAIL, carrying their description. Every error
        // then goes to the base handling.
        if (apiError is ApiError.ServerError) {
            val bundle = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            }

            sendEvent(Events.GIRIS_FAIL.key, Events.GIRIS_FAIL.definition, bundle)
        }
        super.onFailed(apiError)
    }

    override fun initObservers() {
        // Binding to viewLifecycleOwner stops delivery when the view is destroyed and attaches
        // fresh observers when it is recreated.
        otpViewModel.verifyOtpResult.observe(viewLifecycleOwner, verifyOtpObserver)
        otpViewModel.resendOtpResult.observe(viewLifecycleOwner, resendOtpObserver)
        otpViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    private fun navToAccountsFragment() {
        // The keyboard is hidden only on the path to accounts.
        hideKeyboard()
        nav(WelcomeOtpFragmentDirections.actionWelcomeOtpFragmentToAccountsNavigation())
    }

    private fun navigateToPasswordExpiredFragment(token: String) {
        nav(
            WelcomeOtpFragmentDirections.actionWelcomeOtpFragmentToPasswordExpiredNavigation(
                token
            )
        )
    }

    companion object {
        private const val PARAM_EMAIL = "email"
        private const val PARAM_GSM = "gsm"
    }
}
