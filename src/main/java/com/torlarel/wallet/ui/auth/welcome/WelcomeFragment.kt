/*
 * Lets a returning user sign back in by typing only a fixed-length password. Once the password is
 * long enough and valid, a sign-in with the stored email or GSM number returns a confirmation
 * token. That token goes with the password and device id to the password check, whose otp and
 * accessToken flags lead to storing tokens and loading the user, an OTP screen or a
 * password-expired screen. The loaded user's KYC and KVKK state then picks either authentication
 * or the accounts flow. All three requests share one progress pair and one failure handler.
 */
package com.torlarel.wallet.ui.auth.welcome

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.CheckPasswordRequest
import com.torlarel.wallet.data.network.request.auth.SignInRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.CheckPasswordResponse
import com.torlarel.wallet.data.network.response.auth.SignInResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.databinding.FragmentWelcomeBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.disableScreenCapture
import com.torlarel.wallet.utils.extensions.enableScreenCapture
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.isValidPassword
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment(R.layout.fragment_welcome) {
    private val binding: FragmentWelcomeBinding by viewBinding(FragmentWelcomeBinding::bind)

    private val welcomeViewModel: WelcomeViewModel by viewModels()

    /**
     * Each observer sends its Resource to the same progress and failure callbacks, so the three
     * chained requests share one spinner and one error path.
     */
    private val signInObserver = Observer<Resource<SignInResponse>> { resource ->
        resource.use(::onSignInSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val checkPasswordObserver = Observer<Resource<CheckPasswordResponse>> { resource ->
        resource.use(::onCheckPasswordSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> { resource ->
        resource.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    override val fragmentConfiguration = FragmentConfiguration()

    override fun onResume() {
        super.onResume()
        // Screen capture is blocked only while the fragment is resumed, and onPause turns it back
        // on.
        activity.disableScreenCapture()
        binding.passwordEditText.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        activity.enableScreenCapture()
        // Clearing the field on pause means the password is always typed again from empty after
        // the fragment returns.
        binding.passwordEditText.text = ""
        hideKeyboard()
    }

    override fun initUi() {
        binding.welcomeTextView.text = getString(R.string.welcome_user, welcomeViewModel.getUserName())
        binding.forgotPasswordButton.setOnClickListener { onForgotPasswordClicked() }
        binding.signOutTextView.setOnClickListener { onSignOut() }
        binding.passwordEditText.onTextChanged = ::onPasswordTextChanged
        binding.passwordToggleButton.hide()
    }

    override fun initObservers() {
        welcomeViewModel.signInResult.observe(viewLifecycleOwner, signInObserver)
        welcomeViewModel.checkPasswordResult.observe(viewLifecycleOwner, checkPasswordObserver)
        welcomeViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    private fun onPasswordTextChanged(password: String) {
        // Nothing happens until the length equals digitCount. For example, with a digitCount of 6
        // the sixth character triggers validation. An invalid password is cleared so the user
        // starts over.
        if (password.length == binding.passwordEditText.digitCount) {
            if (password.isValidPassword()) {
                onValidPasswordEntered()
            } else {
                showMessage(getString(R.string.password_validation_error))
                binding.passwordEditText.text = ""
            }
        }
    }

    private fun onValidPasswordEntered() {
        // With no stored user, login credential is null, so the user is signed out and sent to
        // onboarding instead of a request being sent.
        val loginCredential = getLoginCredential() ?: run {
            showMessage(getString(R.string.default_error_message))
            onSignOut()
            return
        }
        welcomeViewModel.signIn(SignInRequest(loginCredential))
    }

    private fun onSignInSuccess(response: SignInResponse) {
        // A null token ends the chain quietly. The password is read from the field here, so the
        // field must still hold it when sign-in succeeds.
        response.token?.let {
            val request = CheckPasswordRequest(
                password = binding.passwordEditText.text.toString(),
                deviceId = welcomeViewModel.getDeviceId(),
                confirmationToken = it
            )
            welcomeViewModel.checkPassword(request)
        }
    }

    private fun onCheckPasswordSuccess(response: CheckPasswordResponse) {
        // Only three flag combinations act. Both flags true, or any null flag, match no branch,
        // and the screen stays as it is.
        when {
            // The field is cleared and the tokens are stored before the user is fetched, and this
            // only happens when response.token is non-null. A null userToken stores the token but
            // skips the user fetch.
            response.otp == false && response.accessToken == true -> {
                binding.passwordEditText.text = ""
                binding.passwordEditText.hideKeyboard()
                response.token?.run {
                    welcomeViewModel.setTokens(this, response.userToken)
                    callUser(response.userToken)
                }
            }
            // The OTP screen gets the confirmation token and the login credential, and orEmpty
            // turns a null credential into an empty string.
            response.otp == true && response.accessToken == false -> response.token?.run {
                navToWelcomeOtpFragment(this, getLoginCredential().orEmpty())
            }
            // When both flags are false the token goes to the password-expired flow.
            response.otp == false && response.accessToken == false -> response.token?.run {
                navToPasswordExpiredFragment(this)
            }
        }
    }

    private fun callUser(userToken: String?) {
        userToken?.let { welcomeViewModel.getUser(it) }
    }

    private fun onGetUserSuccess(response: GetUserResponse) {
        // Countly, Visilabs and the session flag are updated before the customerToken check, so
        // they run even when it is null or empty.
        Countly.sharedInstance().changeDeviceIdWithoutMerge(DeviceId.Type.TEMPORARY_ID, response.customerToken)
        Visilabs.CallAPI().login(response.customerToken)
        TimeoutManager.setSessionStatus(true)
        // With a null or empty customerToken the session is already marked active, but push
        // registration, the KVKK save and all navigation are skipped.
        if (response.customerToken.isNullOrEmpty()) return
        (activity as? MainActivity)?.registerRelatedPush(response.customerToken ?: "",response.email, response.gsmNumber)
        welcomeViewModel.setUserKvkkStatus(response.customerId, response.kvkkChecked ?: false)
        // An UNAPPROVED user goes to authentication. The boolean argument is true only when
        // kvkkChecked is not true, so a null value counts as not checked.
        if (response.kycStatusEnum == KycStatus.UNAPPROVED && response.kvkkChecked != true) {
            nav(
                WelcomeFragmentDirections.actionWelcomeFragmentToAuthenticateNavigation(
                    true,
                    response.customerToken
                )
            )
        } else if (response.kycStatusEnum == KycStatus.UNAPPROVED) {
            nav(
                WelcomeFragmentDirections.actionWelcomeFragmentToAuthenticateNavigation(
                    false,
                    response.customerToken
                )
            )
        } else {
            // Only users whose KYC status is not UNAPPROVED log the success events and reach the
            // accounts flow.
            sendEvent(AdjustEvents.GIRIS_SUCC_VIEW.code)
            sendEvent(FacebookEvents.GIRIS_SUCC_VIEW.event)
            navToAccountsNavigation()
        }
    }

    /**
     * This runs for a failure from any of the three requests. The field is cleared for a retry,
     * and only an UnexpectedError also signs the user out.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        binding.passwordEditText.text = ""
        if (apiError is ApiError.UnexpectedError) {
            onSignOut()
        }
    }

    // Email when it is valid, otherwise the GSM number.
    private fun getLoginCredential(): String? {
        // An invalid or missing email falls back to gsmNumber, which may itself be null.
        val user = welcomeViewModel.getUser()
        return if (user?.email.isValidEmail()) user?.email else user?.gsmNumber
    }

    private fun onForgotPasswordClicked() {
        navToForgotPasswordNavigation()
    }

    private fun navToAccountsNavigation() {
        binding.passwordEditText.hideKeyboard()
        nav(WelcomeFragmentDirections.actionWelcomeFragmentToAccountsNavigation())
    }

    private fun navToWelcomeOtpFragment(confirmationToken: String, loginCredential: String) {
        nav(WelcomeFragmentDirections.actionWelcomeFragmentToWelcomeOtpFragment(confirmationToken, loginCredential))
    }

    private fun navToForgotPasswordNavigation() {
        nav(WelcomeFragmentDirections.actionWelcomeFragmentToForgotPasswordNavigation())
    }

    private fun navToPasswordExpiredFragment(token: String) {
        nav(WelcomeFragmentDirections.actionWelcomeFragmentToPasswordExpiredNavigation(token))
    }

    private fun onSignOut() {
        binding.passwordEditText.hideKeyboard()
        welcomeViewModel.signOut()
        // The activity is cast with as, so this step requires MainActivity as the host. After
        // sign-out, a system access token read through getApiKey is set before navigation to
        // onboarding.
        welcomeViewModel.setSysAccessToken((activity as MainActivity).getApiKey(CMakeEnum.SYS_ACCESS_TOKEN.key))
        nav(WelcomeFragmentDirections.actionWelcomeFragmentToOnboardingNavigation())
    }
}
