/*
 * Runs an identity-verification form that collects first name, last name, identification number
 * and birthday, then chains network calls through a view model. When the screen is set up it asks
 * whether a user agreement is still pending. A "2040" server error to that request sets
 * requireUserAgreement and shows the agreement checkbox. Pressing continue sends the identity
 * data, then the consent flags, then, only if the agreement is required, its approval, and then
 * navigates to the result screen. validateInputs reruns on every field or checkbox change and
 * enables the continue button only when all fields and required consents are valid.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateAllowanceRequest
import com.torlarel.wallet.data.network.request.users.VerifyTcknRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.databinding.FragmentBaseUserInfoBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidIdentificationNumber
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthenticateWithIYSFragment : Hilt_AuthenticateWithIYSFragment(R.layout.fragment_base_user_info) {
    private val binding by viewBinding(FragmentBaseUserInfoBinding::bind)
    private val args by navArgs<AuthenticateWithIYSFragmentArgs>()
    private val authenticateViewModel by viewModels<AuthenticateWithIYSViewModel>()

    companion object {
        private const val PARAM_I = "i"
        private const val PARAM_S = "s"
        private const val PARAM_T = "t"
    }

    /**
     * Read from the navigation arguments on each access and passed to every view-model request.
     */
    private val userToken: String
        get() = args.userToken

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = ::navBack,
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration,
    )

    /**
     * Every pause calls the base hideKeyboard.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Sends two analytics events, the first with a type entry in its bundle, and then wires the
     * form.
     */
    override fun initUi() {
        Bundle().apply {
            putString(EventTypes.TYPE.key, "its")
        }.also {
            sendEvent(Events.LOGIN_INTERRUPTED_VIEW.key, Events.LOGIN_INTERRUPTED_VIEW.definition, it)
        }
        sendEvent(Events.LOGIN_INTERRUPTEDTCKN_VIEW.key, Events.LOGIN_INTERRUPTEDTCKN_VIEW.definition)

        binding.apply {
            firstNameInputLayout.showKeyboard()
            headerView.title = getString(R.string.verify_my_identity)
            headerView.body = getString(R.string.fill_in_the_blank_below_with_your_info)
            // The email field and the agreement views start hidden, and only a failed agreement
            // check brings the agreement views back.
            emailInputLayout.hide()
            userAgreementCheckBox.hide()
            userAgreementTextView.hide()
            kvkkTextView.setAnnotatedSpannableText(R.string.kvkk_accept, R.color.red_300, ::onKvkkClicked)
            userAgreementTextView.setAnnotatedSpannableText(R.string.user_agreement_accept, R.color.red_300, ::onUserAgreementClicked)
            firstNameInputLayout.setOnTextChanged { validateInputs() }
            lastNameInputLayout.setOnTextChanged { validateInputs() }
            tcInputLayout.setOnTextChanged { validateInputs() }
            // The birthday field is watched through its inner edit text with a raw TextWatcher, so
            // validation runs after each edit.
            birthdayInputLayout.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = validateInputs()
            })
            userAgreementCheckBox.setOnCheckedChangeListener { _, _ -> validateInputs() }
            kvkkCheckBox.setOnCheckedChangeListener { _, _ -> validateInputs() }
            continueButton.setOnClickListener { callVerifyTcknApi() }
        }
        // Issued after the agreement views are hidden, so its result can only change them through
        // the observers.
        checkUserAgreement()
    }

    override fun initObservers() {
        super.initObservers()
        authenticateViewModel.verifyTcknResult.observe(viewLifecycleOwner, verifyTcknObserver)
        authenticateViewModel.updateAllowanceResult.observe(viewLifecycleOwner, updateAllowanceObserver)
        authenticateViewModel.checkUserAgreementResult.observe(viewLifecycleOwner, checkUserAgreementObserver)
        authenticateViewModel.approveUserAgreementResult.observe(viewLifecycleOwner, approveUserAgreementObserver)
    }

    private fun checkUserAgreement() {
        authenticateViewModel.checkUserAgreement(userToken)
    }

    /**
     * Starts false, becomes true only on the "2040" failure, and is reset to false when the
     * agreement check succeeds. It is read by both validation and the post-allowance step.
     */
    private var requireUserAgreement = false
    private fun validateInputs() = with(binding) {
        val firstName = firstNameInputLayout.text.isNotEmpty()
        val lastName = lastNameInputLayout.text.isNotEmpty()
        val tckn = tcInputLayout.text.isValidIdentificationNumber()
        val birthday = birthdayInputLayout.editText.isValid()

        // The KVKK box is always mandatory, and the agreement box counts only when required. For
        // example, with KVKK checked, requireUserAgreement true and the agreement unchecked, the
        // result is false and continue stays disabled.
        val isAllPermissionsAccepted = when {
            kvkkCheckBox.isChecked.not() -> false
            requireUserAgreement && userAgreementCheckBox.isChecked.not() -> false
            else -> true
        }

        val isInputsValid = (firstName && lastName && tckn && birthday) && isAllPermissionsAccepted
        continueButton.isEnabled = isInputsValid
    }

    /**
     * The birthdate is sent from the field's parsedText, not its displayed text.
     */
    private fun callVerifyTcknApi() = with(binding) {
        val verifyTcknRequest = VerifyTcknRequest(
            name = firstNameInputLayout.text,
            surname = lastNameInputLayout.text,
            tcIdentificationNumber = tcInputLayout.text,
            birthdate = birthdayInputLayout.editText.parsedText,
        )

        authenticateViewModel.verifyTckn(userToken, verifyTcknRequest)
    }

    /**
     * One advertisement checkbox drives the email, phone and SMS flags together, so checking it
     * sets all three to true.
     */
    private fun callUpdateAllowanceApi() = with(binding) {
        val updateAllowanceRequest = UpdateAllowanceRequest(
            kvkkChecked = kvkkCheckBox.isChecked,
            emailAllowed = advertisementCheckBox.isChecked,
            phoneAllowed = advertisementCheckBox.isChecked,
            smsAllowed = advertisementCheckBox.isChecked,
        )
        authenticateViewModel.updateAllowance(userToken, updateAllowanceRequest)
    }

    /**
     * Each observer passes Resource.use its success handler, a failure handler, and the show/hide
     * progress callbacks.
     */
    private val verifyTcknObserver = Observer<Resource<Unit>> {
        it.use(::onVerifyTcknSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * The second request starts only after identity verification succeeds.
     */
    private fun onVerifyTcknSuccess(response: Unit) {
        callUpdateAllowanceApi()
    }

    private val updateAllowanceObserver = Observer<Resource<Unit>> {
        it.use(::onUpdateAllowanceSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * The last step branches on requireUserAgreement: it either approves the agreement first or
     * navigates straight to the result screen.
     */
    private fun onUpdateAllowanceSuccess(response: Unit) {
        if (requireUserAgreement) {
            authenticateViewModel.approveUserAgreement(userToken)
        } else
            navToAuthenticateResult()
    }

    /**
     * Failures here go to onFailedUserAgreement instead of the shared onFailed, because one
     * specific error code carries meaning.
     */
    private val checkUserAgreementObserver = Observer<Resource<Unit>> {
        it.use(::onCheckUserAgreementSuccess, ::onFailedUserAgreement, ::showProgress, ::hideProgress)
    }

    /**
     * Success means no agreement approval is needed, so the agreement views stay hidden and
     * validation ignores that checkbox.
     */
    private fun onCheckUserAgreementSuccess(response: Unit) {
        requireUserAgreement = false
        binding.userAgreementCheckBox.hide()
        binding.userAgreementTextView.hide()
    }

    /**
     * Only a ServerError with code "2040" is acted on, and any other failure leaves the screen
     * unchanged in this method.
     */
    private fun onFailedUserAgreement(apiError: ApiError) {
        if (apiError is ApiError.ServerError) {
            // Server error code 2040: the user agreement still has to be approved
            if (apiError.serverErrorCode == "2040") {
                requireUserAgreement = true
                binding.userAgreementCheckBox.show()
                binding.userAgreementTextView.show()
                // Revalidates because the newly required, unchecked agreement box must disable a
                // continue button that may already be enabled.
                validateInputs()
            }
        }
    }

    private val approveUserAgreementObserver = Observer<Resource<Unit>> {
        it.use(::onApproveUserAgreementSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * Navigation after approval completes the flow when the agreement was required.
     */
    private fun onApproveUserAgreementSuccess(response: Unit) {
        navToAuthenticateResult()
    }

    /**
     * Both links open the shared PDF viewer with a URL taken from string resources.
     */
    private fun onKvkkClicked() {
        val pdfUrl = getString(R.string.kvkk_pdf_url)
        navToPdfViewFragment(pdfUrl)
    }

    private fun onUserAgreementClicked() {
        val pdfUrl = getString(R.string.user_agreement_pdf_url)
        navToPdfViewFragment(pdfUrl)
    }

    private fun navToPdfViewFragment(url: String) {
        val action = AuthenticateWithIYSFragmentDirections.actionAuthenticateWithIYSFragmentToPdfViewerNavigation(url)
        nav(action)
    }

    private fun navToAuthenticateResult() {
        nav(AuthenticateWithIYSFragmentDirections.actionAuthenticateWithIYSFragmentToAuthenticateResultFragment())
    }
}
