/*
 * Collects an email address and enables the next button only while the typed text passes
 * isValidEmail. Pressing the button starts a two-step exchange through the view model: first a
 * limit check for the EMAIL information type, then, once that returns a confirmation token, an
 * update request carrying the token and the trimmed email. Both results arrive through LiveData
 * observed with the view lifecycle. A successful update navigates to the result screen and passes
 * on isFromKyc, which also decides whether initUi sends the KYC analytics event.
 */
package com.torlarel.wallet.ui.other.email.enter

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.InformationType
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.UpdateEmailRequest
import com.torlarel.wallet.data.network.response.users.CheckLimitResponse
import com.torlarel.wallet.databinding.FragmentEnterEmailBinding
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterEmailFragment : Hilt_EnterEmailFragment(R.layout.fragment_enter_email) {

    private val binding by viewBinding(FragmentEnterEmailBinding::bind)
    private val args: EnterEmailFragmentArgs by navArgs()
    private val enterEmailViewModel: EnterEmailViewModel by viewModels()

    /**
     * Read from the navigation arguments on each access, so it is false when the caller supplied
     * no value.
     */
    private val isFromKyc: Boolean
        get() = args.isFromKyc

    private val toolbarConfiguration = ToolbarConfiguration(
        startIconClick = this::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration(toolbarConfiguration)

    /**
     * Hiding the keyboard here keeps it from staying open over the next screen after navigation.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun initUi() {
        if (isFromKyc) sendEvent(Events.KYC_EPOSTA.key, Events.KYC_EPOSTA.definition)
        // The button only starts the limit check; the email update itself waits for that check's
        // confirmation token.
        binding.nextButton.setOnClickListener {
            checkLimit()
        }
        binding.emailInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, so the button's enabled state follows the current text.
            override fun afterTextChanged(s: Editable?) {
                onEmailTextChanged()
            }
        })
    }

    override fun initObservers() {
        enterEmailViewModel.checkLimitResult.observe(viewLifecycleOwner, checkLimitObserver)
        enterEmailViewModel.updateEmailResult.observe(viewLifecycleOwner, updateEmailObserver)
    }

    private fun onEmailTextChanged() {
        binding.nextButton.isEnabled = binding.emailInputLayout.editText?.text.toString().isValidEmail()
    }

    private fun checkLimit() {
        enterEmailViewModel.checkLimit(enterEmailViewModel.getUserToken(), InformationType.EMAIL)
    }

    /**
     * A property initializer, so it exists before initObservers registers it.
     */
    private val checkLimitObserver = Observer<Resource<CheckLimitResponse>> {
        it.use(::onCheckLimitSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    fun onCheckLimitSuccess(checkLimitResponse: CheckLimitResponse) {
        checkLimitResponse.confirmationToken?.let {
            val email = binding.emailInputLayout.editText?.text.toString().trim()
            val request = UpdateEmailRequest(it, email)
            enterEmailViewModel.updateEmail(request, enterEmailViewModel.getUserToken())
        }
    }

    private val updateEmailObserver = Observer<Resource<Unit>> {
        it.use(::onUpdateEmailSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    /**
     * The Unit parameter only matches the success callback shape expected by use.
     */
    fun onUpdateEmailSuccess(unit: Unit) {
        nav(EnterEmailFragmentDirections.actionEnterEmailFragmentToEnterEmailResultFragment(isFromKyc))
    }
}
