/*
 * Drives the step where the user confirms a new phone number with a one-time code. A code entered
 * by the user is verified together with `confirmationToken`. A successful check triggers a
 * user-profile fetch, and that fetch's success navigates to the success screen.
 * `confirmationToken` is the shared state that ties this together: it starts from the nav args,
 * survives recreation through the saved bundle, is replaced when a resend returns a new one, and
 * goes with every verify and resend request. Each request's result comes back through a view-model
 * LiveData observed here, which routes it to the success, failure and progress handlers.
 */
package com.torlarel.wallet.ui.other.phone.otpafter

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.NewGsmResendOtpRequest
import com.torlarel.wallet.data.network.request.users.NewGsmVerifyOtpRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.NewGsmResendOtpResponse
import com.torlarel.wallet.databinding.FragmentBaseOtpBinding
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePhoneOtpAfterFragment : Hilt_ChangePhoneOtpAfterFragment(R.layout.fragment_base_otp) {

    override val binding by viewBinding(FragmentBaseOtpBinding::bind)

    private val args by navArgs<ChangePhoneOtpAfterFragmentArgs>()

    override val otpViewModel by viewModels<ChangePhoneOtpAfterViewModel>()

    override val loginCredential get() = args.loginCredential

    private var confirmationToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the nav args, so a token replaced by a resend survives
        // recreation. Reading only the args would send the original, possibly stale token.
        confirmationToken = savedInstanceState?.getString("confirmationToken") ?: args.confirmationToken
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in `onCreate`.
        outState.putString("confirmationToken", confirmationToken)
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()

        binding.customHeader.title = getString(R.string.confirmation_code)
        binding.customHeader.body = getString(R.string.we_sent_code_to_your_phone_for_otp)
    }

    override fun initObservers() {
        // Observing with `viewLifecycleOwner` detaches these observers when the view is destroyed,
        // so results are not delivered to a dead binding.
        otpViewModel.resendNewOtpResult.observe(viewLifecycleOwner, resendNewOtpObserver)
        otpViewModel.verifyNewOtpResult.observe(viewLifecycleOwner, verifyNewOtpObserver)
        otpViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    override fun onValidPasswordEntered(otp: String) {
        // The request pairs the current token with the entered code. After a resend, that token is
        // the newer one.
        otpViewModel.verifyNewGsmOtp(otpViewModel.getUserToken(), loginCredential, NewGsmVerifyOtpRequest(confirmationToken, otp))
    }

    override fun resendOtp() {
        val bundle = Bundle().apply {
            putString(EventTypes.TYPE.key, EventTypes.GSMYENI.key)
        }
        sendEvent(Events.OTP_RESEND.key,
            Events.OTP_RESEND.definition,
            bundle)

        otpViewModel.resendNewGsmOtp(otpViewModel.getUserToken(), loginCredential, NewGsmResendOtpRequest(confirmationToken))
    }

    private val resendNewOtpObserver = Observer<Resource<NewGsmResendOtpResponse>> {
        it.use(::onResendNewOtpSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    fun onResendNewOtpSuccess(response: NewGsmResendOtpResponse) {
        // A null token in the response keeps the previous one. The timer restarts either way.
        response.confirmationToken?.let {
            confirmationToken = it
        }

        startTimer()
    }

    private val verifyNewOtpObserver = Observer<Resource<Unit>> {
        it.use(::onVerifyNewOtpSuccess, ::onFailedNewOtp, ::showProgress, ::hideProgress)
    }

    fun onVerifyNewOtpSuccess(response: Unit) {
        // Verification alone does not navigate. The flow continues only once `getUserObserver`
        // sees the profile load succeed.
        otpViewModel.getUser(otpViewModel.getUserToken())
    }

    fun onFailedNewOtp(apiError: ApiError) {
        // The base failure handling runs for every error. Only server errors are also logged to
        // analytics, with a missing description sent as an empty string.
        super.onFailed(apiError)
        if (apiError is ApiError.ServerError) {
            val bundle = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription ?: "")
            }
            sendEvent(Events.GSMGNC_FAIL.key,
                Events.GSMGNC_FAIL.definition,
                bundle)
        }
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * The response body is unused. Its arrival is only the signal to leave the screen.
     */
    fun onGetUserSuccess(response: GetUserResponse) {
        navToEnterPhoneSuccessFragment()
    }

    private fun navToEnterPhoneSuccessFragment() {
        sendEvent(Events.GSMGNC_SUCC.key,
            Events.GSMGNC_SUCC.definition)

        nav(ChangePhoneOtpAfterFragmentDirections.actionChangePhoneOtpAfterFragmentToChangePhoneSuccessFragment())
    }
}
