/*
 * Shows the shared password-entry layout as the first step of choosing a new password in the
 * forgot-password flow, with a new header title, no body text, the forgot-password button hidden
 * and the visibility toggle shown. The confirmation token comes in as a navigation argument. When
 * the onValidPasswordEntered override runs, the token and the typed password are passed on to the
 * repeat-password screen.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.password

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
class ForgotPasswordPasswordFragment :
    Hilt_ForgotPasswordPasswordFragment(R.layout.fragment_base_password) {

    private val args: ForgotPasswordPasswordFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentBasePasswordBinding::bind)
    override val passwordViewModel: ForgotPasswordPasswordViewModel by viewModels()

    /**
     * Reads through the lazily built args, so a missing or null token throws
     * IllegalArgumentException from fromBundle the first time it is used.
     */
    private val confirmationToken get() = args.confirmationToken

    override fun initUi() {
        super.initUi()
        with(binding) {
            customHeader.title = getString(R.string.create_new_password)
            customHeader.body = null
            forgotPasswordButton.hide()
            passwordToggleButton.show()
        }
    }

    override fun onValidPasswordEntered() {
        navToForgotPasswordSecondStep(binding.passwordEditText.text.toString())
    }

    private fun navToForgotPasswordSecondStep(password: String) {
        nav(
            ForgotPasswordPasswordFragmentDirections.actionForgotPasswordPasswordFragmentToForgotPasswordRepeatPasswordFragment(
                confirmationToken = confirmationToken,
                password = password
            )
        )
    }
}
