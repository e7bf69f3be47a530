/*
 * Collects a first name, last name, identification number and birthdate on a shared user-info
 * layout, and submits them for verification together with the user token taken from the navigation
 * arguments. A text change in any of the four fields re-runs validateInputs, which enables the
 * continue button only when all four checks pass. Clicking the button builds a VerifyTcknRequest
 * and hands it to the view model. The outcome arrives through verifyTcknResult, which shows and
 * hides progress, reports failures, and on success navigates to the result screen.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.VerifyTcknRequest
import com.torlarel.wallet.databinding.FragmentBaseUserInfoBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidIdentificationNumber
import com.torlarel.wallet.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import androidx.lifecycle.Observer

@AndroidEntryPoint
class AuthenticateFragment :
    Hilt_AuthenticateFragment(R.layout.fragment_base_user_info) {

    private val binding by viewBinding(FragmentBaseUserInfoBinding::bind)

    private val args: AuthenticateFragmentArgs by navArgs()
    private val authenticateViewModel: AuthenticateViewModel by viewModels()

    /**
     * This must stay above fragmentConfiguration, because property initializers run in declaration
     * order and fragmentConfiguration would otherwise capture a null toolbar configuration.
     */
    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    /**
     * This is read from the navigation arguments on every access, and those arguments fail with
     * IllegalArgumentException if the token is missing or null.
     */
    private val userToken: String
        get() = args.userToken

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that initUi opened, so it does not stay up after the fragment leaves
        // the foreground.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()
        val bundle = Bundle().apply {
            putString(EventTypes.TYPE.key, PARAM_T)
        }
        // Only the first event carries a bundle with the type key; the second event is sent
        // without parameters.
        sendEvent(Events.LOGIN_INTERRUPTED_VIEW.key, Events.LOGIN_INTERRUPTED_VIEW.definition, bundle)
        sendEvent(Events.LOGIN_INTERRUPTEDTCKN_VIEW.key, Events.LOGIN_INTERRUPTEDTCKN_VIEW.definition)

        with(binding) {
            firstNameInputLayout.showKeyboard()
            headerView.title = getString(R.string.verify_my_identity)
            headerView.body = getString(R.string.fill_in_the_blank_below_with_your_info)

            // The shared user info layout; fields not needed for identity verification are hidden
            emailInputLayout.hide()
            userAgreementCheckBox.hide()
            kvkkCheckBox.hide()
            advertisementCheckBox.hide()
            userAgreementTextView.hide()
            kvkkTextView.hide()
            advertisementTextView.hide()

            // Every field change re-validates the whole form, so the button state always reflects
            // all four fields together.
            firstNameInputLayout.setOnTextChanged { validateInputs() }
            lastNameInputLayout.setOnTextChanged { validateInputs() }
            tcInputLayout.setOnTextChanged { validateInputs() }
            // The birthday field gets a plain TextWatcher on its edit text instead of
            // setOnTextChanged, and only afterTextChanged does any work.
            birthdayInputLayout.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = Unit

                    override fun afterTextChanged(s: Editable?) = validateInputs()
                },
            )
            continueButton.setOnClickListener { callVerifyTcknApi() }
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // is not registered twice when the view is recreated.
        authenticateViewModel.verifyTcknResult.observe(viewLifecycleOwner, verifyTcknObserver)
    }

    /**
     * As an example, with first name "Ali" and an empty last name, the button is disabled no
     * matter what the identification number and birthdate hold.
     */
    private fun validateInputs() {
        with(binding) {
            val firstNameValidation = firstNameInputLayout.text.isNotEmpty()
            val lastNameValidation = lastNameInputLayout.text.isNotEmpty()
            val identityValidation = tcInputLayout.text.isValidIdentificationNumber()
            val birthdateValidation = birthdayInputLayout.editText.isValid()
            continueButton.isEnabled =
                firstNameValidation && lastNameValidation && identityValidation && birthdateValidation
        }
    }

    /**
     * The field texts are read at click time, and the birthdate is sent as parsedText rather than
     * as the raw text of the edit text.
     */
    private fun callVerifyTcknApi() {
        with(binding) {
            authenticateViewModel.verifyTckn(
                userToken = userToken,
                req = VerifyTcknRequest(
                    name = firstNameInputLayout.text,
                    surname = lastNameInputLayout.text,
                    tcIdentificationNumber = tcInputLayout.text,
                    birthdate = birthdayInputLayout.editText.parsedText,
                ),
            )
        }
    }

    /**
     * The loading and finish callbacks bracket the request with the progress indicator, and
     * failures go to the inherited onFailed.
     */
    private val verifyTcknObserver = Observer<Resource<Unit>> {
        it.use(
            onSuccess = ::onVerifyTcknSuccess,
            onFailed = { onFailed(it) },
            onLoading = { showProgress() },
            onFinish = { hideProgress() },
        )
    }

    /**
     * The Unit payload carries no data; reaching this point only signals that verification
     * succeeded.
     */
    private fun onVerifyTcknSuccess(response: Unit) {
        navToAuthenticateResult()
    }

    private fun navToAuthenticateResult() {
        nav(AuthenticateFragmentDirections.actionAuthenticateFragmentToAuthenticateResultFragment())
    }

    companion object {
        private const val PARAM_I = "i"
        private const val PARAM_S = "s"
        private const val PARAM_T = "t"
    }
}
