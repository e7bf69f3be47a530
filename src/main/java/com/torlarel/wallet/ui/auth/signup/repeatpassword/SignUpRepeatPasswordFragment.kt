/*
 * Handles the repeat-password step of sign-up. The user retypes the password that the previous
 * screen passed in as a navigation argument. onValidPasswordEntered overrides a hook of the base
 * fragment and compares the typed text with that argument. On a mismatch it shows a message and
 * logs a failure event. On a match it hides the keyboard and navigates to the user-info screen,
 * forwarding the confirmation token, password and phone number unchanged.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpRepeatPasswordFragment :
    Hilt_SignUpRepeatPasswordFragment(R.layout.fragment_base_password) {

    override val binding by viewBinding(FragmentBasePasswordBinding::bind)
    /**
     * Read from the fragment's arguments bundle through navArgs; the three getters below delegate
     * to it on every access.
     */
    private val args: SignUpRepeatPasswordFragmentArgs by navArgs()
    private val confirmationToken
        get() = args.confirmationToken

    private val phoneNumber
        get() = args.phoneNumber

    private val password
        get() = args.password

    override val passwordViewModel: SignUpRepeatPasswordViewModel by viewModels()

    override fun onValidPasswordEntered() {
        // Sent before the comparison, so every attempt that reaches this hook is logged, whether
        // or not it matches.
        sendEvent(Events.KYT_PIN.key, Events.KYT_PIN.definition)
        val currentPassword = binding.passwordEditText.text.toString()
        // Plain, case-sensitive string equality; for example, "Abc1" against "abc1" takes the
        // mismatch branch.
        return if (password != currentPassword) {
            val errorMessage = getString(R.string.passwords_dont_match)
            showMessage(errorMessage)
            // The shown message text is attached as the error type, so analytics receives the
            // localized string.
            val arguments = bundleOf(EventTypes.ERROR_TYPE.key to errorMessage)
            sendEvent(Events.KYT_PIN_FAIL.key, Events.KYT_PIN_FAIL.definition, arguments)
        } else {
            // The keyboard is dismissed before navigating away so that it does not stay up over
            // the next screen.
            binding.passwordEditText.hideKeyboard()
            navToNextFragment()
        }
    }

    override fun initUi() {
        super.initUi()

        with(binding) {
            customHeader.title = getString(R.string.re_enter_password)
            customHeader.body = getString(R.string.password_rules_warning)
            forgotPasswordButton.hide()
            passwordToggleButton.show()
        }
    }

    private fun navToNextFragment() {
        // Forwards the argument password, which at this point equals the typed text.
        nav(
            SignUpRepeatPasswordFragmentDirections.actionSignUpRepeatPasswordFragmentToSignUpUserInfoFragment(
                confirmationToken,
                password,
                phoneNumber
            )
        )
    }
}
