/*
 * Runs the sign-up step where the user picks a password, using the shared base password layout and
 * base class. When the base class reports a valid password, it sends that password, plus the
 * confirmation token and phone number from its navigation arguments, to the repeat-password
 * screen.
 */
package com.torlarel.wallet.ui.auth.signup.password

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.ui.auth.base.password.BasePasswordFragment
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpPasswordFragment : Hilt_SignUpPasswordFragment(R.layout.fragment_base_password) {

    private val args by navArgs<SignUpPasswordFragmentArgs>()
    override val binding by viewBinding(FragmentBasePasswordBinding::bind)
    override val passwordViewModel: SignUpPasswordViewModel by viewModels()

    override fun onValidPasswordEntered() {
        navToNextFragment()
    }

    private fun navToNextFragment() {
        // The password is read from the field at navigation time rather than kept in a field, so
        // it reflects exactly what was validated.
        val password = binding.passwordEditText.text.toString()
        nav(
            SignUpPasswordFragmentDirections.actionSignUpPasswordFragmentToSignUpRepeatPasswordFragment(
                confirmationToken,
                password,
                phoneNumber = phoneNumber
            )
        )
    }

    override fun initUi() {
        // The base setup runs first so the header text and button visibility set below are the
        // last values applied.
        super.initUi()

        binding.run {
            customHeader.title = getString(R.string.create_password)
            customHeader.body = getString(R.string.password_rules_warning)
            forgotPasswordButton.hide()
            passwordToggleButton.show()
        }
    }

    /**
     * Each access reads the navigation arguments again, so these need a fragment whose arguments
     * are already attached.
     */
    private val confirmationToken get() = args.confirmationToken
    private val phoneNumber get() = args.phoneNumber
}
