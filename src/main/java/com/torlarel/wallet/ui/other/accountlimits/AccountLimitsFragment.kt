/*
 * Shows the user's load and cash-withdrawal limits and, below them, one prompt card whose look and
 * action depend on the user's identity-verification state. initUi first fills the limit bars and
 * amount rows from the user held by the activity-scoped MainViewModel, then checkKyc picks one
 * configure method or hides the card. Each configure method rewrites the same introduceView (icon
 * tints, icon, title, description, buttons). Button taps log an event and then either navigate
 * within the graph or, through navToSdk, clear the back stack and start the verification SDK.
 */
package com.torlarel.wallet.ui.other.accountlimits

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.ApiDateFormats
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.KycProcessStatus
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentAccountLimitsBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.format
import com.torlarel.wallet.utils.isOver18
import com.torlarel.wallet.utils.parseFormattedDate
import com.torlarel.wallet.utils.extensions.getColorStateListById
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.isValidEmail
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLimitsFragment :
    Hilt_AccountLimitsFragment(R.layout.fragment_account_limits) {
    private val binding by viewBinding(FragmentAccountLimitsBinding::bind)
    private val args: AccountLimitsFragmentArgs by navArgs()
    /**
     * Scoped to the host activity rather than this fragment, so it outlives this screen and is
     * shared with the other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * A getter, not a stored value: each access calls getUser again. A null user makes every
     * amount below fall back to zero through orZero and every KYC check see null.
     */
    private val user get() = mainViewModel.getUser()
    /**
     * Preformatted limit text supplied by the navigating screen. It is inserted only into the
     * increase-limit and make-permanent descriptions.
     */
    private val kycLoadableLimitString get() = args.kycLoadableLimitString

    /**
     * startIconClick is a bound reference to this fragment's navBack, so the toolbar's start icon
     * goes back from this screen.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.my_account_limits, startIconClick = ::navBack
    )
    /**
     * Overrides the base fragment's configuration and carries only the toolbar setup.
     */
    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    companion object {
        const val DAY_FOR_LAST_DATE = 14
    }

    /**
     * Limits are drawn first and unconditionally. checkKyc touches only introduceView, so the
     * limit section still shows when the card is hidden.
     */
    override fun initUi() {
        setLimitsAndProgress()

        checkKyc()
    }

    /**
     * The remaining monthly load is the smaller of loadableLimit and monthlyLoadableLimit, and the
     * bar shows how much of loadableLimitDefault is used up. Example: loadableLimit 3000,
     * monthlyLoadableLimit 2000 and default 5000 give a remaining 2000, bar max 5000 and progress
     * 3000. Cash works the same way without the minimum: cashWithdrawLimit 1000 against a default
     * of 4000 gives progress 3000. With no user every value is zero, so both bars get max 0 and
     * progress 0.
     */
    private fun setLimitsAndProgress() {
        val monthlyLoadableLimit =
            minOf(user?.loadableLimit.orZero(), user?.monthlyLoadableLimit.orZero())
        binding.apply {
            monthlyLoadBalanceProgressBar.apply {
                // Converted to Int because the bar takes whole values. The remaining amount is
                // converted the same way before the subtraction.
                val loadableLimitDefault = user?.loadableLimitDefault.orZero().toInt()
                setMax(loadableLimitDefault)
                setProgress(loadableLimitDefault - monthlyLoadableLimit.toInt())
            }
            // Start text is the remaining amount and end text the full default, both formatted by
            // toTry.
            monthlyLoadBalanceRemainingAmountView.apply {
                startText = monthlyLoadableLimit.toTry()
                endText = user?.loadableLimitDefault.orZero().toTry()
            }
            // The monthly-limit row and the upper account limit row below both show
            // loadableLimitDefault, not separate figures.
            monthlyLoadableLimitCurrencyListItem.apply {
                endText = user?.loadableLimitDefault.orZero().toTry()
            }
            accountUpperLimitCurrencyListItem.apply {
                endText = user?.loadableLimitDefault.orZero().toTry()
            }
            annualCashWithdrawalProgressBar.apply {
                val annualCashWithdrawLimit = user?.cashWithdrawLimit.orZero().toInt()
                val annualCashWithdrawLimitDefault = user?.cashWithdrawLimitDefault.orZero().toInt()
                setMax(annualCashWithdrawLimitDefault)
                setProgress(annualCashWithdrawLimitDefault - annualCashWithdrawLimit)
            }
            // Shows the remaining cash withdrawal against its default. These are the same two
            // figures the annual bar above is built from.
            monthlyCashWithdrawalRemainingAmountView.apply {
                startText = user?.cashWithdrawLimit.orZero().toTry()
                endText = user?.cashWithdrawLimitDefault.orZero().toTry()
            }
            annualCashWithdrawalRemainingCurrencyListItem.apply {
                endText = user?.cashWithdrawLimitDefault.orZero().toTry()
            }
        }
    }

    /**
     * Two guards run before the status switch, so users not over 18 and users with UNAPPROVED
     * status never see the card. isOver18 receives the birthdate as is, including null when there
     * is no user. After that, the KYC status picks the branch and the process status picks the
     * card. For example, TCKN_VERIFIED with NONE offers the limit increase, while TEMP_APPROVED
     * with NONE falls to else and hides the card.
     */
    private fun checkKyc() {
        val kycStatus = user?.kycStatusEnum
        val kycProcessStatus = user?.kycProcessStatusEnum
        val isOver18 = isOver18(user?.birthdate)
        if (!isOver18) {
            hideIntroduceView()
            return
        }
        // This re-reads the user through the getter instead of using the kycStatus captured above;
        // both values come from getUser.
        if (user?.kycStatusEnum == KycStatus.UNAPPROVED) {
            hideIntroduceView()
            return
        }
        when (kycStatus) {
            // Kısıtlı
            KycStatus.TCKN_VERIFIED -> {
                // Unlike the other status branches, the else case here leaves introduceView
                // exactly as it is instead of hiding it.
                when (kycProcessStatus) {
                    // Kısıtlı - yükleme yapılmamış - limit arttır
                    KycProcessStatus.NONE -> configureIncreaseLimit()

                    // Kısıtlı - bir evrak yüklenmiş
                    KycProcessStatus.FIRST_DOC_UPLOADED -> {
                        // Kısıtlı - eksik adımları tamamla
                        configureMissingStep()
                    }

                    // Kısıtlı - birden çok evrak yüklenmiş
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> {
                        // Kısıtlı - eksik adımları tamamla
                        configureMissingStep()
                    }

                    // Kısıtlı - Checking file screen
                    KycProcessStatus.ALL_DOCS_UPLOADED -> {
                        // Kısıtlı - tüm evraklar yüklenmiş - checking file
                        configureCheckingFiles()
                    }

                    // Kısıtlı - dosya tekrar yükle
                    KycProcessStatus.DOC_REJECTED -> {
                        configureUploadFilesAgain()
                    }

                    // Kısıtlı - no upload screen - hide bottom button
                    KycProcessStatus.USER_REJECTED -> {
                        hideIntroduceView()
                    }

                    else -> Unit
                }
            }

            // Geçici limit arttırımı yapılmış (temp)
            KycStatus.TEMP_APPROVED -> {
                // Maps process states exactly as the TEMP_EXPIRED branch does, so an expired
                // temporary increase shows the same cards as an active one.
                when (kycProcessStatus) {
                    // Arttan model - bir veya birden çok evrak yüklenmiş - evrakları yükle
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> {
                        configureUploadFiles()
                    }

                    // Arttan model - Dosya bekleniyor, biz kontrol ediyoruz
                    KycProcessStatus.ALL_DOCS_UPLOADED -> {
                        configureCheckingFiles()
                    }

                    // Arttan model - dosya tekrar yükle
                    KycProcessStatus.DOC_REJECTED -> {
                        configureUploadFilesAgain()
                    }

                    // Arttan model - no upload screen - hide bottom button
                    KycProcessStatus.USER_REJECTED -> {
                        hideIntroduceView()
                    }

                    else -> hideIntroduceView()
                }
            }

            // Geçici limit arttırım süresi bitmiş
            KycStatus.TEMP_EXPIRED -> {
                when (kycProcessStatus) {
                    // Arttan model - bir veya birden çok evrak yüklenmiş - evrakları yükle
                    KycProcessStatus.DIGITAL_DOCS_UPLOADED -> {
                        configureUploadFiles()
                    }

                    // Arttan model - Dosya bekleniyor, biz kontrol ediyoruz
                    KycProcessStatus.ALL_DOCS_UPLOADED -> {
                        configureCheckingFiles()
                    }

                    // Arttan model - dosya tekrar yükle
                    KycProcessStatus.DOC_REJECTED -> {
                        configureUploadFilesAgain()
                    }

                    // Arttan model - no upload screen - hide bottom button
                    KycProcessStatus.USER_REJECTED -> {
                        hideIntroduceView()
                    }

                    else -> hideIntroduceView()
                }
            }

            // Arttan model
            KycStatus.APPROVED -> {
                // Both cases hide the card, so an APPROVED user never sees it, whatever the
                // process status.
                when (kycProcessStatus) {
                    // Arttan model - tüm dosyalar yüklenmiş
                    KycProcessStatus.ALL_DOCS_UPLOADED -> hideIntroduceView()

                    else -> hideIntroduceView()
                }
            }

            else -> hideIntroduceView()
        }
    }

    /**
     * Green card offering the limit increase, with kycLoadableLimitString embedded in its
     * description. The primary button logs KYC_LMTART and runs increaseLimits, which may route to
     * email entry or email verification before the SDK. The tertiary button opens the advantages
     * screen.
     */
    private fun configureIncreaseLimit() {
        binding.introduceView.apply {
            // context is nullable here, so a missing context only skips the tints, while
            // requireContext on the next lines would throw instead.
            iconImageView.backgroundTintList = context?.getColorStateListById(R.color.green_100)
            iconImageView.imageTintList = context?.getColorStateListById(R.color.green_300)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trends)
            iconImageView.setImageDrawable(icon)
            titleTextView.text = getString(R.string.account_limits_increase_limit_title)
            val desc =
                getString(R.string.account_limits_increase_limit_desc, kycLoadableLimitString)
            descriptionTextView.text = desc
            primaryButton.apply {
                show()
                text = getString(R.string.join_torlarel_plus_world)
                setOnClickListener {
                    sendEvent(Events.KYC_LMTART.key, Events.KYC_LMTART.definition)
                    increaseLimits()
                }
            }
            tertiaryButton.apply {
                show()
                text = getString(R.string.show_advantages_of_torlarel_plus)
                setOnClickListener { navToAccountAdvantagesFragment() }
            }
        }
    }

    /**
     * Red card used for both the one-document and the multi-document upload states. Its primary
     * button logs KYC_EKSIKA and goes straight to the SDK through completeMissingSteps.
     */
    private fun configureMissingStep() {
        binding.introduceView.apply {
            iconImageView.backgroundTintList = context?.getColorStateListById(R.color.red_100)
            iconImageView.imageTintList = context?.getColorStateListById(R.color.red_300)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trends)
            iconImageView.setImageDrawable(icon)
            titleTextView.text = getString(R.string.complete_missing_steps)
            descriptionTextView.text =
                getString(R.string.account_limits_complete_missing_steps_desc)
            primaryButton.apply {
                show()
                text = getString(R.string.complete_missing_steps_btn)
                setOnClickListener {
                    sendEvent(Events.KYC_EKSIKA.key, Events.KYC_EKSIKA.definition)
                    completeMissingSteps()
                }
            }
            tertiaryButton.apply {
                show()
                text = getString(R.string.show_advantages_of_torlarel_plus)
                setOnClickListener { navToAccountAdvantagesFragment() }
            }
        }
    }

    /**
     * Waiting state with no actions: both buttons are hidden, so the card only carries the
     * message.
     */
    private fun configureCheckingFiles() {
        binding.introduceView.apply {
            iconImageView.backgroundTintList = context?.getColorStateListById(R.color.yellow_100)
            iconImageView.imageTintList = context?.getColorStateListById(R.color.yellow_400)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_time_loading)
            iconImageView.setImageDrawable(icon)
            titleTextView.text = getString(R.string.checking_your_files)
            descriptionTextView.text = getString(R.string.account_limits_checking_your_files_desc)
            primaryButton.hide()
            tertiaryButton.hide()
        }
    }

    /**
     * Shown for temporary increases once digital documents are uploaded. It asks the user to make
     * the increase permanent and, when tempDate parses, adds a last-date line.
     */
    private fun configureUploadFiles() {
        binding.introduceView.apply {
            iconImageView.backgroundTintList = context?.getColorStateListById(R.color.red_100)
            iconImageView.imageTintList = context?.getColorStateListById(R.color.red_300)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_trends)
            iconImageView.setImageDrawable(icon)
            titleTextView.text = getString(R.string.make_increase_limits_permanent)
            val desc = getString(
                R.string.formatted_make_increase_limits_permanent_desc,
                kycLoadableLimitString
            )
            descriptionTextView.text = desc
            // tempDate is parsed with API_DATE_FORMAT and reformatted with MONTH_DAY_YEAR_PATTERN.
            // If it is missing or either step yields null, dateTextView is left untouched.
            user?.tempDate?.let {
                try {
                    val date = it.parseFormattedDate(ApiDateFormats.API_DATE_FORMAT)
                        ?.format(ApiDateFormats.MONTH_DAY_YEAR_PATTERN.format)
                    if (date != null) {
                        dateTextView.setTextAndVisibility(getString(R.string.last_date) + " $date")
                    }
                } catch (ex: Exception) {
                    // Any parse or format exception is only printed, so the card still appears,
                    // just without the date line.
                    ex.printStackTrace()
                }
            }
            primaryButton.apply {
                show()
                text = getString(R.string.upload_contract)
                setOnClickListener {
                    sendEvent(Events.KYC_SZLYUK.key, Events.KYC_SZLYUK.definition)
                    uploadContract()
                }
            }
            // Only one action on this card; the advantages link is hidden.
            tertiaryButton.hide()
        }
    }

    /**
     * Used after a document rejection in every status branch. It reuses the missing-steps button
     * label but logs KYC_TKRYUK before reaching the SDK.
     */
    private fun configureUploadFilesAgain() {
        binding.introduceView.apply {
            iconImageView.backgroundTintList = context?.getColorStateListById(R.color.red_100)
            iconImageView.imageTintList = context?.getColorStateListById(R.color.red_300)
            val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_folder)
            iconImageView.setImageDrawable(icon)
            titleTextView.text = getString(R.string.upload_file_again)
            descriptionTextView.text = getString(R.string.account_limits_upload_file_again_desc)
            primaryButton.apply {
                show()
                text = getString(R.string.complete_missing_steps_btn)
                setOnClickListener {
                    sendEvent(Events.KYC_TKRYUK.key, Events.KYC_TKRYUK.definition)
                    completeMissingSteps()
                }
            }
            tertiaryButton.hide()
        }
    }

    private fun hideIntroduceView() {
        // Hides the whole card root, not just its buttons; nothing on this screen shows the root
        // again.
        binding.introduceView.root.hide()
    }

    /**
     * Email is handled before the SDK. An unverified user with no email is sent to enter one, and
     * an unverified user with a valid email is sent to verify it. Both checks compare
     * emailVerified with false, so a null flag, a verified user or an unverified user whose
     * non-empty email fails isValidEmail all go on to the SDK.
     */
    private fun increaseLimits() {
        if (user?.emailVerified == false && user?.email.isNullOrEmpty()) {
            nav(
                AccountLimitsFragmentDirections.actionAccountLimitsFragmentToEnterEmailNavigation(
                    isFromKyc = true
                )
            )
            return
        }
        if (user?.emailVerified == false && user?.email.isValidEmail()) {
            nav(AccountLimitsFragmentDirections.actionAccountLimitsFragmentToKycVerifyEmailNavigation())
            return
        }
        navToSdk()
    }

    /**
     * completeMissingSteps and uploadContract both reduce to navToSdk; they differ only in which
     * buttons call them.
     */
    private fun completeMissingSteps() {
        navToSdk()
    }

    private fun uploadContract() {
        navToSdk()
    }

    private fun navToSdk() {
        // The back stack is cleared before the SDK starts. The identity number is read afterwards
        // through the activity-scoped view model, and a null number is passed as an empty string.
        navWithClearStack()
        startAmaniSdk(user?.tcIdentificationNumber.orEmpty())
    }

    private fun navToAccountAdvantagesFragment() {
        // Every route to the advantages screen logs KYC_INFO here, so the card buttons do not log
        // it themselves.
        sendEvent(Events.KYC_INFO.key, Events.KYC_INFO.definition)
        nav(AccountLimitsFragmentDirections.actionAccountLimitsFragmentToAccountAdvantagesNavigation())
    }
}
