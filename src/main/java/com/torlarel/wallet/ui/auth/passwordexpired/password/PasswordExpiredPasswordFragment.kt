/*
 * Runs the first step of choosing a new password after expiry, on the shared base password layout.
 * It sets header texts, hides the forgot-password button and shows the visibility toggle. When the
 * parent class reports a valid entry, it moves to the repeat-password screen, carrying the token
 * and the typed password.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordExpiredPasswordFragment : Hilt_PasswordExpiredPasswordFragment(R.layout.fragment_base_password) {
    private val args: PasswordExpiredPasswordFragmentArgs by navArgs()
    override val binding by viewBinding(FragmentBasePasswordBinding::bind)
    override val passwordViewModel: PasswordExpiredPasswordViewModel by viewModels()

    private val token: String
        get() = args.token

    override fun initUi() {
        // The parent's setup runs first, so the header texts and button visibility set below are
        // applied after it.
        super.initUi()
        binding.customHeader.title = getString(R.string.update_password)
        binding.customHeader.body = getString(R.string.password_expired_must_be_different)
        binding.forgotPasswordButton.hide()
        binding.passwordToggleButton.show()
    }

    /**
     * This is an override, so the parent class decides when the entered password counts as valid
     * before this runs.
     */
    override fun onValidPasswordEntered() {
        // The password is read from the field at the moment of navigation. It is passed on as a
        // navigation argument next to the token.
        val password = binding.passwordEditText.text.toString()
        nav(
            PasswordExpiredPasswordFragmentDirections
                .actionPasswordExpiredPasswordFragmentToPasswordExpiredRepeatPasswordFragment(
                    token = token,
                    password = password
                )
        )
    }
}
