/*
 * Runs a modal screen that shows what a limit increase unlocks and a guide card for the user's
 * identity verification stage. initUi sends two LimitModalViewModel requests, and initObservers
 * subscribes to their LiveData results. A limits result fills three benefit rows. A user result
 * makes checkKyc pick a guide card from the User held in the activity-scoped MainViewModel, not
 * from the response. The card and button handlers then lead to email entry, email verification,
 * the account advantages screen, or navBack followed by startAmaniSdk.
 */
package com.torlarel.wallet.ui.other.limitmodal

import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.GuideInfoCardButton
import com.torlarel.wallet.data.models.GuideInfoCardConfiguration
import com.torlarel.wallet.data.models.KycProcessStatus
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.users.GetUserResponse
import com.torlarel.wallet.data.network.response.users.UserLimitsResponse
import com.torlarel.wallet.databinding.FragmentLimitModalBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.invisible
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.setAnnotatedSpannableText
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitModalFragment : Hilt_LimitModalFragment(R.layout.fragment_limit_modal) {

    private val binding by viewBinding(FragmentLimitModalBinding::bind)
    /**
     * limitModalViewModel is scoped to this fragment, so its requests and results are dropped with
     * it; mainViewModel is scoped to the activity, so the User read below is shared with other
     * screens.
     */
    private val limitModalViewModel by viewModels<LimitModalViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * The toolbar's start icon closes the modal through navBack.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.switch_to_the_torlarel_plus,
        startIconClick = ::navBack,
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * This is read again from MainViewModel on every access, so consecutive reads in one method
     * can see different values if that user changes.
     */
    private val user: User?
        get() = mainViewModel.getUser()

    override fun initUi() {
        limitModalViewModel.getUser()

        binding.primaryButton.setOnClickListener {
            // The primary button logs its event and goes straight to increaseLimits, skipping the
            // account advantages check that the guide card button applies.
            sendEvent(Events.LIMITARTTIR.key, Events.LIMITARTTIR.definition)
            increaseLimits()
        }

        binding.tertiaryButton.setOnClickListener {
            navToAccountAdvantageFragment()
        }

        getUserLimits()
    }

    override fun initObservers() {
        limitModalViewModel.userLimitsResult.observe(viewLifecycleOwner, userLimitsObserver)
        limitModalViewModel.getUserResult.observe(viewLifecycleOwner, getUserObserver)
    }

    private fun getUserLimits() {
        limitModalViewModel.getUserLimits()
    }

    /**
     * Passes success, failure, show-progress and hide-progress handlers to Resource.use, so this
     * request drives the progress indicator.
     */
    private val userLimitsObserver = Observer<Resource<UserLimitsResponse>> {
        it.use(
            ::onUserLimitsSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    private fun onUserLimitsSuccess(response: UserLimitsResponse) {
        binding.itemsBaseView.show()

        binding.itemsView.item1TextView.setAnnotatedSpannableText(
            stringResId = R.string.can_create_foreign_currency_account,
            colorResId = R.color.gray_500
        )
        binding.itemsView.item2TextView.setAnnotatedSpannableText(
            stringResId = R.string.can_transfer_all_time,
            colorResId = R.color.gray_500
        )
        // The third row is HTML, filled with the loadable limit; a null kycLoadableLimit becomes
        // zero through orZero before toTry formats it.
        binding.itemsView.item3TextView.text =
            HtmlCompat.fromHtml(
                getString(
                    R.string.formatted_increase_limit,
                    response.kycLoadableLimit.orZero().toTry()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    /**
     * Both observers route failures here, so a failed user request also makes the benefit rows
     * invisible, not only a failed limits request.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        binding.itemsBaseView.invisible()
    }

    private val getUserObserver = Observer<Resource<GetUserResponse>> {
        // Only success and failure handlers are given, so the user request shows no progress
        // indicator.
        it.use(::onGetUserSuccess, ::onFailed)
    }

    /**
     * The response itself is ignored; checkKyc works from mainViewModel's user.
     */
    private fun onGetUserSuccess(response: GetUserResponse) {
        checkKyc()
    }

    private fun checkKyc() {
        val kycStatus = user?.kycStatusEnum
        val kycProcessStatus = user?.kycProcessStatusEnum

        // UNAPPROVED hides the card before the status table is consulted.
        if (user?.kycStatusEnum == KycStatus.UNAPPROVED) {
            hideGuideView()
        } else {
            when (kycStatus) {
                // For TCKN_VERIFIED, a null process status matches the empty branch, so the card
                // keeps whatever visibility and configuration it already had.
                KycStatus.TCKN_VERIFIED -> {
                    when (kycProcessStatus) {
                        KycProcessStatus.NONE -> showIncreaseLimitGuide()
                        KycProcessStatus.FIRST_DOC_UPLOADED, KycProcessStatus.DIGITAL_DOCS_UPLOADED -> showMissingStepGuide()
                        KycProcessStatus.ALL_DOCS_UPLOADED -> showCheckingFilesGuide()
                        KycProcessStatus.DOC_REJECTED -> showUploadFilesAgainGuide()
                        KycProcessStatus.USER_REJECTED -> hideGuideView()
                        null -> {}
                    }
                }
                // TEMP_APPROVED and TEMP_EXPIRED use the same mapping: digital documents lead to
                // the upload card, all documents to the checking card, a rejected document to the
                // re-upload card, and every other process status hides the card.
                KycStatus.TEMP_APPROVED -> {
                    when (kycProcessStatus) {
                        KycProcessStatus.DIGITAL_DOCS_UPLOADED -> showUploadFilesGuide()
                        KycProcessStatus.ALL_DOCS_UPLOADED -> showCheckingFilesGuide()
                        KycProcessStatus.DOC_REJECTED -> showUploadFilesAgainGuide()
                        KycProcessStatus.USER_REJECTED -> hideGuideView()
                        KycProcessStatus.FIRST_DOC_UPLOADED, KycProcessStatus.NONE, null -> hideGuideView()
                    }
                }
                KycStatus.TEMP_EXPIRED -> {
                    when (kycProcessStatus) {
                        KycProcessStatus.DIGITAL_DOCS_UPLOADED -> showUploadFilesGuide()
                        KycProcessStatus.ALL_DOCS_UPLOADED -> showCheckingFilesGuide()
                        KycProcessStatus.DOC_REJECTED -> showUploadFilesAgainGuide()
                        KycProcessStatus.USER_REJECTED -> hideGuideView()
                        KycProcessStatus.FIRST_DOC_UPLOADED, KycProcessStatus.NONE, null -> hideGuideView()
                    }
                }
                // Both branches hide the card, so APPROVED never shows a guide; a null user or
                // status falls to the outer else and is hidden too.
                KycStatus.APPROVED -> {
                    when (kycProcessStatus) {
                        KycProcessStatus.ALL_DOCS_UPLOADED -> hideGuideView()
                        else -> hideGuideView()
                    }
                }
                else -> hideGuideView()
            }
        }

    }

    private fun showIncreaseLimitGuide() {
        // This is the only card whose button goes through onIncreaseLimitButtonClicked and its
        // account advantages check.
        val button = GuideInfoCardButton(
            textResId = R.string.begin_now,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.green_200,
            rippleColorResId = R.color.green_300,
            onButtonClicked = ::onIncreaseLimitButtonClicked
        )
        val configuration = GuideInfoCardConfiguration(
            title = getString(R.string.other_account_limits_increase_limit_title),
            body = getString(R.string.other_account_limits_increase_limit_desc),
            backgroundColorResId = R.color.green_300,
            iconResId = R.drawable.ic_trends,
            button = button
        )
        binding.guideInfoCardView.setConfiguration(configuration)
        binding.guideInfoCardView.show()
    }

    private fun showMissingStepGuide() {
        val button = GuideInfoCardButton(
            textResId = R.string.complete_steps,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_200,
            rippleColorResId = R.color.red_300,
            onButtonClicked = ::onMissingStepsButtonClicked
        )
        val configuration = GuideInfoCardConfiguration(
            title = getString(R.string.complete_missing_steps),
            body = getString(R.string.account_limits_complete_missing_steps_desc),
            backgroundColorResId = R.color.red_300,
            iconResId = R.drawable.ic_trends,
            button = button
        )
        binding.guideInfoCardView.setConfiguration(configuration)
        binding.guideInfoCardView.show()
    }

    private fun showCheckingFilesGuide() {
        // No button is passed, so this card is informational while files are being checked.
        val configuration = GuideInfoCardConfiguration(
            title = getString(R.string.checking_your_files),
            body = getString(R.string.account_limits_checking_your_files_desc),
            backgroundColorResId = R.color.yellow_400,
            iconResId = R.drawable.ic_time_loading
        )
        binding.guideInfoCardView.setConfiguration(configuration)
        binding.guideInfoCardView.show()
    }

    private fun showUploadFilesGuide() {
        val button = GuideInfoCardButton(
            textResId = R.string.upload_contract,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_kyc_button,
            rippleColorResId = R.color.red_kyc_button_ripple,
            onButtonClicked = ::onUploadFilesButtonClicked
        )
        val configuration = GuideInfoCardConfiguration(
            title = getString(R.string.upload_file_other_title),
            body = getString(R.string.make_increase_limits_permanent_desc),
            backgroundColorResId = R.color.yellow_400,
            iconResId = R.drawable.ic_trends,
            button = button
        )
        binding.guideInfoCardView.setConfiguration(configuration)
        binding.guideInfoCardView.show()
    }

    private fun showUploadFilesAgainGuide() {
        val button = GuideInfoCardButton(
            textResId = R.string.upload_files,
            textColorResId = R.color.white,
            backgroundColorResId = R.color.red_200,
            rippleColorResId = R.color.red_300,
            onButtonClicked = ::onUploadFilesAgainButtonClicked
        )
        val configuration = GuideInfoCardConfiguration(
            title = getString(R.string.upload_file_again),
            body = getString(R.string.account_limits_upload_file_again_desc),
            backgroundColorResId = R.color.red_300,
            iconResId = R.drawable.ic_folder,
            button = button
        )
        binding.guideInfoCardView.setConfiguration(configuration)
        binding.guideInfoCardView.show()
    }

    private fun hideGuideView() = binding.guideInfoCardView.hide()

    private fun onIncreaseLimitButtonClicked() {
        // The first click stores the viewed flag as true before opening the advantages screen, so
        // later clicks skip straight to increaseLimits.
        if (limitModalViewModel.accountAdvantagesViewedBefore()) {
            increaseLimits()
        } else {
            limitModalViewModel.setAccountAdvantagesViewedStatus(true)
            navToAccountAdvantageFragment()
        }
    }

    /**
     * Decides the route in order. If emailVerified is false and the email is null or empty, the
     * user goes to email entry. If emailVerified is false and isValidEmail accepts the address,
     * the user goes to email verification. Everything else reaches navToSdk, including
     * emailVerified true or null, and an unverified non-empty email that isValidEmail rejects.
     */
    private fun increaseLimits() {
        if (user?.emailVerified == false) {
            if (user?.email.isNullOrEmpty()) {
                nav(LimitModalFragmentDirections.actionLimitModalFragmentToEnterEmailNavigation())
                return
            }
        }

        if (user?.emailVerified == false) {
            if (user?.email.isValidEmail()) {
                nav(LimitModalFragmentDirections.actionLimitModalFragmentToKycVerifyEmailNavigation())
                return
            }
        }

        navToSdk()
    }

    private fun onMissingStepsButtonClicked() {
        // Each guide button logs the same KYC_BOX event and tells the cards apart by the state
        // string stored under the STATE key.
        Bundle().apply { putString(EventTypes.STATE.key, KYCBoxStates.MISSING_STEPS.state) }.run {
            sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, this)
        }
        navToSdk()
    }

    private fun onUploadFilesButtonClicked() {
        // Sends the UPLOAD_FILES state before closing the modal and starting the SDK.
        Bundle().apply { putString(EventTypes.STATE.key, KYCBoxStates.UPLOAD_FILES.state) }.run {
            sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, this)
        }
        navToSdk()
    }

    private fun onUploadFilesAgainButtonClicked() {
        // Sends the UPLOAD_AGAIN state before closing the modal and starting the SDK.
        Bundle().apply { putString(EventTypes.STATE.key, KYCBoxStates.UPLOAD_AGAIN.state) }.run {
            sendEvent(Events.KYC_BOX.key, Events.KYC_BOX.definition, this)
        }
        navToSdk()
    }

    private fun navToSdk() {
        // The modal is popped before the SDK starts. The ID number is read through the user
        // getter, so a null user or number sends an empty string.
        navBack()
        startAmaniSdk(user?.tcIdentificationNumber.orEmpty())
    }

    private fun navToAccountAdvantageFragment() {
        // The tertiary button and a first-time increase-limit card click both open the account
        // advantages screen.
        nav(LimitModalFragmentDirections.actionLimitModalFragmentToAccountAdvantagesNavigation())
    }

    /**
     * Holds the analytics values sent as the STATE parameter of the KYC_BOX event; the strings are
     * sent exactly as written.
     */
    private enum class KYCBoxStates(val state: String) {
        INCREASE_LIMIT("limitarttir"),
        MISSING_STEPS("eksikadım"),
        UPLOAD_FILES("sozlesmeyukle"),
        UPLOAD_AGAIN("tekraryukle")
    }
}
