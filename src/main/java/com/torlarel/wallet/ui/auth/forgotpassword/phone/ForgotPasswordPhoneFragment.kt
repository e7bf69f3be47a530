/*
 * Collects a phone number for password recovery, keeps the continue button enabled only while the
 * typed text passes isValidPhoneNumber, and sends a verify request through
 * ForgotPasswordPhoneViewModel. The result comes back as a Resource on verifyInfoResult, which
 * verifyInfoObserver splits into success, failure, loading and finish callbacks that drive the
 * button's progress state. A non-null token in the success response triggers an OTP_SEND event and
 * navigation to the OTP screen, carrying the token and the number read again from the edit text.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.phone

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordVerifyInfoRequest
import com.torlarel.wallet.data.network.response.users.ForgotPasswordVerifyInfoResponse
import com.torlarel.wallet.databinding.FragmentForgotPasswordPhoneBinding
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordPhoneFragment :
    Hilt_ForgotPasswordPhoneFragment(R.layout.fragment_forgot_password_phone) {

    private val binding by viewBinding(FragmentForgotPasswordPhoneBinding::bind)
    private val forgotPasswordPhoneViewModel by viewModels<ForgotPasswordPhoneViewModel>()

    /**
     * Read from the view on every access, so the request and the navigation arguments both use
     * whatever the field holds at that moment rather than a cached copy.
     */
    private val phoneNumber
        get() = binding.phoneNumberEditText.phoneNumber

    override val fragmentConfiguration =
        FragmentConfiguration(
            ToolbarConfiguration(
                startIconClick = this::navBack,
            )
        )

    override fun initUi() {
        super.initUi()

        binding.apply {
            continueButton.onButtonClicked = { onSendPhoneNumberClicked() }
            phoneNumberEditText.onTextChanged = { onPhoneTextChanged(it) }
            phoneNumberEditText.onImeActionDone = { onImeActionDone() }
        }
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, so
        // results stop arriving once the view is destroyed and the binding is no longer usable.
        forgotPasswordPhoneViewModel.verifyInfoResult.observe(viewLifecycleOwner, verifyInfoObserver)
    }

    private fun onSendPhoneNumberClicked() {
        verifyInfo()
    }

    private fun navToForgotPasswordOtpFragment(token: String) {
        // The analytics bundle tags the OTP_SEND event with the SFRUNUTTUM type before navigation
        // happens.
        val bundle = Bundle().apply { putString(EventTypes.TYPE.key, EventTypes.SFRUNUTTUM.key) }
        sendEvent(Events.OTP_SEND.key, Events.OTP_SEND.definition, bundle)

        ForgotPasswordPhoneFragmentDirections
            .actionForgotPasswordPhoneFragmentToForgotPasswordOtpFragment(
                confirmationToken = token,
                phoneNumber = phoneNumber
            )
            .also { nav(it) }
    }

    private fun onPhoneTextChanged(phone: String) {
        updateButtonStatus(phone.isValidPhoneNumber())
    }

    private fun onImeActionDone() {
        // The keyboard Done action follows the same rule as the button, so a number that failed
        // validation is never submitted from the keyboard; comparing with true also treats a null
        // enabled state as disabled.
        if (binding.continueButton.enabled == true) {
            onSendPhoneNumberClicked()
        }
    }

    private fun updateButtonStatus(isEnabled: Boolean) {
        // Uses the button's own Boolean? overload rather than View.setEnabled
        binding.continueButton.enabled = isEnabled
    }

    private fun showLocalProgress() {
        binding.continueButton.showProgress()
    }

    private fun hideLocalProgress() {
        binding.continueButton.hideProgress()
    }

    private fun verifyInfo() {
        val request = ForgotPasswordVerifyInfoRequest(gsmNumber = phoneNumber)
        forgotPasswordPhoneViewModel.verifyInfo(request)
    }

    private val verifyInfoObserver = Observer<Resource<ForgotPasswordVerifyInfoResponse>> {
        it.use(
            onSuccess = this::onVerifyInfoSuccess,
            onFailed = this::onFailed,
            onLoading = this::showLocalProgress,
            onFinish = this::hideLocalProgress
        )
    }

    private fun onVerifyInfoSuccess(response: ForgotPasswordVerifyInfoResponse) {
        val token = response.token
        // A success response without a token leaves the user on this screen with no navigation and
        // no error reported.
        if (token != null) {
            navToForgotPasswordOtpFragment(token)
        }
    }
}
