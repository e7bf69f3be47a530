/*
 * Shows the screen the user sees after an email verification link is sent, and checks once whether
 * that email is now verified. initUi starts the user fetch. The observer set up in initObservers
 * passes the result to onGetUserResponse. When the email is verified, it logs an event and
 * navigates, with the isFromKyc navigation argument choosing the route.
 */
package com.torlarel.wallet.ui.other.email.result

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.ui.base.BaseResultFragment
import com.torlarel.wallet.utils.extensions.openEmailBox
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailResultFragment : Hilt_ChangeEmailResultFragment() {

    override val iconResId: Int = R.drawable.ic_email_thickness

    override val titleResId: Int = R.string.sent_email_verification_link

    override val primaryButtonTextResId: Int = R.string.open_mail_box

    /**
     * The mail app opens only while the fragment has a context; without one, the click does
     * nothing.
     */
    override val onPrimaryButtonClicked: () -> Unit = {
        context?.let { it.openEmailBox() }
    }

    private val args: ChangeEmailResultFragmentArgs by navArgs()
    override val secondaryButtonTextResId: Int = R.string.i_want_to_verify_another_email_address
    override val onSecondaryButtonClicked: () -> Unit = { onClickedDifferentEmailButton() }

    private val viewModel: EnterOrChangeEmailResultViewModel by viewModels()

    override fun initUi() {
        super.initUi()
        setBody(getString(R.string.complete_the_verification_process_by_clicking_the_email_link))
        // The user is fetched only from initUi, so the verified check runs only when this setup
        // runs.
        callGetUser()
    }

    override fun initObservers() {
        viewModel.getGetUserResult().observe(viewLifecycleOwner, getUserObserver)
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(::onGetUserResponse, ::onFailed, ::showProgress, ::hideProgress)
    }

    private fun callGetUser() {
        viewModel.getUser(viewModel.getUserToken())
    }

    private fun onGetUserResponse(response: GetUserResponse){
        // The comparison with true handles a nullable flag: a null or false value leaves the user
        // on this screen, with no event and no navigation.
        if (response.emailVerified == true) {
            if (isFromKyc()) sendEvent(Events.KYC_EPOSTA_DOGRULANDI_STATUS.key, Events.KYC_EPOSTA_DOGRULANDI_STATUS.definition)
            else sendEvent(Events.EPOSTA_DOGRULANDI_STATUS.key, Events.EPOSTA_DOGRULANDI_STATUS.definition)
            navToNextFragment()
        }
    }

    private fun isFromKyc(): Boolean {
        return args.isFromKyc
    }

    private fun onClickedDifferentEmailButton() {
        sendEvent(Events.FARKLIEPOSTAD.key, Events.FARKLIEPOSTAD.definition)
        navBack()
    }

    private fun navToNextFragment() {
        // On the KYC route, the back stack is cleared and then startAmaniSdk gets the stored
        // user's tcIdentificationNumber, or an empty string if the user or number is null.
        // Otherwise the user goes to the success screen.
        if (isFromKyc()) {
            navWithClearStack()
            startAmaniSdk(viewModel.getUserFromSharedPref()?.tcIdentificationNumber.orEmpty())
        }
        else nav(ChangeEmailResultFragmentDirections.actionChangeEmailResultFragmentToChangeEmailVerificationSuccessFragment())
    }
}
