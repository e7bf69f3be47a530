/*
 * Handles the step of changing a password where the user picks a new one. It reads the current
 * password from its navigation arguments and takes the new one from the shared password layout. If
 * the new password equals the current one, it is rejected; otherwise it navigates to the re-enter
 * screen with both values.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.newpassword

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.ui.auth.base.password.BasePasswordViewModel
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordNewFragment :
    Hilt_ChangePasswordNewFragment(R.layout.fragment_base_password)
{
    override val binding: FragmentBasePasswordBinding by viewBinding(FragmentBasePasswordBinding::bind)

    private val args: ChangePasswordNewFragmentArgs by navArgs()
    /**
     * Read through args on each access, so a missing or null argument raises
     * IllegalArgumentException from fromBundle when it is first used.
     */
    private val currentPassword get() = args.currentPassowrd

    override val passwordViewModel: BasePasswordViewModel by viewModels()

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()

        // The layout is shared with other password screens, so this screen shows the visibility
        // toggle, hides forgot-password and sets its own title.
        binding.apply {
            passwordToggleButton.show()
            forgotPasswordButton.hide()

            customHeader.title = getString(R.string.create_new_password)
        }
    }

    override fun onValidPasswordEntered() {
        val newPassword = binding.passwordEditText.text.toString()
        // The comparison is exact, so "abc" and "abc " count as different, and only an identical
        // string is refused.
        if (currentPassword == newPassword) {
            // The field is cleared so the user must type a different password, and nothing is
            // navigated on this path.
            binding.passwordEditText.text = ""

            showMessage(getString(R.string.can_not_use_same_password))
        } else {
            // Both passwords are forwarded so the next screen can check the re-entry against
            // newPassword while still holding the current one.
            nav(
                ChangePasswordNewFragmentDirections.actionChangePasswordNewFragmentToChangePasswordReenterFragment(
                    currentPassword = currentPassword,
                    newPassword = newPassword
                )
            )
        }
    }
}
