/*
 * Lets the user enter a sign-in identifier as either a phone number or an email, showing one input
 * at a time. The field signInMethod is shared by every handler and decides which input is shown,
 * validated, read and reported. initUi wires the listeners and then applies the starting mode.
 * Text changes on the visible input enable or disable the sign-in button. A click sends the
 * analytics event for that mode and navigates onward with the entered value.
 */
package com.torlarel.wallet.ui.auth.signin

import android.text.Editable
import android.text.TextWatcher
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentSignInBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.isValidPhoneNumber
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment(R.layout.fragment_sign_in) {

    private val binding by viewBinding(FragmentSignInBinding::bind)
    /**
     * Starts as PHONE and changes only in onSwitchInputClicked, so the first screen shows the
     * phone input.
     */
    private var signInMethod = SignInMethod.PHONE

    /**
     * The toolbar's start icon leads back through navBack.
     */
    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack))

    override fun onResume() {
        super.onResume()
        // Runs on every resume and targets the field of the active method.
        if (signInMethod == SignInMethod.PHONE) binding.phoneNumberEditText.showKeyboard() else binding.emailInputLayout.showKeyboard()
    }

    override fun initUi() {
        with(binding) {
            switchInputButton.setOnClickListener { onSwitchInputClicked() }
            signInButton.onButtonClicked = { onSignInClicked() }
            // The !! throws if the layout has no inner EditText; afterTextChanged reads the
            // layout's text instead of the Editable it receives.
            emailInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onEmailTextChanged(emailInputLayout.text)
                }
            })
            phoneNumberEditText.onTextChanged = ::onPhoneTextChanged
        }

        // Brings the view in line with the initial PHONE mode and sets the button from any text
        // already present, because the watchers only react to later edits.
        switchSignInMethod()
    }

    private fun onSignInClicked() {
        // The credential always comes from the input of the active mode, so the event sent and the
        // value passed agree.
        val loginCredential = if (signInMethod == SignInMethod.PHONE) {
            sendEvent(Events.GRS_GSM.key, Events.GRS_GSM.definition)
            binding.phoneNumberEditText.phoneNumber
        } else {
            sendEvent(Events.GRS_EPOSTA.key, Events.GRS_EPOSTA.definition)
            binding.emailInputLayout.text
        }

        navToSignInPassword(loginCredential)
    }

    private fun onSwitchInputClicked() {
        signInMethod = if (signInMethod == SignInMethod.PHONE) SignInMethod.EMAIL else SignInMethod.PHONE
        switchSignInMethod()
    }

    internal fun onEmailTextChanged(email: String) {
        // Both watchers stay attached while their input is hidden, and this guard keeps a hidden
        // field from setting the button; in EMAIL mode with an invalid email, typing a valid phone
        // number would otherwise enable it.
        if (signInMethod == SignInMethod.EMAIL) {
            updateButtonStatus(email.isValidEmail())
        }
    }

    private fun onPhoneTextChanged(phone: String) {
        if (signInMethod == SignInMethod.PHONE) {
            updateButtonStatus(phone.isValidPhoneNumber())
        }
    }

    /**
     * The button stays enabled only while the visible input holds a valid value.
     */
    private fun updateButtonStatus(isEnabled: Boolean) {
        binding.signInButton.enabled = isEnabled
    }

    /**
     * Every switch recomputes the button from the newly shown field's current text, so a valid
     * phone number followed by a switch to an empty email leaves the button disabled.
     */
    private fun switchSignInMethod() {
        with(binding) {
            if (signInMethod == SignInMethod.PHONE) {
                emailInputLayout.hide()
                switchInputButton.setText(R.string.sign_in_with_email)
                phoneNumberEditText.show()
                phoneNumberEditText.showKeyboard()
                updateButtonStatus(phoneNumberEditText.phoneNumber.isValidPhoneNumber())
            } else {
                phoneNumberEditText.hide()
                switchInputButton.setText(R.string.sign_in_with_phone_number)
                emailInputLayout.show()
                emailInputLayout.showKeyboard()
                updateButtonStatus(emailInputLayout.text.isValidEmail())
            }
        }
    }

    /**
     * The credential is passed as the loginCredential argument of the password step.
     */
    private fun navToSignInPassword(loginCredential: String) {
        val directions = SignInFragmentDirections.actionSignInFragmentToSignInPasswordNavigation(loginCredential)
        nav(directions)
    }

    private fun showLocalProgress() {
        binding.signInButton.showProgress()
        binding.switchInputButton.isEnabled = false
        if (signInMethod == SignInMethod.PHONE) {
            binding.phoneNumberEditText.enabledState = false
        } else {
            binding.emailInputLayout.isEnabled = false
            binding.emailInputLayout.clearFocus()
        }
    }

    private fun hideLocalProgress() {
        binding.signInButton.hideProgress()
        binding.switchInputButton.isEnabled = true

        if (signInMethod == SignInMethod.PHONE) {
            binding.phoneNumberEditText.enabledState = true
        } else {
            binding.emailInputLayout.isEnabled = true
            binding.emailInputLayout.requestFocus()
        }
    }

    /**
     * There are only two modes, so onSwitchInputClicked flips between them.
     */
    enum class SignInMethod { EMAIL, PHONE }
}
