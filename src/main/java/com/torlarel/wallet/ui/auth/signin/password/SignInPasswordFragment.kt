/*
 * Drives the password step of sign-in as a chain of three view-model requests, each answered
 * through a LiveData observer. A valid password first sends a sign-in request with only the login
 * credential. The token it returns is kept and sent, together with the typed password and the
 * device id, in a check-password request. That reply's flags choose between the expired-password
 * screen, the OTP screen or direct login, which stores the user and token and fetches the profile.
 * The profile reply sets analytics and push identities, records the kvkk status and routes by KYC
 * status.
 */
package com.torlarel.wallet.ui.auth.signin.password

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.CheckPasswordRequest
import com.torlarel.wallet.data.network.request.auth.SignInRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.CheckPasswordResponse
import com.torlarel.wallet.data.network.response.auth.SignInResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

@AndroidEntryPoint
class SignInPasswordFragment : Hilt_SignInPasswordFragment(R.layout.fragment_base_password) {
    override val binding: FragmentBasePasswordBinding by viewBinding(
        FragmentBasePasswordBinding::bind
    )

    private val args: SignInPasswordFragmentArgs by navArgs()

    private fun getLoginCredential() = args.loginCredential

    /**
     * Holds the sign-in response token between the sign-in reply and the check-password request;
     * checkPassword sends nothing while it is null.
     */
    private var confirmationToken: String? = null

    override val passwordViewModel: SignInPasswordViewModel by viewModels()

    /**
     * Each observer passes its Resource to use with a success handler, a failure handler and the
     * shared show/hide progress callbacks.
     */
    private val signInObserver = Observer<Resource<SignInResponse>> {
        it.use(::onSignInSuccess, ::onSignInFailed, ::showProgress, ::hideProgress)
    }

