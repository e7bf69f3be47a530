/*
 * Collects an invitation code during signup and submits it with the confirmation token and phone
 * number taken from the navigation arguments. Each edit re-validates the text and enables the
 * continue button only when it passes. A click builds the request and hands it to the view model.
 * The view model's result LiveData then drives the progress, failure and success handlers. On
 * success a non-cancelable alert appears, and its close button hides the keyboard and leaves for
 * the accounts navigation.
 */
package com.torlarel.wallet.ui.auth.signup.invitation

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.auth.InvitationUserRequest
import com.torlarel.wallet.databinding.FragmentInvitationCodeBinding
import com.torlarel.wallet.utils.extensions.isValidInvitationCode
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvitationCodeFragment :
    Hilt_InvitationCodeFragment(R.layout.fragment_invitation_code) {

    /**
     * The toolbar's start icon goes back through navBack.
     */
    override val fragmentConfiguration = FragmentConfiguration(
        ToolbarConfiguration(
            startIconClick = ::navBack
        )
    )

    private val binding by viewBinding(FragmentInvitationCodeBinding::bind)
    private val args: InvitationCodeFragmentArgs by navArgs()

    /**
     * These getters read through args on each access rather than storing values, so nothing is
     * read from the arguments while the fragment is being constructed.
     */
    private val confirmationToken: String get() = args.confirmationToken
    private val phoneNumber: String get() = args.phoneNumber

    private val invitationCodeViewModel: InvitationCodeViewModel by viewModels()

    override fun initUi() {
        binding.continueButton.setOnClickListener { onContinueClicked() }
        // Only afterTextChanged does work: every edit, including deletions, re-runs the check that
        // enables or disables the continue button.
        binding.invitationCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onCodeTextChanged()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The keyboard opens as soon as the UI is set up, so the user can type the code right
        // away.
        binding.invitationCodeEditText.showKeyboard()

        // This analytics event is sent once per initUi call.
        sendEvent(Events.DAVETKODU.key, Events.DAVETKODU.definition)
    }

    override fun initObservers() {
        // Observing with the view's lifecycle owner drops the subscription when the view is
        // destroyed, so a recreated view can register the same observer instance again.
        invitationCodeViewModel.invitationUserResult.observe(viewLifecycleOwner, invitationUserObserver)
    }

    private val invitationUserObserver = Observer<Resource<Unit>> {
        // This passes the success, failure, show-progress and hide-progress handlers to
        // Resource.use, which is given all four for each emitted result.
        it.use(::onInviteUserSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun onCodeTextChanged() {
        val code = binding.invitationCodeEditText.text.toString()
        // The emptiness check comes first, so empty text keeps the button disabled whatever
        // isValidInvitationCode would return for it.
        val isFormCompleted = code.isNotEmpty() && code.isValidInvitationCode()
        binding.continueButton.isEnabled = isFormCompleted
    }

    private fun onContinueClicked() {
        // The text is sent exactly as typed, without trimming. The phone number goes to the view
        // model beside the request, not inside it.
        val code = binding.invitationCodeEditText.text.toString()
        val request = InvitationUserRequest(
            confirmationToken = confirmationToken,
            invitationCode = code
        )

        invitationCodeViewModel.inviteUser(phoneNumber, request)
    }

    private fun onAlertClosed() {
        // The keyboard is hidden before navigating so it does not stay open over the next screen.
        hideKeyboard()
        nav(InvitationCodeFragmentDirections.actionInvitationCodeFragmentToAccountsNavigation())
    }

    private fun onInviteUserSuccess(response: Unit) {
        sendEvent(Events.DAVETKODU_SUCC.key, Events.DAVETKODU_SUCC.definition)
        // The alert is not cancelable, so its close button, which calls onAlertClosed, is the only
        // way onward from here.
        navToAlertBottomSheet(
            AlertBottomSheetConfiguration(
                iconResId = R.drawable.ic_checkmark_green,
                title = getString(R.string.your_reward_transferred),
                body = getString(R.string.your_reward_transferred_detail),
                positiveButtonTextResId = R.string.close_btn,
                isCancelable = false,
                onPositiveButtonClick = ::onAlertClosed
            )
        )
    }
}
