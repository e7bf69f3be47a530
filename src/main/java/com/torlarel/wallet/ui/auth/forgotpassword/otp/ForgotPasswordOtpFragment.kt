/*
 * Runs the one-time-code step of password recovery. It holds a confirmation token and sends it
 * with the entered code for verification, or asks for a resend that may replace the token. Results
 * arrive through two LiveData observers registered in initObservers. Each observer hands the
 * Resource to use along with success, failure, show-progress and hide-progress handlers. The token
 * survives recreation through saved instance state. A verified response that carries a token moves
 * on to the password screen with that token.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordResendOtpRequest
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyOtpRequest
import com.torlarel.wallet.data.network.response.users.ForgotPasswordResendOtpResponse
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyOtpResponse
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordOtpFragment : Hilt_ForgotPasswordOtpFragment(R.layout.fragment_base_otp) {
    override val binding by viewBinding(FragmentBaseOtpBinding::bind)
    override val otpViewModel by viewModels<ForgotPasswordOtpViewModel>()
    override val fragmentConfiguration = FragmentConfiguration(
        ToolbarConfiguration(
            startIconClick = this::navBack
        )
    )
    /**
     * The credential shown for this flow is the phone number passed in the navigation arguments.
     */
    override val loginCredential: String
        get() = args.phoneNumber

    private val args: ForgotPasswordOtpFragmentArgs by navArgs()

    /**
     * Starts empty and is set in onCreate; every verify and resend request reads it, and a
     * successful resend can overwrite it.
     */
    private var confirmationToken = ""

    /**
     * Registered against viewLifecycleOwner, so callbacks stop when the view is destroyed rather
     * than the fragment.
     */
    private val verifyOtpObserver =
        Observer<Resource<ForgotPasswordVerifyOtpResponse>>
        {
            it.use(
                ::onVerifyOtpSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    private val resendOtpObserver =
        Observer<Resource<ForgotPasswordResendOtpResponse>>
        {
            it.use(
                ::onResendOtpSuccess,
                ::onFailed,
                ::showProgress,
                ::hideProgress
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved value takes priority over the navigation argument, so a token replaced by a
        // resend is kept after recreation such as rotation.
        confirmationToken = savedInstanceState?.getString("confirmationToken") ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate, or a recreated fragment falls back to the
        // original argument token.
        outState.putString("confirmationToken", confirmationToken)
    }

    /**
     * The temporary password sent is read from the edit text's current contents at the time of the
     * call.
     */
    override fun onValidPasswordEntered(otp: String) {
        val request = ForgotPasswordVerifyOtpRequest(
            token = confirmationToken,
            tempPassword = binding.otpEditText.text.toString()
        )

        otpViewModel.verifyOtp(request)
    }

    override fun resendOtp() {
        val bundle = Bundle()
        bundle.putString(EventTypes.TYPE.key, EventTypes.SFRUNUTTUM.key)
        sendEvent(Events.OTP_RESEND.key,Events.OTP_RESEND.definition, bundle)

        val request = ForgotPasswordResendOtpRequest(
            confirmationToken = confirmationToken
        )

        otpViewModel.resendOtp(request)
    }

    override fun initObservers() {
        otpViewModel.apply {
            verifyOtpResult.observe(viewLifecycleOwner, verifyOtpObserver)
            resendOtpResult.observe(viewLifecycleOwner, resendOtpObserver)
        }
    }

    private fun navToForgotPasswordPasswordFragment(token: String) {
        val action = ForgotPasswordOtpFragmentDirections
            .actionForgotPasswordOtpFragmentToForgotPasswordPasswordFragment(
                confirmationToken = token
            )

        nav(action)
    }

    private fun onVerifyOtpSuccess(response: ForgotPasswordVerifyOtpResponse) {
        sendEvent(Events.SFRUNUT_OTP_SUCC.key,Events.SFRUNUT_OTP_SUCC.definition)
        // With a null token the event is still sent, but no navigation happens and the user stays
        // on this screen.
        response.token?.let {
            navToForgotPasswordPasswordFragment(it)
        }
    }

    private fun onResendOtpSuccess(response: ForgotPasswordResendOtpResponse) {
        // A resend may issue a new confirmation token for the next verification
        response.token?.let {
            confirmationToken = it
        }
        // The countdown restarts only after a successful resend, not when the request fails.
        startTimer()
    }
}
