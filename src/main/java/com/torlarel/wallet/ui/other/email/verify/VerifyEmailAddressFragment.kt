/*
 * Shows a screen asking the user to verify their email address. The primary button asks for
 * another verification email, and the secondary button moves to the change-email flow. The primary
 * action records an event and calls the view model with the stored token. The view model's result
 * stream then drives the success message and the failure and progress callbacks.
 */
package com.torlarel.wallet.ui.other.email.verify

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VerifyEmailAddressFragment : Hilt_VerifyEmailAddressFragment() {

    override val iconResId: Int = R.drawable.ic_email_thickness
    override val titleResId: Int = R.string.you_have_to_verify_your_email_address_for

    override val primaryButtonTextResId: Int = R.string.send_email_again
    override val onPrimaryButtonClicked: () -> Unit = ::sendVerifyEmail

    override val secondaryButtonTextResId: Int = R.string.i_want_to_verify_another_email_address
    override val onSecondaryButtonClicked: () -> Unit = ::navToChangeEmailFragment

    private val verifyEmailViewModel: VerifyEmailAddressViewModel by viewModels()

    override fun initUi() {
        super.initUi()
        setBody(getString(R.string.complete_the_verification_process_verify_email_address_body))
    }

    override fun initObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so it
        // stops when the view is destroyed.
        verifyEmailViewModel.getSendVerifyEmailResult().observe(viewLifecycleOwner, verifyEmailObserver)
    }

    /**
     * The four handlers are passed to Resource.use by position, so their order must match its
     * parameter order.
     */
    private val verifyEmailObserver = Observer<Resource<Unit>> {
        it.use(
            ::onSendVerifyEmailSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    fun onSendVerifyEmailSuccess(response: Unit) {
        showMessage(
            getString(R.string.sent_email_verification_link),
            SlidingTopStatus.SUCCESS
        )
    }

    private fun sendVerifyEmail() {
        // The event is recorded before the request starts, whether or not the request later
        // succeeds.
        sendEvent(Events.KYC_TKREPOSTA.key, Events.KYC_TKREPOSTA.definition)
        verifyEmailViewModel.sendVerifyEmail(verifyEmailViewModel.getUserToken())
    }

    private fun navToChangeEmailFragment() {
        sendEvent(Events.KYC_FARKLIEPOSTAD.key, Events.KYC_FARKLIEPOSTAD.definition)
        nav(VerifyEmailAddressFragmentDirections.actionVerifyEmailAddressFragmentToChangeEmailNavigation(true))
    }
}
