/*
 * Lets the user replace their account email in two network steps. The next button is enabled only
 * while the typed text passes isValidEmail. A click asks the view model to check the EMAIL change
 * limit with the user token. If that check returns a confirmation token, the typed address is sent
 * as an update request. A successful update records an analytics event and opens the result
 * screen, and both requests share the progress handlers.
 */
package com.torlarel.wallet.ui.other.email.change

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateEmailRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.databinding.FragmentChangeEmailBinding
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailFragment : Hilt_ChangeEmailFragment(R.layout.fragment_change_email) {
    
    private val binding by viewBinding(FragmentChangeEmailBinding::bind)
    
    private val args by navArgs<ChangeEmailFragmentArgs>()
    private val changeEmailViewModel by viewModels<ChangeEmailViewModel>()

    // Only the back button handler is set; everything else keeps its default
    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration,
    )

    /**
     * Not used on this screen itself; it is only forwarded to the result screen when the update
     * succeeds.
     */
    private val isFromKyc: Boolean
        get() = args.isFromKyc

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, so it does not stay open over the
        // next screen.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()

        with(binding) {
            // The header shows the email the view model currently holds, not the address being
            // typed.
            customHeader.body = getString(R.string.formatted_change_email_address_description, changeEmailViewModel.userEmail)

            nextButton.setOnClickListener {
                // A click starts only the limit check; the email update is sent later, from the
                // check's success callback.
                checkLimit()
            }

            (emailInputLayout.editText as TextView).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the button state always follows the current text.
                    onEmailTextChanged()
                }
            })
        }
    }

    override fun initObservers() {
        with(changeEmailViewModel) {
            checkLimitResult.observe(viewLifecycleOwner, checkLimitObserver)
            updateEmailResult.observe(viewLifecycleOwner, updateEmailObserver)
        }
    }

    /**
     * Property initializers run during construction, so this observer already exists when
     * initObservers registers it.
     */
    private val checkLimitObserver = Observer<Resource<CheckLimitResponse>> { result ->
        result.use(::onCheckLimitSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun checkLimit() {
        with(changeEmailViewModel) {
            checkLimit(userToken, InformationType.EMAIL)
        }
    }

    private fun onEmailTextChanged() {
        with(binding) {
            // The untrimmed text is validated here, but the request in onCheckLimitSuccess sends
            // the trimmed text.
            nextButton.isEnabled = emailInputLayout.editText?.text.toString().isValidEmail()
        }
    }

    private fun onCheckLimitSuccess(result: CheckLimitResponse) {
        // If the response has no confirmation token, no update is sent and no error is shown.
        result.confirmationToken?.let { token ->
            val value = binding.emailInputLayout.editText?.text.toString().trim()
            changeEmailViewModel.updateEmail(UpdateEmailRequest(token, value), changeEmailViewModel.userToken)
        }
    }

    /**
     * Success carries Unit, so onUpdateEmailSuccess only reacts to completion and reads no data.
     */
    private val updateEmailObserver = Observer<Resource<Unit>> { result ->
        result.use(::onUpdateEmailSuccess, ::onFailedUpdate, ::showProgress, ::hideProgress)
    }

    private fun onUpdateEmailSuccess(result: Unit) {
        sendEvent(Events.EPGNC_SUCC.key, Events.EPGNC_SUCC.definition)
        nav(ChangeEmailFragmentDirections.actionChangeEmailFragmentToChangeEmailResultFragment(isFromKyc))
    }

    private fun onFailedUpdate(failure: ApiError) {
        // The base error handling always runs first; an analytics event with the error description
        // is sent only for a ServerError, and other failure types send none.
        super.onFailed(failure)

        if (failure is ApiError.ServerError) {
            val bundle = Bundle()
            bundle.putString(EventTypes.ERROR_TYPE.key, failure.errorDescription)
            sendEvent(Events.EPGNC_FAIL.key, Events.EPGNC_FAIL.definition, bundle)
        }
    }
}
