/*
 * Collects a new user's personal details during sign-up, keeps the continue button enabled only
 * while the form passes validation, and submits a registration request through the view model.
 * Text watchers on the five input fields and listeners on two checkboxes all call validateInputs,
 * which recomputes the button state from the whole form each time. Pressing continue builds a
 * RegisterCreateRequest from the form plus the confirmation token, phone number and password
 * carried in the navigation arguments. The view model's registerCreateResult drives progress,
 * failure handling and, on success, session setup, user storage and navigation to the success
 * screen.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.RegisterCreateRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.auth.RegisterCreateResponse
import com.torlarel.wallet.databinding.FragmentBaseUserInfoBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.utils.TimeoutManager
import com.torlarel.wallet.utils.extensions.isValidBirthday
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.isValidIdentificationNumber
import com.torlarel.wallet.utils.extensions.isValidNameOrSurname
import com.torlarel.wallet.utils.extensions.lifecycleActivity
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import ly.count.android.sdk.Countly
import ly.count.android.sdk.DeviceId

@AndroidEntryPoint
class SignUpUserInfoFragment : Hilt_SignUpUserInfoFragment(R.layout.fragment_base_user_info) {

    /**
     * The three getters below read these arguments on every access instead of copying them into
     * fields.
     */
    private val args: SignUpUserInfoFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentBaseUserInfoBinding::bind)
    private val signUpUserInfoViewModel: SignUpUserInfoViewModel by viewModels()
    /**
     * The toolbar's start icon runs navBack.
     */
    private val toolbarConfiguration =
        ToolbarConfiguration(
            startIconClick = ::navBack
        )
    override val fragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    private val confirmationToken: String
        get() = args.confirmationToken

    private val phoneNumber: String
        get() = args.phoneNumber

    private val password: String
        get() = args.password

    /**
     * The continue button starts in whatever enabled state the layout gives it, because
     * validateInputs first runs only after the first edit or checkbox change.
     */
    override fun initUi() {
        binding.run {
            firstNameInputLayout.showKeyboard()
            headerView.title = getString(R.string.enter_personal_info)
            headerView.body = getString(R.string.fill_in_the_blank_below_with_your_info)
            // Each watcher revalidates the entire form after every edit, so the button always
            // reflects all fields, not just the one that changed.
            firstNameInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateInputs()
                }
            })
            lastNameInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateInputs()
                }
            })
            tcInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateInputs()
                }
            })
            emailInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateInputs()
                }
            })
            birthdayInputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    validateInputs()
                }
            })
            // The advertisement checkbox gets no listener here, matching its absence from the
            // conditions in validateInputs.
            userAgreementCheckBox.setOnCheckedChangeListener { _, _ ->
                validateInputs()
            }
            kvkkCheckBox.setOnCheckedChangeListener { _, _ ->
                validateInputs()
            }
            continueButton.setOnClickListener { callRegisterCreateApi() }
            // The annotated part of each consent string is drawn in red_300, and its handler opens
            // the matching agreement PDF.
            userAgreementTextView.setAnnotatedSpannableText(
                R.string.user_agreement_accept,
                R.color.red_300,
                ::onUserAgreementClicked
            )
            kvkkTextView.setAnnotatedSpannableText(
                R.string.kvkk_accept,
                R.color.red_300,
                ::onKvkkClicked
            )
            advertisementTextView.text = getText(R.string.advertisement_accept)
        }
    }

    /**
     * Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the handlers
     * never touch a dead binding.
     */
    override fun initObservers() {
        signUpUserInfoViewModel.registerCreateResult.observe(viewLifecycleOwner, registerCreateObserver)
    }

    /**
     * The event is sent before validation, so it is recorded even when the email check below
     * returns without a request.
     */
    private fun callRegisterCreateApi() {
        sendEvent(Events.KYT_BILGI.key, Events.KYT_BILGI.definition)
        binding.run {
            val email = emailInputLayout.text.trim()
            val isEmailFilled = email.isNotEmpty()
            // An empty email is allowed, but a non-empty one that fails isValidEmail stops the
            // submission; validateInputs normally keeps the button disabled in that case.
            if (isEmailFilled && !email.isValidEmail()) {
                return
            }
            // The advertisement consent is sent for all three permission flags
            val request =
                RegisterCreateRequest(
                    confirmationToken,
                    firstNameInputLayout.text,
                    lastNameInputLayout.text,
                    if (!email.isValidEmail()) null else email,
                    password,
                    password,
                    kvkkCheckBox.isChecked,
                    advertisementCheckBox.isChecked,
                    advertisementCheckBox.isChecked,
                    advertisementCheckBox.isChecked,
                    birthdayInputLayout.editText.parsedText,
                    tcInputLayout.text
                )

            // The phone number goes to the view model alongside the request rather than inside it.
            signUpUserInfoViewModel.createUser(phoneNumber, request)
        }
    }

    private fun onUserAgreementClicked() {
        navToPdfViewFragment(
            getString(R.string.user_agreement_pdf_url)
        )
    }

    private fun onKvkkClicked() {
        navToPdfViewFragment(
            getString(R.string.kvkk_pdf_url)
        )
    }

    private fun navToPdfViewFragment(url: String) {
        nav(
            SignUpUserInfoFragmentDirections.actionSignUpUserInfoFragmentToPdfViewerNavigation(url)
        )
    }

    /**
     * Hands the success, failure, show-progress and hide-progress handlers to Resource.use in that
     * order.
     */
    private val registerCreateObserver = Observer<Resource<RegisterCreateResponse>> {
        it.use(
            ::onRegisterCreateSuccess,
            ::onRegisterCreateFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    /**
     * Inside run, accessToken, userToken and confirmationToken resolve to the response's fields;
     * confirmationToken here shadows the fragment's non-null argument of the same name.
     */
    private fun onRegisterCreateSuccess(registerCreateResponse: RegisterCreateResponse) {
        registerCreateResponse.run {
            // Session setup and user storage happen only when the response carries an access
            // token; the analytics events below are sent either way.
            accessToken?.let {
                // Switches Countly to a temporary device id built from userToken without merging
                // earlier data, then reports the sign-up to Visilabs with the same token.
                Countly.sharedInstance().changeDeviceIdWithoutMerge(DeviceId.Type.TEMPORARY_ID, userToken)
                Visilabs.CallAPI().signUp(userToken)
                TimeoutManager.setSessionStatus(true)
                val email = binding.emailInputLayout.editText?.text.toString()
                (lifecycleActivity as? MainActivity)?.registerRelatedPush(userToken.orEmpty(), email, phoneNumber)
                saveUserPreferences(it, userToken)
            }
            // Navigation to the success screen needs a confirmation token in the response; without
            // one the user stays on this form.
            confirmationToken?.let { navToSuccess(it) }
            // Both success events carry whether the advertisement box was ticked, read from the
            // binding at the time of the response.
            val params = Bundle().apply {
                putBoolean(EventTypes.IYS.key, binding.advertisementCheckBox.isChecked)
            }
            sendEvent(Events.KYT_SUCC.key, Events.KYT_SUCC.definition, params)
            sendEvent(Events.KYT_SUCC_VIEW.key, Events.KYT_SUCC_VIEW.definition, params)
            sendEvent(AdjustEvents.KYT_SUCC_VIEW.code, customerToken = userToken)
        }
    }

    /**
     * Only server errors add an event with their description; every failure then sends the general
     * failure event and falls through to the base onFailed handling.
     */
    private fun onRegisterCreateFailed(error: ApiError) {
        if (error is ApiError.ServerError) {
            val params = Bundle().apply {
                putString(EventTypes.ERROR_TYPE.key, error.errorDescription)
            }
            sendEvent(Events.KYT_FAIL.key, Events.KYT_FAIL.definition, params)
        }
        sendEvent(Events.KYT_BILGI_FAIL.key, Events.KYT_BILGI_FAIL.definition)
        super.onFailed(error)
    }

    /**
     * The user is stored before the access token, and userToken may be null here.
     */
    private fun saveUserPreferences(accessToken: String, userToken: String?) {
        // A freshly registered user is stored as new, under the signup phone number.
        val user = User(
            gsmNumber = phoneNumber,
            isNewUser = true,
            customerToken = userToken
        )
        signUpUserInfoViewModel.setUser(user)
        signUpUserInfoViewModel.setToken(accessToken)
    }

    /**
     * Only the email field shows an inline error; the other checks just affect the button.
     * Example: an empty email clears the error and counts as valid, while "abc" gets
     * email_validation_error and keeps the button disabled.
     */
    private fun validateInputs() {
        binding.run {
            val firstName = firstNameInputLayout.text.isValidNameOrSurname()
            val lastName = lastNameInputLayout.text.isValidNameOrSurname()
            val referenceTCNumber = tcInputLayout.text.isValidIdentificationNumber()
            val birthDate = birthdayInputLayout.editText.parsedText.isValidBirthday()
            val isUserAgreementCheck = userAgreementCheckBox.isChecked
            val isKvkkCheck = kvkkCheckBox.isChecked
            // Starts true so that an empty email, which is optional, does not block the button.
            var isEmailValid = true
            emailInputLayout.text.run {
                if (isNotEmpty() && !isValidEmail()) {
                    emailInputLayout.error = getString(R.string.email_validation_error)
                    isEmailValid = false
                } else {
                    emailInputLayout.error = null
                }
            }
            continueButton.isEnabled =
                (firstName && lastName && referenceTCNumber && birthDate && isUserAgreementCheck && isKvkkCheck && isEmailValid)
        }
    }

    /**
     * The keyboard is hidden before leaving, and both the response's confirmation token and the
     * signup phone number are passed to the success screen.
     */
    private fun navToSuccess(confirmationToken: String) {
        hideKeyboard()
        nav(
            SignUpUserInfoFragmentDirections.actionSignUpUserInfoFragmentToSignUpSuccessFragment(
                confirmationToken, phoneNumber
            )
        )
    }
}
