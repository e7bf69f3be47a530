/*
 * The second step of a password change: the user types the new password again, and it is compared
 * with the one passed in through navigation arguments. On a match, the view model gets a request
 * with the current, new and re-entered passwords. On a mismatch, a message is shown and the field
 * is cleared. The view model's changePasswordResult is observed, and each Resource state goes to
 * the success, failure, progress or hide-progress handler. Success logs an event and opens the
 * success screen, while failure returns to the previous screen.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.ChangePasswordRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordReenterFragment : Hilt_ChangePasswordReenterFragment(R.layout.fragment_base_password) {

    override val binding: FragmentBasePasswordBinding by viewBinding(
        FragmentBasePasswordBinding::bind)

    private val args: ChangePasswordReenterFragmentArgs by navArgs()

    /**
     * Both passwords are read from the navigation arguments on every access, and fromBundle
     * rejects missing or null values, so neither can be null here.
     */
    private val currentPassword: String get() = args.currentPassword

    private val newPassword: String get() = args.newPassword

    override val passwordViewModel: ChangePasswordReenterViewModel by viewModels()

    override fun onPause() {
        // The keyboard is hidden before the base pause handling runs, so it does not stay open
        // over the next screen.
        binding.passwordEditText.hideKeyboard()
        super.onPause()
    }

    override fun initUi() {
        super.initUi()
        binding.run {
            passwordToggleButton.show()
            forgotPasswordButton.hide()
            customHeader.title = getString(R.string.reenter_new_password)
        }
    }

    override fun onValidPasswordEntered() {
        val reEnterNewPassword = binding.passwordEditText.text.toString()

        // Plain case-sensitive equality, so "Abc1" against "abc1" takes the mismatch branch.
        if (reEnterNewPassword == newPassword) {
            changePassword(reEnterNewPassword)
        } else {
            showMessage(getString(R.string.passwords_dont_match))
            // Clearing the field makes the user type the whole confirmation again.
            binding.passwordEditText.text = ""
        }
    }

    override fun initObservers() {
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        passwordViewModel.changePasswordResult.observe(viewLifecycleOwner, changePasswordObserver)
    }

    private fun changePassword(reenterPassword: String) {
        val userToken = passwordViewModel.userToken
        // This runs only after the match check, so the new and re-entered fields in the request
        // always hold the same text.
        passwordViewModel.changePassword(userToken,
            ChangePasswordRequest(currentPassword, newPassword, reenterPassword)
        )
    }

    /*Response Observers*/

    private val changePasswordObserver = Observer<Resource<Unit>> { result ->
        result.use(::onChangePasswordSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onChangePasswordSuccess(data: Unit) {
        sendEvent(Events.SIFREGNC_SUCC.key, Events.SIFREGNC_SUCC.definition)
        nav(
            ChangePasswordReenterFragmentDirections
                .actionChangePasswordReenterFragmentToChangePasswordSuccessFragment())
    }

    /** Sends a failure event for server errors, then navigates back **/
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)

        // Only server errors log the failure event, and other ApiError kinds skip straight to
        // navigating back.
        if (apiError is ApiError.ServerError) {
            val attributes = Bundle().apply {
                // A null description is logged as an empty attribute instead of leaving the key
                // out.
                putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription.orEmpty())
            }
            sendEvent(Events.SIFREGNC_FAIL.key, Events.SIFREGNC_FAIL.definition, attributes)
        }
        // Every failure leaves this screen after the base handling, whatever the error type.
        navBack()
    }
}
