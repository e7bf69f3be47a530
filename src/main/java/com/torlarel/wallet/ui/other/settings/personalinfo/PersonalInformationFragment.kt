/*
 * Shows the signed-in user's name, phone and email, and sends taps on those rows to the
 * change-phone, enter-email or change-email flows. On initUi the fragment first fills the views
 * from the user the view model returns directly. It then requests a fresh user with the stored
 * token, and when that request succeeds the same views are redrawn. A second observer drives the
 * verification-email request: it shows progress while loading and reveals the open-mail button on
 * success. configureEmail picks one of four forms for the email row from the current address and
 * its verified flag.
 */
package com.torlarel.wallet.ui.other.settings.personalinfo

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.SlidingTopStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.databinding.FragmentPersonalInformationBinding
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.openEmailBox
import com.torlarel.wallet.utils.extensions.toTitleCase
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalInformationFragment : Hilt_PersonalInformationFragment(R.layout.fragment_personal_information) {

    private val binding: FragmentPersonalInformationBinding by viewBinding(FragmentPersonalInformationBinding::bind)

    private val personalInfoViewModel by viewModels<PersonalInformationViewModel>()

    private var user: User? = null

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.personal_info,
        startIconClick = { navBack() }
    )


    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun initUi() {
        setViewData()
        // Runs after the first draw. Its result reaches getUserObserver, which redraws the screen
        // through setViewData.
        personalInfoViewModel.getUser(personalInfoViewModel.getUserToken())
    }

    private fun setViewData() {
        // Must be assigned before configureEmail runs, because every email branch reads this field
        // rather than a parameter.
        user = personalInfoViewModel.getUser()
        with(binding) {
            nameListItem.body = user?.name.toTitleCase() + " " + user?.surname.toTitleCase()
            phoneListItem.body = user?.gsmNumber
            phoneListItem.setOnClickListener {
                navToChangeGSMNavigation()
            }
            configureEmail()
        }
    }

    override fun initObservers() {
        // These are tied to viewLifecycleOwner, so LiveData stops delivering results once the view
        // is destroyed.
        personalInfoViewModel.sendVerifyEmailResult.observe(viewLifecycleOwner, verifyEmailObserver)
        personalInfoViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    /**
     * Loading shows progress and finish hides it. Failures go to onFailed, and only success
     * reveals the open-mail button.
     */
    private val verifyEmailObserver = Observer<Resource<Unit>> {
        it.use(
            onSuccess = { resource ->
               onSendVerifyEmailSuccess(resource)
            },
            onFailed = { errorMessage ->
                onFailed(errorMessage)
            },
            onLoading = { showProgress() },
            onFinish = { hideProgress() }
        )
    }

    /**
     * Only success is handled, so a failed or loading fetch leaves the view showing the earlier
     * data.
     */
    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        it.use(
            onSuccess = { resource ->
                onGetUserSuccess(resource)
            }
        )
    }

    private fun onGetUserSuccess(resource: GetUserResponse) {
        // The response body is not read. The screen is redrawn from
        // personalInfoViewModel.getUser() instead.
        setViewData()
    }

    private fun navToChangeGSMNavigation() {
        // The analytics event is sent before navigating, so it is recorded even if the navigation
        // does not happen.
        sendEvent(Events.GSMGNC.key, Events.GSMGNC.definition)
        val action =
            PersonalInformationFragmentDirections
                .actionPersonalInformationFragmentToChangePhoneNumberNavigation()
        nav(action)
    }

    private fun sendEmailVerificationCode() {
        sendEvent(Events.EPOSTADLGONDER.key, Events.EPOSTADLGONDER.definition)
        // Uses the same token source as the user fetch in initUi.
        personalInfoViewModel.sendVerifyEmail(personalInfoViewModel.getUserToken())
    }

    private fun navToEnterEmailNavigation() {
        val action =
            PersonalInformationFragmentDirections
                .actionPersonalInformationFragmentToEnterEmailNavigation()
        nav(action)
    }
    private fun navToChangeEmailNavigation() {
        val action =
            PersonalInformationFragmentDirections
                .actionPersonalInformationFragmentToChangeEmailNavigation()
        nav(action)
    }

    private fun onSendVerifyEmailSuccess(resource: Unit) {
        showMessage(
            message = getString(R.string.sent_email_verification_link),
            status = SlidingTopStatus.SUCCESS
        )
        with(binding) {
            openMailButton.show()
        }

    }


    // Sets up the email row depending on whether the address is missing, unverified or verified
    private fun configureEmail() {
        with(binding) {
            // Both optional views are hidden first so that only the matching branch below shows
            // anything. This keeps a redraw from leaving stale views visible.
            editImageView.hide()
            // Hidden on every redraw, so a refreshed verified address no longer shows the warning.
            notApprovedEmailContentView.hide()
            openMailButton.setOnClickListener {
                context?.openEmailBox()
            }

            // A null or blank address offers to set a new one. A non-blank address that fails
            // isValidEmail falls through every branch and hides the whole row.
            if (user?.email.isNullOrBlank()) {
                emailListItem.body = getString(R.string.set_new_email)
                emailListItem.setOnClickListener {
                    navToEnterEmailNavigation()
                }
            } else if (user?.email.isValidEmail() && user?.emailVerified != true) {
                // This branch is reached when emailVerified is false or null, since "!= true"
                // treats a missing flag as unverified.
                notApprovedEmailContentView.show()
                emailListItem.body = user?.email
                emailListItem.setOnClickListener {
                    navToChangeEmailNavigation()
                }
                sendVerifyCodeButton.setOnClickListener {
                    sendEmailVerificationCode()
                }

            } else if (user?.email.isValidEmail() && user?.emailVerified == true) {
                // Each setOnClickListener replaces the row's previous listener, so repeated
                // redraws do not stack navigation actions.
                emailListItem.body = user?.email
                emailListItem.setOnClickListener {
                    navToChangeEmailNavigation()
                }
            } else
                emailListItem.hide()
        }
    }

}
