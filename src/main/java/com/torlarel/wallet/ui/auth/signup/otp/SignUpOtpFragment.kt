/*
 * Drives the sign-up one-time-code screen for the phone number passed in navigation arguments. A
 * confirmation token is read in onCreate, kept across recreation, and sent with every verify and
 * resend request through the view model. The two LiveData observers route each Resource result to
 * loading, finish, success or failure handlers. A successful verify that returns a token moves on
 * to the password step with that token and the phone number. A successful resend swaps in the new
 * token and restarts the countdown.
 */
package com.torlarel.wallet.ui.auth.signup.otp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.RegisterOtpRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.RegisterOtpResponse
import com.torlarel.wallet.data.network.response.auth.ResendOtpResponse
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class SignUpOtpFragment : Hilt_SignUpOtpFragment(R.layout.fragment_base_otp) {
    override val binding: FragmentBaseOtpBinding by viewBinding(FragmentBaseOtpBinding::bind)
    private val args: SignUpOtpFragmentArgs by navArgs()
    override val otpViewModel: SignUpOtpViewModel by viewModels()
    /**
     * Empty only until onCreate fills it, and replaced whenever a resend returns a token, so
     * verify and resend always use the newest value.
     */
    private var confirmationToken = ""

    override val loginCredential: String
        get() = args.phoneNumber

    override fun onValidPasswordEntered(otp: String) {
        verifyOtp(otp)
    }

    override fun resendOtp() {
        val b = Bundle()
        b.putString(EventTypes.TYPE.key, EventTypes.KYT.key)
        sendEvent(Events.OTP_RESEND.key, Events.OTP_RESEND.definition, b)
        otpViewModel.resendOtpForRegister(confirmationToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the navigation argument: if a resend changed the token
        // from A to B, recreation restores B rather than going back to A.
        confirmationToken = savedInstanceState?.getString("confirmationToken") ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("confirmationToken", confirmationToken)
    }

    private fun verifyOtp(otpValue: String) {
        // A fresh UUID is made per attempt, so entering the same code twice sends two different
        // request ids.
        val uuid = UUID.randomUUID().toString()
        val registerOtpRequest = RegisterOtpRequest(otpValue, uuid)
        otpViewModel.verifyRegisterOtp(loginCredential, confirmationToken, registerOtpRequest)
    }

    fun onRegisterOtpSuccess(response: RegisterOtpResponse) {
        // A success response without a token neither navigates nor logs the success event.
        response.confirmationToken?.let {
            navToNextFragment(it)
            sendEvent((Events.KYT_OTP_SUCC.key), (Events.KYT_OTP_SUCC.definition))
        }
    }

    fun onFailedVerifyOtp(error: ApiError) {
        // Only server errors log the failure event with their description; every error still
        // reaches the base onFailed handler.
        if (error is ApiError.ServerError) {
            val b = Bundle()
            b.putString(EventTypes.ERROR_TYPE.key, error.errorDescription)
            sendEvent(Events.KYT_OTP_FAIL.key, Events.KYT_OTP_FAIL.definition, b)
        }
        super.onFailed(error)
    }

    fun onResendOtpSuccess(response: ResendOtpResponse) {
        // A response without a token keeps the current one, but the timer restarts either way.
        response.confirmationToken?.let { confirmationToken = it }
        startTimer()
    }

    override fun initObservers() {
        // Binding to the view lifecycle stops callbacks once the view is destroyed, while the view
        // model keeps its results.
        otpViewModel.registerOtpResult.observe(viewLifecycleOwner, verifyOtpObserver)
        otpViewModel.resendOtpResult.observe(viewLifecycleOwner, resendOtpObserver)
    }

    private val verifyOtpObserver = Observer { resource: Resource<RegisterOtpResponse> ->
        resource.use(
            onSuccess = :: onRegisterOtpSuccess,
            onFailed = :: onFailedVerifyOtp,
            onLoading = :: showProgress,
            onFinish = :: hideProgress
        )
    }

    private val resendOtpObserver = Observer { resource: Resource<ResendOtpResponse> ->
        resource.use(
            onSuccess = { onResendOtpSuccess(it) },
            onFailed = :: onFailed,
            onLoading = :: showProgress,
            onFinish = { hideProgress() })
    }

    private fun navToNextFragment(confirmationToken: String) {
        nav(
            SignUpOtpFragmentDirections.actionSignUpOtpFragmentToSignUpPasswordFragment(
                confirmationToken,
                loginCredential
            )
        )
    }
}
