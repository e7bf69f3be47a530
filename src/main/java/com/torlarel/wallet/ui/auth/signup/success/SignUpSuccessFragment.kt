/*
 * Shows the screen that follows a successful sign-up and routes the user onward from it. When the
 * UI is set up, it takes the token that successViewModel returns from getUserToken and passes it
 * to that view model's getUser, then hides the keyboard and wires two buttons. The invitation-code
 * button forwards the confirmation token and phone number it received as navigation arguments. The
 * complete button opens the accounts navigation with no arguments.
 */
package com.torlarel.wallet.ui.auth.signup.success

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentSignUpSuccessBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpSuccessFragment : Hilt_SignUpSuccessFragment(R.layout.fragment_sign_up_success) {

    private val binding by viewBinding(FragmentSignUpSuccessBinding::bind)
    private val args: SignUpSuccessFragmentArgs by navArgs()
    private val successViewModel: SignUpSuccessViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Both getters read through args, which navArgs builds with
     * SignUpSuccessFragmentArgs.fromBundle. A missing or null argument therefore throws on first
     * access rather than yielding an empty value.
     */
    private val confirmationToken
        get() = args.confirmationToken

    private val phoneNumber
        get() = args.phoneNumber

    override val fragmentConfiguration = FragmentConfiguration()

    override fun initUi() {
        // The token goes straight from the view model back into getUser; this screen does not
        // itself observe or handle the loaded user.
        successViewModel.getUser(successViewModel.getUserToken())

        // Hide keyboard
        hideKeyboard()

        // Neither click handler disables its button, so a quick second tap can call nav again.
        binding.invitationCodeButton.setOnClickListener {
            navToInvitationCode()
        }

        binding.completeButton.setOnClickListener {
            navToAccounts()
        }
    }

    private fun navToInvitationCode() {
        // The values are passed on unchanged, so the invitation-code screen gets exactly what this
        // screen was opened with.
        val action = SignUpSuccessFragmentDirections.actionSignUpSuccessFragmentToInvitationCodeFragment(
            confirmationToken = confirmationToken,
            phoneNumber = phoneNumber
        )
        nav(action)
    }

    private fun navToAccounts() {
        // This action carries only its action id and no bundle.
        val action = SignUpSuccessFragmentDirections.actionSignUpSuccessFragmentToAccountsNavigation()
        nav(action)
    }

}
