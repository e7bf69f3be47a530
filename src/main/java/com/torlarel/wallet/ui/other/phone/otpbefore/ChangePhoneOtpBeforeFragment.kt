/*
 * Runs the SMS code check for the current phone number before a phone change, on the shared OTP
 * layout. A confirmation token, taken from saved state or navigation args, goes with every verify
 * and resend request, which the view model sends along with the user token. A successful resend
 * may swap in a new token and restarts the timer. A successful verify yields a token that is
 * passed on to the screen for entering the new phone number. Both results arrive as Resource
 * values, observed on the view lifecycle and routed to success, failure and progress handlers.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CurrentGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.CurrentGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.response.users.CurrentGsmResendOtpResponse
import com.torlarel.wallet.data.network.response.users.CurrentGsmVerifyOtpResponse
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneOtpBeforeFragment :
    Hilt_ChangePhoneOtpBeforeFragment(R.layout.fragment_base_otp) {

    override val binding by viewBinding(FragmentBaseOtpBinding::bind)
    private val args: ChangePhoneOtpBeforeFragmentArgs by navArgs()
    override val otpViewModel by viewModels<ChangePhoneOtpBeforeViewModel>()
    override val loginCredential: String = ""
    /**
     * Set in onCreate, so it is filled before the view exists and before verify or resend can run.
     */
    private var confirmationToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate from saved state, else from args; resend success may replace it later,
        // so every verify and resend uses the latest token.
        confirmationToken = savedInstanceState?.getString("confirmation_token") ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads, so a token replaced by a resend survives
        // recreation instead of reverting to the navigation argument.
        outState.putString("confirmation_token", confirmationToken)
    }

    override fun initUi() {
        super.initUi()
        with(binding) {
            customHeader.title = getString(R.string.verify_sms_code)
            customHeader.body = getString(R.string.you_should_enter_otp_code)
        }
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner ties each observer to the current view, so observers
        // are removed with the view and attached again when it is recreated.
        otpViewModel.resendCurrentOtpResult.observe(viewLifecycleOwner, resendCurrentOtpObserver)
        otpViewModel.verifyCurrentOtpResult.observe(viewLifecycleOwner, verifyCurrentOtpObserver)
    }

    /**
     * Pairs the entered code with whichever token is current, which may be one returned by an
     * earlier resend.
     */
    override fun onValidPasswordEntered(otp: String) {
        val request = CurrentGsmVerifyOtpRequest(confirmationToken, otp)
        otpViewModel.verifyCurrentGsmOtp(otpViewModel.getUserToken(), request)
    }

    override fun resendOtp() {
        val eventData = Bundle()
        // The analytics event is sent before the resend request, tagged with its event type.
        eventData.putString(EventTypes.TYPE.key, EventTypes.GSMMEVCUT.key)
        sendEvent(
            Events.OTP_RESEND.key, Events.OTP_RESEND.definition, eventData
        )
        val request = CurrentGsmResendOtpRequest(confirmationToken)
        otpViewModel.resendCurrentGsmOtp(otpViewModel.getUserToken(), request)
    }

    private fun onResendCurrentOtpSuccess(response: CurrentGsmResendOtpResponse) {
        // A response without a token keeps the previous one, but the timer restarts in both cases.
        response.confirmationToken?.let {
            confirmationToken = it
        }
        startTimer()
    }

    private fun onVerifyCurrentOtpSuccess(response: CurrentGsmVerifyOtpResponse) {
        // Navigation happens only when the verify response carries a token; a null token leaves
        // the user on this screen, and this method reports nothing.
        response.confirmationToken?.let { navToEnterPhoneNumberFragment(it) }
    }

    private fun navToEnterPhoneNumberFragment(confirmationToken: String) {
        nav(
            ChangePhoneOtpBeforeFragmentDirections.actionChangePhoneOtpBeforeFragmentToChangePhoneEnterFragment(
                confirmationToken
            )
        )
    }

    /**
     * Property initializers run when the fragment is constructed, so this observer exists before
     * initObservers uses it. Its handlers are passed to use in this order: the success lambda,
     * onFailed, showProgress and hideProgress.
     */
    private val resendCurrentOtpObserver =
        Observer<Resource<CurrentGsmResendOtpResponse>> {
            it.use(
                {
                    onResendCurrentOtpSuccess(it)
                },
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    /**
     * Built the same way as the resend observer, with the same failure and progress handlers, so
     * both requests drive the same progress UI.
     */
    private val verifyCurrentOtpObserver =
        Observer<Resource<CurrentGsmVerifyOtpResponse>> {
            it.use(
                {
                    onVerifyCurrentOtpSuccess(it)
                },
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }
}
