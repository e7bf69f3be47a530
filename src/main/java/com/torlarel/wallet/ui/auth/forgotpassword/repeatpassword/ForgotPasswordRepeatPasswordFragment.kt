/*
 * Second step of a password reset, where the user retypes the new password. The typed value is
 * compared with the password passed in through the navigation arguments. On a match, the
 * confirmation token and both passwords go to the view model in one request. That view model's
 * result LiveData then moves the user forward to the result screen on success, or back to the
 * previous screen on failure.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ForgotPasswordConfirmRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordRepeatPasswordFragment : Hilt_ForgotPasswordRepeatPasswordFragment(R.layout.fragment_base_password) {

    /**
     * Read from the fragment's arguments on first use. Reading it fails if either required key is
     * absent (see fromBundle).
     */
    private val args: ForgotPasswordRepeatPasswordFragmentArgs by navArgs()
    override val binding: FragmentBasePasswordBinding by viewBinding(FragmentBasePasswordBinding::bind)
    override val passwordViewModel: ForgotPasswordRepeatPasswordViewModel by viewModels()
    /**
     * These getters read args on each call rather than storing a copy.
     */
    private val confirmationToken: String get() = args.confirmationToken
    private val passwordFirst: String get() = args.password

    override fun initUi() {
        super.initUi()
        binding.customHeader.title = getString(R.string.reenter_new_password)
        binding.customHeader.body = null
        // The screen reuses the shared password layout, so the forgot-password button is hidden
        // and the visibility toggle is shown.
        binding.forgotPasswordButton.hide()
        binding.passwordToggleButton.show()
    }

    override fun initObservers() {
        // The subscription is tied to viewLifecycleOwner, so it ends with the view and is re-added
        // when the view is recreated.
        passwordViewModel.forgotPasswordConfirmResult.observe(
            viewLifecycleOwner, forgotPasswordConfirmObserver
        )
    }

    /**
     * Passes each Resource update to four handlers, in order: success, failure, show progress,
     * hide progress.
     */
    private val forgotPasswordConfirmObserver = Observer<Resource<Unit>> { resource ->
        resource.use(
            ::onForgotPasswordConfirmSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    override fun onValidPasswordEntered() {
        // The comparison is exact and case-sensitive. For example, "Abc1" against "abc1" shows the
        // mismatch message, and no request is sent.
        if (passwordFirst != binding.passwordEditText.text.toString()) {
            showMessage(getString(R.string.passwords_dont_match))
            return
        }

        callForgotPasswordConfirm()
    }

    private fun callForgotPasswordConfirm() {
        // This is reached only after the match check, so the second and third fields of the
        // request hold equal strings.
        passwordViewModel.confirmForgotPassword(
            ForgotPasswordConfirmRequest(
                confirmationToken,
                passwordFirst,
                binding.passwordEditText.text.toString()
            )
        )
    }

    private fun navToNextFragment() {
        nav(ForgotPasswordRepeatPasswordFragmentDirections.actionForgotPasswordReenterPasswordFragmentToForgotPasswordResultFragment())
    }

    private fun onForgotPasswordConfirmSuccess(response: Unit) {
        sendEvent(
            Events.SFRUNUT_SUCC.key,
            Events.SFRUNUT_SUCC.definition
        )
        // The field is cleared before navigating so the retyped password is not left in the view.
        binding.passwordEditText.text = ""
        navToNextFragment()
    }

    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        // After the base handling of the error, this returns to the previous screen so the
        // password can be entered again.
        navBack()
    }

    override fun onStop() {
        super.onStop()
        // Closes the soft keyboard whenever the fragment stops.
        binding.passwordEditText.hideKeyboard()
    }
}
