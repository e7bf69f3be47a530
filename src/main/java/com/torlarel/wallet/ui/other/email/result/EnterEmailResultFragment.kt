/*
 * Shows the screen reached after a verification email is sent, and checks at once whether the
 * address is already verified. initUi sets the body text and requests the user with the stored
 * token. The observer registered in initObservers passes the response to onGetUserResponse. When
 * the email is verified, that method logs an event and moves on, either to the identity SDK for
 * KYC or to the success screen.
 */
package com.torlarel.wallet.ui.other.email.result

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.ui.base.BaseResultFragment
import com.torlarel.wallet.ui.other.email.enter.EnterEmailFragmentArgs
import com.torlarel.wallet.utils.extensions.openEmailBox
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterEmailResultFragment : Hilt_EnterEmailResultFragment() {

    override val iconResId = R.drawable.ic_email_thickness
    override val titleResId = R.string.sent_email_verification_link
    override val primaryButtonTextResId = R.string.open_mail_box
    override val secondaryButtonTextResId = R.string.i_want_to_verify_another_email_address

    /**
     * Only isFromKyc is read from these arguments, and it picks the branch in navToNextFragment.
     */
    private val args: EnterEmailFragmentArgs by navArgs()

    private val isFromKyc: Boolean
        get() = args.isFromKyc

    /**
     * Does nothing when the fragment has no context, because context is null then.
     */
    override val onPrimaryButtonClicked: () -> Unit = { context?.openEmailBox() }

    override val onSecondaryButtonClicked: () -> Unit = { navToChangeEmailFragment() }

    private val viewModel: EnterOrChangeEmailResultViewModel by viewModels()

    override fun initUi() {
        super.initUi()
        setBody(getString(R.string.complete_the_verification_process_by_clicking_the_email_link))

        callGetUser()
    }

    override fun initObservers() {
        viewModel.getGetUserResult().observe(viewLifecycleOwner, getUserObserver)
    }

    /**
     * The result comes back through getGetUserResult and its observer, not as a return value.
     */
    private fun callGetUser() = viewModel.getUser(viewModel.getUserToken())

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserResponse, ::onFailed)
    }

    @VisibleForTesting
    internal fun onGetUserResponse(response: GetUserResponse) {
        // Compared with true because emailVerified is nullable, so false or null leaves the user
        // here with no event or navigation.
        if (response.emailVerified == true) {
            sendEvent(
                Events.KYC_EPOSTA_DOGRULANDI_STATUS.key,
                Events.KYC_EPOSTA_DOGRULANDI_STATUS.definition
            )
            navToNextFragment()
        }
    }

    private fun navToChangeEmailFragment() {
        nav(EnterEmailResultFragmentDirections.actionEnterEmailResultFragmentToKycChangeEmailNavigation())
    }

    private fun navToNextFragment() {
        if (isFromKyc) {
            navWithClearStack()
            // Falls back to an empty string when there is no stored user or identification number,
            // so startAmaniSdk always gets a non-null value.
            val approvalCode = viewModel.getUserFromSharedPref()?.tcIdentificationNumber.orEmpty()
            startAmaniSdk(approvalCode)
        } else {
            nav(EnterEmailResultFragmentDirections.actionEnterEmailResultFragmentToEnterEmailVerificationSuccessFragment())
        }
    }
}
