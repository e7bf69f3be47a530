/*
 * Collects a phone number, keeps the send-code button enabled only while the number passes
 * isValidPhoneNumber, and asks SignUpViewModel to run the first registration step. The result
 * arrives through registerFirstStepResult, which is observed with the view lifecycle, and the
 * observer sends each state to the handlers below. On success with a pre-registration token, the
 * fragment navigates to the OTP screen with the token and number. A server error with code "2000"
 * instead opens a bottom sheet that leads to password sign-in.
 */
package com.torlarel.wallet.ui.auth.signup

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.RegisterFirstStepResponse
import com.torlarel.wallet.databinding.FragmentSignUpBinding
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(R.layout.fragment_sign_up) {

    private val binding: FragmentSignUpBinding by viewBinding { FragmentSignUpBinding.bind(it) }

    private val viewModel: SignUpViewModel by viewModels()

    private val toolbarConfiguration = ToolbarConfiguration(
            startIconClick = { navBack() }
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    /**
     * The handlers are passed to Resource.use by position, so changing their order changes which
     * handler runs for which state.
     */
    private val registerFirstStepObserver = Observer<Resource<RegisterFirstStepResponse>> { resource ->
        resource.use(
                ::onRegisterFirstStepSuccess,
                ::onFailed,
                ::showLocalProgress,
                ::hideLocalProgress
        )
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is requested on every resume, including when the user comes back from a
        // later screen.
        binding.phoneNumberEditText.showKeyboard()
    }

    override fun initUi() {
        binding.apply {
            sendCodeButton.onButtonClicked = { onSendCodeClicked() }
            phoneNumberEditText.onTextChanged = { onPhoneTextChanged(it) }
            phoneNumberEditText.onImeActionDone = { onImeActionDone() }
        }
    }

    override fun initObservers() {
        viewModel.apply {
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
            // handlers never reach a binding whose view is gone.
            registerFirstStepResult.observe(viewLifecycleOwner, registerFirstStepObserver)
        }
    }

    private fun onSendCodeClicked() {
        sendEvent(Events.KYT_GSM.key, Events.KYT_GSM.definition)
        // The number is read from the field at click time, not cached from text-change callbacks.
        val phoneNumber = binding.phoneNumberEditText.phoneNumber
        viewModel.registerFirstStep(phoneNumber = phoneNumber)
    }

    private fun onRegisterFirstStepSuccess(response: RegisterFirstStepResponse) {
        val bundle = Bundle()
        bundle.putString(EventTypes.TYPE.key, EventTypes.KYT.key)
        sendEvent(Events.OTP_SEND.key, Events.OTP_SEND.definition, bundle)
        // When the response has no token, nothing navigates and no error is shown, so the user
        // stays on this screen.
        response.preRegistrationToken?.let {
            val phoneNumber = binding.phoneNumberEditText.phoneNumber
            nav(SignUpFragmentDirections.actionSignUpFragmentToSignUpOtpFragment(it, phoneNumber))
        }
    }

    override fun onFailed(apiError: ApiError) {
        // Other error types, and server errors with any code but "2000", skip to the base class
        // handling.
        if (apiError is ApiError.ServerError) {
            val bundle = Bundle()
            bundle.putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            sendEvent(Events.KYT_GSM_FAIL.key, Events.KYT_GSM_FAIL.definition, bundle)

            // Phone number is already registered: offer to continue with sign-in
            if (apiError.errorCode == "2000") {
                val firstBottomSheetConfig = AlertBottomSheetConfiguration(
                        iconResId = R.drawable.ic_warning,
                        iconTintResId = R.color.yellow_400,
                        body = getString(R.string.phone_number_is_registered_continue_login),
                        positiveButtonTextResId = R.string.next,
                        negativeButtonTextResId = R.string.give_up,
                        onPositiveButtonClick = { navSignInPasswordFragment() }
                )
                navToAlertBottomSheet(firstBottomSheetConfig)
                // The early return keeps super.onFailed from showing its own error on top of the
                // bottom sheet.
                return
            }
        }
        super.onFailed(apiError)
    }

    private fun onPhoneTextChanged(phone: String) {
        // Every edit re-checks the whole text, so an incomplete number turns the button off again.
        updateButtonStatus(phone.isValidPhoneNumber())
    }

    private fun onImeActionDone() {
        binding.sendCodeButton.run {
            // The keyboard's Done action submits only while the button is enabled, so it cannot
            // bypass the validation that controls the button.
            if (enabled == true) {
                onSendCodeClicked()
            }
        }
    }

    private fun updateButtonStatus(isEnabled: Boolean) {
        binding.sendCodeButton.enabled = isEnabled
    }

    private fun showLocalProgress() {
        binding.sendCodeButton.showProgress()
    }

    private fun hideLocalProgress() {
        binding.sendCodeButton.hideProgress()
    }

    private fun navSignInPasswordFragment() {
        // The number is read when the positive button is tapped, so whatever the field holds at
        // that moment is carried into sign-in.
        val phoneNumber = binding.phoneNumberEditText.phoneNumber
        nav(SignUpFragmentDirections.actionSignUpFragmentToSignInPasswordNavigation(phoneNumber))
    }

}
