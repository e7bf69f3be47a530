/*
 * Shows the "other" tab: a profile header, a kyc guide card, links to the other app sections and a
 * logout action. initUi asks OtherFragmentViewModel for the user and the user limits, and
 * initObservers routes both results into checkKyc. checkKyc reads the user kept by MainViewModel
 * and picks one guide card from the kyc status and process status, or hides the card. Each guide
 * button logs a KYC_BOX event carrying a KYCBoxStates value and starts the Amani sdk.
 * kycLoadableLimit is shared state: it is empty until the limits response arrives, and it is only
 * read when the account limits screen opens.
 */
package com.torlarel.wallet.ui.other.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.models.BadgeEnum
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.GuideInfoCardButton
import com.torlarel.wallet.data.models.GuideInfoCardConfiguration
import com.torlarel.wallet.data.models.KycProcessStatus
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.databinding.FragmentOtherBinding
import com.torlarel.wallet.ui.main.MainActivity
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.format
import com.torlarel.wallet.utils.isOver18
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.toTitleCase
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.visilabs.Visilabs
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class OtherFragment : Hilt_OtherFragment(R.layout.fragment_other) {

    private val binding: FragmentOtherBinding by viewBinding(FragmentOtherBinding::bind)
    private val otherViewModel: OtherFragmentViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(isBottomNavigationNeed = true)

    /**
     * Set only by onUserLimitsSuccess. navToAccountLimitsFragment turns null into zero, so a tap
     * before the limits response arrives opens the limits screen with a limit of 0.
     */
    private var kycLoadableLimit: BigDecimal? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled, so back goes to
        // navWithClearStack while the fragment is at least started. It is added in onCreate, so it
        // is registered once per fragment instance and not again each time the view is rebuilt.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navWithClearStack()
                }
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast makes this do nothing when the fragment is hosted by any activity other
        // than MainActivity.
        removeBadge()
    }

    override fun initUi() {
        // The response is handled in getUserObserver; the header below is filled right away from
        // the user MainViewModel already holds.
        otherViewModel.getUser(otherViewModel.getUserToken())
        with(binding) {
            with(customUserProfileView) {
                profileCardView.setOnClickListener { navToPersonalInfoNavigation() }
                // A null user or a null kyc status compares unequal to APPROVED, so the check mark
                // stays off.
                isChecked = getUser()?.kycStatusEnum == KycStatus.APPROVED
                // With a null user both parts go through toTitleCase as null, and the title is
                // joined with a single space.
                title = "${getUser()?.name.toTitleCase()} ${getUser()?.surname.toTitleCase()}"
                // Later checks override earlier ones. APPROVED gives torlarel_plus, TCKN_VERIFIED
                // with process NONE gives standard, and every other case keeps verified_title.
                var body = getString(R.string.verified_title)
                if (getUser()?.kycStatusEnum == KycStatus.APPROVED) {
                    body = getString(R.string.torlarel_plus)
                }
                if (getUser()?.kycStatusEnum == KycStatus.TCKN_VERIFIED &&
                    getUser()?.kycProcessStatusEnum == KycProcessStatus.NONE
                ) {
                    body = getString(R.string.standard)
                }
                this.body = body
            }
            accountLimitsListItem.setOnClickListener { navToAccountLimitsFragment() }
            inviteFriendsListItem.setOnClickListener { navToInviteFriendsFragment() }
            settingsListItem.setOnClickListener { navToSettingsFragment() }
            torlarelSpotsListItem.setOnClickListener { navToCashWithdrawalSpotsNavigation() }
            faqListItem.setOnClickListener { navToFAQFragment() }
            communicationAndSupportListItem.setOnClickListener { navToCommunicationAndSupportNavigation() }
            logoutListItem.setOnClickListener { onLogoutButtonClicked() }
        }

        // The limits response feeds kycLoadableLimit and also runs checkKyc, so the guide card can
        // be evaluated twice, once per response.
        getUserLimits()
    }

    override fun initObservers() {
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again when it is rebuilt.
        otherViewModel.userLimitsResult.observe(viewLifecycleOwner, userLimitsObserver)
        otherViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    /**
     * A field holding one observer instance, so each observe call registers the same object;
     * failures go to onFailed.
     */
    private val userLimitsObserver = Observer<Resource<UserLimitsResponse>> { result ->
        result.use(::onUserLimitsSuccess, ::onFailed)
    }

    private fun getUserLimits() {
        otherViewModel.getUserLimits()
    }

    /**
     * Stores the limit before checkKyc, so it is in place when the limits screen is opened.
     */
    private fun onUserLimitsSuccess(response: UserLimitsResponse) {
        kycLoadableLimit = response.kycLoadableLimit
        checkKyc()
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> { result ->
        result.use(::onGetUserSuccess, ::onFailed)
    }

    /**
     * The guide is recomputed from MainViewModel's user through checkKyc; nothing from the
     * response is read here.
     */
    private fun onGetUserSuccess(response: GetUserResponse) {
        checkKyc()
    }

    /**
     * Turns the kyc status and process status into one guide card, or hides the card. Examples:
     * TCKN_VERIFIED with DOC_REJECTED shows the upload again card. TEMP_APPROVED with NONE matches
     * no branch, falls through and hides the card. APPROVED always ends hidden, through its own
     * branch or the fall through. Each show or hide returns at once, so only the last line catches
     * the unmatched cases.
     */
    private fun checkKyc() {
        val kycStatusEnum = getUser()?.kycStatusEnum
        val kycProcessStatusEnum = getUser()?.kycProcessStatusEnum
        // A user younger than 18, an UNAPPROVED status or a missing status hides the card before
        // any branch is tried.
        if (!isOver18(getUser()?.birthdate) ||
            getUser()?.kycStatusEnum == KycStatus.UNAPPROVED ||
            kycStatusEnum == null
        ) {
            return hideGuideView()
        }
        when (kycStatusEnum) {
            KycStatus.TCKN_VERIFIED -> {
                // Unknown or missing process status leaves the guide card as it is
                when (kycProcessStatusEnum) {
                    KycProcessStatus.NONE -> return showIncreaseLimitGuide()
                    KycProcessStatus.FIRST_DOC_UPLOADED -> return showMissingStepGuide()
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> return showMissingStepGuide()
                    KycProcessStatus.ALL_DOCS_UPLOADED -> return showCheckingFilesGuide()
                    KycProcessStatus.DOC_REJECTED -> return showUploadFilesAgainGuide()
                    KycProcessStatus.USER_REJECTED -> return hideGuideView()
                    else -> return
                }
            }

            // TEMP_APPROVED and TEMP_EXPIRED map the same way; a process status not listed falls
            // through to hideGuideView.
            KycStatus.TEMP_APPROVED -> {
                when (kycProcessStatusEnum) {
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> return showUploadFilesGuide()
                    KycProcessStatus.ALL_DOCS_UPLOADED -> return showCheckingFilesGuide()
                    KycProcessStatus.DOC_REJECTED -> return showUploadFilesAgainGuide()
                    KycProcessStatus.USER_REJECTED -> return hideGuideView()
                    else -> Unit
                }
            }

            KycStatus.TEMP_EXPIRED -> {
                when (kycProcessStatusEnum) {
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> return showUploadFilesGuide()
                    KycProcessStatus.ALL_DOCS_UPLOADED -> return showCheckingFilesGuide()
                    KycProcessStatus.DOC_REJECTED -> return showUploadFilesAgainGuide()
                    KycProcessStatus.USER_REJECTED -> return hideGuideView()
                    else -> Unit
                }
            }

            KycStatus.APPROVED -> {
                when (kycProcessStatusEnum) {
                    KycProcessStatus.ALL_DOCS_UPLOADED -> return hideGuideView()
                    else -> Unit
                }
            }

            else -> Unit
        }
        hideGuideView()
    }

    /**
     * Green card for a TCKN_VERIFIED user with process NONE; the button goes to
     * onIncreaseLimitButtonClicked.
     */
    private fun showIncreaseLimitGuide() {
        val guideInfoCardButton = GuideInfoCardButton(
            textResId = R.string.begin_now,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.green_200,
            rippleColorResId = R.color.green_300,
            onButtonClicked = { onIncreaseLimitButtonClicked() },
        )
        val guideInfoCardConfiguration = GuideInfoCardConfiguration(
            title = getString(R.string.other_account_limits_increase_limit_title),
            body = getString(R.string.other_account_limits_increase_limit_desc),
            backgroundColorResId = R.color.green_300,
            iconResId = R.drawable.ic_trends,
            button = guideInfoCardButton,
        )
        // The configuration is set before the view is shown, so the card never appears with the
        // previous state's content.
        binding.guideInfoCardView.setConfiguration(guideInfoCardConfiguration)
        binding.guideInfoCardView.show()
    }

    private fun showMissingStepGuide() {
        val guideInfoCardButton = GuideInfoCardButton(
            textResId = R.string.complete_steps,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_200,
            rippleColorResId = R.color.red_300,
            onButtonClicked = { onMissingStepsButtonClicked() },
        )
        val guideInfoCardConfiguration = GuideInfoCardConfiguration(
            title = getString(R.string.complete_missing_steps),
            body = getString(R.string.account_limits_complete_missing_steps_desc),
            backgroundColorResId = R.color.red_300,
            iconResId = R.drawable.ic_trends,
            button = guideInfoCardButton,
        )
        binding.guideInfoCardView.setConfiguration(guideInfoCardConfiguration)
        binding.guideInfoCardView.show()
    }

    /**
     * Has no button, so the card only informs while the files are checked.
     */
    private fun showCheckingFilesGuide() {
        val guideInfoCardConfiguration = GuideInfoCardConfiguration(
            title = getString(R.string.checking_your_files),
            body = getString(R.string.account_limits_checking_your_files_desc),
            backgroundColorResId = R.color.yellow_400,
            iconResId = R.drawable.ic_time_loading,
        )
        binding.guideInfoCardView.setConfiguration(guideInfoCardConfiguration)
        binding.guideInfoCardView.show()
    }

    /**
     * Shown only for TEMP_APPROVED and TEMP_EXPIRED with DIGITAL_DOCS_UPLOADED. Besides the card,
     * it rewrites the profile body with the user's tempDate.
     */
    private fun showUploadFilesGuide() {
        val guideInfoCardButton = GuideInfoCardButton(
            textResId = R.string.upload_contract,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_kyc_button,
            rippleColorResId = R.color.red_kyc_button_ripple,
            onButtonClicked = { onUploadFilesButtonClicked() },
        )
        val guideInfoCardConfiguration = GuideInfoCardConfiguration(
            title = getString(R.string.upload_file_other_title),
            body = getString(R.string.make_increase_limits_permanent_desc),
            backgroundColorResId = R.color.yellow_400,
            iconResId = R.drawable.ic_trends,
            button = guideInfoCardButton,
        )
        binding.guideInfoCardView.setConfiguration(guideInfoCardConfiguration)
        binding.guideInfoCardView.show()

        // Runs only when tempDate is not null. Any exception from parsing or formatting is
        // printed, and the body then keeps the text initUi set.
        getUser()?.tempDate?.let { lastDate ->
            try {
                val date = lastDate.parseFormattedDate(
                    ApiDateFormats.API_DATE_FORMAT,
                )
                // If parsing yields null, dateString is null and the body is filled with an empty
                // date.
                val dateString = date?.format(ApiDateFormats.MONTH_DAY_YEAR_PATTERN.format)
                binding.customUserProfileView.body = getString(R.string.formatted_last_date, dateString.orEmpty())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showUploadFilesAgainGuide() {
        val guideInfoCardButton = GuideInfoCardButton(
            textResId = R.string.upload_files,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_200,
            rippleColorResId = R.color.red_300,
            onButtonClicked = { onUploadFilesAgainButtonClicked() },
        )
        val guideInfoCardConfiguration = GuideInfoCardConfiguration(
            title = getString(R.string.upload_file_again),
            body = getString(R.string.account_limits_upload_file_again_desc),
            backgroundColorResId = R.color.red_300,
            iconResId = R.drawable.ic_folder,
            button = guideInfoCardButton,
        )
        binding.guideInfoCardView.setConfiguration(guideInfoCardConfiguration)
        binding.guideInfoCardView.show()
    }

    private fun hideGuideView() {
        binding.guideInfoCardView.hide()
    }

    private fun onIncreaseLimitButtonClicked() {
        // The first tap marks the advantages screen as viewed and opens it. Every later tap goes
        // straight to increaseLimits.
        if (otherViewModel.accountAdvantagesViewedBefore()) {
            increaseLimits()
        } else {
            otherViewModel.setAccountAdvantagesViewedStatus(true)
            navToAccountAdvantagesFragment()
        }
    }

    /**
     * Checks the email before the sdk. Unverified with no email opens email entry. Unverified with
     * a valid email opens email verification. Every other case logs the event and starts the sdk:
     * verified, a null emailVerified, or an unverified email that is not empty and not valid.
     */
    private fun increaseLimits() {
        if (getUser()?.emailVerified == false && getUser()?.email.isNullOrEmpty()) {
            nav(
                direction = OtherFragmentDirections
                    .actionOtherFragmentToEnterEmailNavigation(
                        true,
                    ),
            )
        } else if (getUser()?.emailVerified == false &&
            getUser()?.email.isValidEmail()
        ) {
            nav(
                direction = OtherFragmentDirections
                    .actionOtherFragmentToKycVerifyEmailNavigation(),
            )
        } else {
            // The bundle's STATE value tells the KYC_BOX event which card's button was tapped; the
            // three handlers below do the same with their own KYCBoxStates value.
            val bundle = Bundle()
            bundle.putString(EventTypes.STATE.key, KYCBoxStates.INCREASE_LIMIT.state)
            sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, bundle)
            navToSdk()
        }
    }

    private fun onMissingStepsButtonClicked() {
        val bundle = Bundle()
        bundle.putString(EventTypes.STATE.key, KYCBoxStates.MISSING_STEPS.state)
        sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, bundle)
        navToSdk()
    }

    private fun onUploadFilesButtonClicked() {
        val bundle = Bundle()
        bundle.putString(EventTypes.STATE.key, KYCBoxStates.UPLOAD_FILES.state)
        sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, bundle)
        navToSdk()
    }

    private fun onUploadFilesAgainButtonClicked() {
        val bundle = Bundle()
        bundle.putString(EventTypes.STATE.key, KYCBoxStates.UPLOAD_AGAIN.state)
        sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, bundle)
        navToSdk()
    }

    private fun navToSdk() {
        // A missing identification number is passed as an empty string, not null.
        startAmaniSdk(getUser()?.tcIdentificationNumber.orEmpty())
    }

    private fun getUser(): User? {
        // Reads the user from the activity scoped MainViewModel on each call, so every check sees
        // the value held there at that moment.
        return mainViewModel.getUser()
    }

    private fun removeBadge() {
        (activity as? MainActivity)?.removeBadge(BadgeEnum.OTHER)
    }

    private fun navToPersonalInfoNavigation() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentPersonalInformationNavigation())
    }

    private fun navToAccountAdvantagesFragment() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentToAccountAdvantagesNavigation())
    }

    private fun navToAccountLimitsFragment() {
        nav(
            direction = OtherFragmentDirections
                .actionOtherFragmentToAccountLimitsNavigation(
                    kycLoadableLimit.orZero().toTry(),
                ),
        )
    }

    private fun navToInviteFriendsFragment() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentToInviteFriendsNavigation())
    }

    private fun navToSettingsFragment() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentToSettingsNavigation())
    }

    private fun navToCashWithdrawalSpotsNavigation() {
        // The two named events and the Adjust event are sent before navigating, on each tap.
        sendEvent(Events.NOKTANAKIT_VIEW.key, Events.NOKTANAKIT_VIEW.definition)
        sendEvent(AdjustEvents.NOKTA_VIEW.code)
        sendEvent(Events.NOKTA_VIEW.key, Events.NOKTA_VIEW.definition)
        nav(
            direction = OtherFragmentDirections
                .actionOtherFragmentToCashWithdrawalSpotsNavigation(true),
        )
    }

    private fun navToFAQFragment() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentToFaqNavigation())
    }

    private fun navToCommunicationAndSupportNavigation() {
        nav(direction = OtherFragmentDirections.actionOtherFragmentToCommunicationAndSupportNavigation())
    }

    private fun onLogoutButtonClicked() {
        // Logout happens only when the positive button of the confirmation sheet is pressed; the
        // negative button leaves the user signed in.
        val alertBottomSheetConfiguration = AlertBottomSheetConfiguration(
            title = getString(R.string.warning),
            body = getString(R.string.are_you_sure_to_log_out),
            positiveButtonTextResId = R.string.log_out,
            negativeButtonTextResId = R.string.no_cancel,
            onPositiveButtonClick = { logoutAndNavToOnBoardingNavigation() },
        )
        navToAlertBottomSheet(alertBottomSheetConfiguration)
    }

    /**
     * The steps run in order: the logout event, the Visilabs logout, clearing MainViewModel's
     * state and the view model's logout. The intent is built from the context before the activity
     * is finished, and a fresh MainActivity is then started.
     */
    private fun logoutAndNavToOnBoardingNavigation() {
        sendEvent(Events.CIKISYAP.key, Events.CIKISYAP.definition)
        Visilabs.CallAPI().logout()
        mainViewModel.clear()
        otherViewModel.logout()
        val intent = Intent(context, MainActivity::class.java)
        activity?.finish()
        startActivity(intent)
    }
}

/**
 * Each value holds the string sent as the STATE parameter of the KYC_BOX event, one per guide
 * button that starts the sdk.
 */
private enum class KYCBoxStates(
    val state: String,
) {
    INCREASE_LIMIT("limitarttir"),
    MISSING_STEPS("eksikad\u0131m"),
    UPLOAD_FILES("sozlesmeyukle"),
    UPLOAD_AGAIN("tekraryukle"),
}
