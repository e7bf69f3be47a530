/*
 * Handles the second step of changing an expired password: the user re-enters the new password,
 * and it must match the one received through the navigation arguments. On a match, an update
 * request goes through the view model. Two LiveData observers then chain the flow: update result,
 * then storing the returned token, then fetching the user, then choosing the next screen from the
 * user's KYC status and kvkk flag. A failed update returns to the previous screen and logs a
 * failure event for server errors.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.UpdateExpiredPasswordRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.UpdateExpiredPasswordResponse
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.databinding.FragmentBasePasswordBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PasswordExpiredRepeatPasswordFragment :
    Hilt_PasswordExpiredRepeatPasswordFragment(R.layout.fragment_base_password) {

    override val binding by viewBinding(FragmentBasePasswordBinding::bind)

    private val args by navArgs<PasswordExpiredRepeatPasswordFragmentArgs>()
    override val passwordViewModel: PasswordExpiredRepeatPasswordViewModel by viewModels()
    /**
     * Both values are read from the navigation arguments on every access; the password is the one
     * entered on the previous screen.
     */
    private val token: String get() = args.token
    private val password: String get() = args.password
    override fun initUi() {
        super.initUi()
        binding.customHeader.title = getString(R.string.re_enter_password)
        binding.customHeader.body = getString(R.string.password_expired_must_be_different)
        binding.forgotPasswordButton.hide()
        binding.passwordToggleButton.show()
    }

    override fun initObservers() {
        passwordViewModel.updateExpiredPasswordResult.observe(viewLifecycleOwner, updateExpiredPasswordObserver)
        passwordViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    override fun onValidPasswordEntered() {
        // When the two entries differ, only a message is shown and no request is sent.
        if (password != binding.passwordEditText.text.toString()) {
            showMessage(getString(R.string.passwords_dont_match))
        } else {
            binding.passwordEditText.hideKeyboard()
            callUpdateExpiredPasswordApi()
        }
    }

    /**
     * Progress is shown while loading and hidden on finish, so the spinner covers both the update
     * call and the user fetch that follows it.
     */
    private val updateExpiredPasswordObserver = Observer<Resource<UpdateExpiredPasswordResponse>> { data ->
        data.use(
            onSuccess = { onUpdateExpiredPasswordSuccess(it) },
            onFailed = { onFailedUpdatePasswordExpired(it) },
            onLoading = { showProgress() },
            onFinish = { hideProgress() }
        )
    }
    private val getUserObserver = Observer<Resource<GetUserResponse>> { data ->
        data.use(
            onSuccess = { onGetUserSuccess(it) },
            onFailed = { onFailed(it) },
            onLoading = { showProgress() },
            onFinish = { hideProgress() }
        )
    }

    private fun callUpdateExpiredPasswordApi() {
        // The argument password is sent as both the new password and its confirmation; the check
        // in onValidPasswordEntered guarantees it equals what was typed.
        val request = UpdateExpiredPasswordRequest(token, password, password)
        passwordViewModel.updateExpiredPassword(request)
    }

    private fun onUpdateExpiredPasswordSuccess(response: UpdateExpiredPasswordResponse) {
        sendEvent(Events.PASSEXP_SUCC.key, Events.PASSEXP_SUCC.definition)
        binding.passwordEditText.text = ""
        // If the response has no token, nothing more happens: no user fetch and no navigation, so
        // the user stays on this screen.
        response.token?.let {
            passwordViewModel.setToken(it)
            callUser(response.userToken)
        }
    }

    private fun callUser(userToken: String?) {
        // A null user token also stops the flow here, after the token has already been stored.
        userToken?.let {
            passwordViewModel.getUser(it)
        }
    }

    private fun onGetUserSuccess(response: GetUserResponse) {
        // A null or empty customer token leaves the screen in place without navigating.
        if (!response.customerToken.isNullOrEmpty()) {
            // A null kvkk flag is stored as false.
            passwordViewModel.setUserKvkkStatus(
                customerId = response.customerId,
                kvkkChecked = response.kvkkChecked ?: false
            )

            // UNAPPROVED with kvkkChecked null or false passes true to authentication; UNAPPROVED
            // with kvkkChecked true passes false; any other status goes to the result screen.
            if (response.kycStatusEnum == KycStatus.UNAPPROVED && response.kvkkChecked != true) {
                nav(PasswordExpiredRepeatPasswordFragmentDirections.actionPasswordExpiredRepeatPasswordFragmentToAuthenticateNavigation(true, response.customerToken))
            } else if (response.kycStatusEnum == KycStatus.UNAPPROVED) {
                nav(PasswordExpiredRepeatPasswordFragmentDirections.actionPasswordExpiredRepeatPasswordFragmentToAuthenticateNavigation(false, response.customerToken))
            } else {
                navigateToPasswordExpiredResultFragment()
            }
        }
    }

    private fun onFailedUpdatePasswordExpired(apiError: ApiError) {
        // The base error handling runs first, then the fragment pops back to the first password
        // entry. Only ServerError logs an event, with its description as the error type.
        super.onFailed(apiError)
        navBack()
        if (apiError is ApiError.ServerError) {
            val bundle = Bundle()
            bundle.putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
            sendEvent(Events.PASSEXP_FAIL.key, Events.PASSEXP_FAIL.definition, bundle)
        }
    }

    private fun navigateToPasswordExpiredResultFragment() {
        nav(PasswordExpiredRepeatPasswordFragmentDirections.actionPasswordExpiredRepeatPasswordFragmentToPasswordExpiredResultFragment())
    }
}