    private val checkPasswordObserver = Observer<Resource<CheckPasswordResponse>> {
        it.use(::onCheckPasswordSuccess, ::onFailedCheckPassword, ::showProgress, ::hideProgress)
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * Hides the keyboard whenever the fragment pauses, so it does not stay open over the next
     * screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()

        binding.customHeader.run {
            title = getString(R.string.enter_password)
            body = null
        }
        binding.forgotPasswordButton.show()
        binding.passwordToggleButton.show()
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner ties each observer to the view's lifetime, so a
        // recreated view registers fresh observers without stacking duplicates.
        passwordViewModel.signInResult.observe(viewLifecycleOwner, signInObserver)
        passwordViewModel.checkPasswordResult.observe(viewLifecycleOwner, checkPasswordObserver)
        passwordViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    private fun signIn() {
        passwordViewModel.signIn(SignInRequest(getLoginCredential()))
    }

    /**
     * The password itself is not in the sign-in request; it is read from the field later, once the
     * sign-in token arrives.
     */
    override fun onValidPasswordEntered() {
        signIn()
        sendEvent(Events.GRS_SIFRE.key, Events.GRS_SIFRE.definition)
    }

    private fun checkPassword(password: String) {
        // The request is sent only when confirmationToken is set; on this path onSignInSuccess
        // always sets it just before calling here.
        val deviceId = passwordViewModel.getDeviceId()
        confirmationToken?.let {
            passwordViewModel.checkPassword(
                CheckPasswordRequest(password, deviceId, it)
            )
        }
    }

    private fun onSignInSuccess(response: SignInResponse) {
        // A reply without a token cannot continue the chain, so it is handled like a failure: an
        // error message is shown and the user is sent back.
        if (response.token == null) {
            showMessage(
                getString(R.string.api_unexpected_error),
                SlidingTopStatus.ERROR
            )
            navBack()
            return
        }
        confirmationToken = response.token
        // The password is read here, before onCheckPasswordSuccess clears the field, so the
        // clearing must stay after this read.
        checkPassword(binding.passwordEditText.text.toString())
    }

    /**
     * Both request failures show the API error through onFailed and then leave this screen. The
     * user re-enters the flow from the previous step.
     */
    private fun onSignInFailed(apiError: ApiError) {
        onFailed(apiError)
        navBack()
    }

    private fun onCheckPasswordSuccess(response: CheckPasswordResponse) {
        binding.passwordEditText.text = ""
        response.token?.let {
            // accessToken/otp flags select expired password, OTP step or direct login
            if (response.accessToken == false && response.otp == false) {
                navigateToPasswordExpiredFragment(it)
            }
            // Flag combinations not matched by any branch, such as either flag null or both true,
            // take no action and leave the user on this screen with an empty field.
            if (response.accessToken == false && response.otp == true) {
                navToSignInOtpFragment(it, getLoginCredential())
            }
            if (response.accessToken == true && response.otp == false) {
                val bundle = Bundle()

                // Example: a credential that passes isValidEmail is reported as "email", and
                // anything else, such as a phone number, as "gsm".
                val param = if (getLoginCredential().isValidEmail()) {
                    PARAM_EMAIL
                } else {
                    PARAM_GSM
                }

                bundle.putString(EventTypes.INPUT.key, param)
                sendEvent(Events.GIRIS_SUCC.key, Events.GIRIS_SUCC.definition, bundle)
                sendEvent(Events.GIRIS_SUCC_VIEW.key, Events.GIRIS_SUCC_VIEW.definition, bundle)
                // The user and token are stored before the profile request, so later steps can
                // rely on them being saved.
                saveUserPreferences(token = it, response.userToken)
                callUser(response.userToken)
            }
        }
    }

    private fun onFailedCheckPassword(apiError: ApiError) {
        onFailed(apiError)
        navBack()
    }

    private fun callUser(userToken: String?) {
        userToken?.let {
            passwordViewModel.getUser(it)
        }
    }

    private fun onGetUserSuccess(response: GetUserResponse) {
        // The analytics device id and the Visilabs login take the customer token before it is
        // checked for null or empty below.
        Countly.sharedInstance().changeDeviceIdWithoutMerge(
            DeviceId.Type.TEMPORARY_ID,
            response.customerToken
        )
        Visilabs.CallAPI().login(response.customerToken)

        TimeoutManager.setSessionStatus(true)
        val customerToken = response.customerToken
        // When there is no customer token, the session is already marked active, but push
        // registration, the kvkk update and navigation are all skipped.
        if (customerToken.isNullOrEmpty()) return
        (lifecycleActivity as? MainActivity)?.registerRelatedPush(
            response.customerToken.orEmpty(),
            response.email,
            response.gsmNumber
        )
        passwordViewModel.setUserKvkkStatus(
            response.customerId,
            response.kvkkChecked ?: false
        )
        when {
            // Branch order matters. An UNAPPROVED user whose kvkkChecked is false or null opens
            // authentication with true, and an UNAPPROVED user with kvkkChecked true opens it with
            // false. Any other KYC status goes to accounts.
            response.kycStatusEnum == KycStatus.UNAPPROVED && response.kvkkChecked != true -> {
                nav(
                    SignInPasswordFragmentDirections
                        .actionSignInPasswordFragmentToAuthenticateNavigation(
                            true,
                            response.customerToken
                        )
                )
            }
            response.kycStatusEnum == KycStatus.UNAPPROVED -> {
                nav(
                    SignInPasswordFragmentDirections
                        .actionSignInPasswordFragmentToAuthenticateNavigation(
                            false,
                            response.customerToken
                        )
                )
            }
            else -> {
                sendEvent(AdjustEvents.GIRIS_SUCC_VIEW.code)
                sendEvent(FacebookEvents.GIRIS_SUCC_VIEW.event)
                navToAccounts()
            }
        }
    }

    private fun saveUserPreferences(token: String, userToken: String?) {
        val user = User()
        // The login credential goes into email or gsmNumber depending on isValidEmail.
        // customerToken is filled from the check-password userToken.
        if (getLoginCredential().isValidEmail()) {
            user.email = getLoginCredential()
        } else {
            user.gsmNumber = getLoginCredential()
        }
        user.customerToken = userToken
        passwordViewModel.setUser(user)
        passwordViewModel.setToken(token)
    }

    override fun onForgotPasswordClicked() {
        sendEvent(Events.SFRUNUT.key, Events.SFRUNUT.definition)
        nav(
            SignInPasswordFragmentDirections
                .actionSignInPasswordFragmentToForgotPasswordNavigation()
        )
    }

    private fun navToAccounts() {
        hideKeyboard()
        nav(
            SignInPasswordFragmentDirections
                .actionSignInPasswordFragmentToAccountsNavigation()
        )
    }

    private fun navigateToPasswordExpiredFragment(token: String) {
        nav(
            SignInPasswordFragmentDirections
                .actionSignInPasswordFragmentToPasswordExpiredNavigation(token)
        )
    }

    /**
     * The second argument receives the login credential, whether it is a phone number or an email.
     */
    private fun navToSignInOtpFragment(token: String, phoneNumber: String) {
        val bundle = Bundle()
        bundle.putString(EventTypes.TYPE.key, EventTypes.GRS.key)
        sendEvent(Events.OTP_SEND.key, Events.OTP_SEND.definition, bundle)
        nav(
            SignInPasswordFragmentDirections
                .actionSignInPasswordFragmentToSignInOtpFragment(token, phoneNumber)
        )
    }

    companion object {
        /**
         * These values are sent as the input-type parameter of the successful-login events.
         */
        private const val PARAM_EMAIL = "email"
        private const val PARAM_GSM = "gsm"
    }
}
