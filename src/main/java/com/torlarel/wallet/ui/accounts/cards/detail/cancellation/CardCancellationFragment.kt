/*
 * Runs a two-step card closing flow for the card whose token arrives in the navigation args. The
 * user picks a reason from a radio group or types one into a free-text field, and the continue
 * button asks the view model for step 1. When step 1 succeeds, the fragment stores the
 * confirmation token and card counts and shows a warning bottom sheet. Confirming the sheet sends
 * step 2 with that stored token. When step 2 succeeds, an analytics event carries the card type,
 * product code and chosen reason, and the flow moves to the success screen.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.AlertBottomSheetConfiguration
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.users.CloseCardStep2Request
import com.torlarel.wallet.data.network.response.cards.CloseCardStep1Response
import com.torlarel.wallet.databinding.FragmentCardCancellationBinding
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.margin
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardCancellationFragment : Hilt_CardCancellationFragment(R.layout.fragment_card_cancellation) {

    private val cardCancellationViewModel: CardCancellationViewModel by viewModels()
    private val binding: FragmentCardCancellationBinding by viewBinding(FragmentCardCancellationBinding::bind)
    private val args: CardCancellationFragmentArgs by navArgs()
    /**
     * Read from the navigation args on each access, so it always reflects the args this fragment
     * was opened with.
     */
    private val cardData: CardCancellationData get() = args.data
    /**
     * Lazy, because resources can only be read once the fragment is attached; the value is the
     * bottom margin under the other option while its text field is shown.
     */
    private val otherVerticalSpacing by lazy { resources.getDimensionPixelSize(R.dimen.spacing_16) }

    /**
     * Stays null until step 1 succeeds, and closeCardStep2 does nothing while it is null, so step
     * 2 can only follow a successful step 1.
     */
    private var confirmationToken: String? = null

    /**
     * Set either from the checked radio button's label or from the free-text field, and sent as
     * the closing reason in the success event.
     */
    private var closingReason: String = ""

    /**
     * Holds the current watcher so that checking the other option again removes the old one before
     * adding a new one, rather than stacking watchers.
     */
    private var otherTextWatcher: TextWatcher? = null

    /**
     * Filled from the step 1 response, with 0 when the response leaves it null; a value of 0
     * selects the alert text that has no counts.
     */
    private var cardCount: Int = 0
    private var defaultCardCount: Int = 0

    /**
     * Sends each step 1 resource state to the matching handler, showing progress while loading and
     * hiding it when finished.
     */
    private val closeCardStep1Observer =
        Observer<Resource<CloseCardStep1Response>> { resource ->
            resource.use(
                onSuccess = this::onCloseCardStep1Success,
                onFailed = this::onFailed,
                onLoading = this::showProgress,
                onFinish = this::hideProgress
            )
        }

    private val closeCardStep2Observer =
        Observer<Resource<Unit>> { resource ->
            resource.use(
                onSuccess = this::onCloseCardStep2Success,
                onFailed = this::onFailed,
                onLoading = this::showProgress,
                onFinish = this::hideProgress
            )
        }

    private val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.card_cancellation,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration,
    )

    override fun initUi() {
        with(binding) {
            reasonRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                onReasonCheckChanged(radioGroup, checkedId)
            }

            // Together with the group listener, this keeps the two choices exclusive by hand:
            // checking other clears the group, and checking a group option unchecks other.
            otherRadioButton.setOnCheckedChangeListener { _, isChecked ->
                onOtherSelectionChanged(isChecked)
            }

            // Continue starts step 1 right away, and the confirmation sheet only appears after
            // step 1 succeeds.
            continueButton.setOnClickListener {
                closeCardStep1()
            }
        }
    }

    override fun initObservers() {
        cardCancellationViewModel.closeCardStep1Result.observe(
            viewLifecycleOwner,
            closeCardStep1Observer
        )
        cardCancellationViewModel.closeCardStep2Result.observe(
            viewLifecycleOwner,
            closeCardStep2Observer
        )
    }

    private fun onOtherSelectionChanged(isChecked: Boolean) {
        with(binding) {
            if (isChecked) {
                continueButton.isEnabled = true
                otherEditText.show()
                otherEditText.showKeyboard()
                // Starts from any text already in the field, so text typed earlier still counts
                // when other is checked again.
                closingReason = otherEditText.text.toString()

                // The free-text reason follows whatever the user types
                otherTextWatcher?.let { otherEditText.removeTextChangedListener(it) }
                otherEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        closingReason = otherEditText.text.toString()
                    }
                }.also { otherTextWatcher = it })
                otherRadioButton.margin(bottom = otherVerticalSpacing)
                // Clearing the group makes its listener fire with checkedId -1, which keeps this
                // reason and only leaves continue enabled.
                reasonRadioGroup.clearCheck()
            } else {
                otherEditText.hide()
                otherEditText.hideKeyboard()
                otherRadioButton.margin(bottom = 0)
            }
        }
    }

    private fun onReasonCheckChanged(radioGroup: RadioGroup, checkedId: Int) {
        with(binding) {
            // Guards against -1, which the group reports when cleared, so looking up a view with
            // that id is skipped.
            if (checkedId != -1 && radioGroup.findViewById<RadioButton>(checkedId).isChecked) {
                otherRadioButton.isChecked = false

                if (radioGroup.findViewById<RadioButton>(checkedId).isChecked) {
                    closingReason = radioGroup.findViewById<RadioButton>(checkedId).text.toString()
                }
            }
            // Runs for -1 too, so continue stays enabled after the other option clears the group.
            continueButton.isEnabled = true
        }
    }

    /**
     * Chooses the alert body from the step 1 counts: cardCount 0 gives the text without counts,
     * while cardCount 3 and defaultCardCount 1 format the counted text with 1 then 3.
     */
    private fun onContinueClicked() {
        binding.continueButton.let {
            if (it.isEnabled) {
                navToAlertBottomSheet(
                    AlertBottomSheetConfiguration(
                        iconResId = R.drawable.ic_warning,
                        iconTintResId = R.color.yellow_400,
                        title = getString(R.string.are_you_sure_to_cancel),
                        body = if (cardCount == 0) {
                            getString(R.string.card_cancellation_no_count_desc)
                        } else {
                            getString(
                                R.string.card_cancellation_count_desc,
                                defaultCardCount, cardCount
                            )
                        },
                        positiveButtonTextResId = R.string.yes_cancel_card,
                        negativeButtonTextResId = R.string.no_give_up,
                        onPositiveButtonClick = this::closeCardStep2,
                        onNegativeButtonClick = this::navBack
                    )
                )
            }
        }
    }

    private fun closeCardStep1() {
        cardCancellationViewModel.closeCardStep1(cardToken = cardData.cardToken)
    }

    /**
     * Called only when step 1 succeeds, and stores what step 2 and the alert need before showing
     * the alert.
     */
    private fun onCloseCardStep1Success(wrapper: CloseCardStep1Response) {
        confirmationToken = wrapper.confirmationToken
        cardCount = wrapper.cardCount ?: 0
        defaultCardCount = wrapper.defaultCardCount ?: 0
        onContinueClicked()
    }

    /**
     * Sends the token from step 1 together with the card token from the args.
     */
    private fun closeCardStep2() {
        confirmationToken?.let { token ->
            cardCancellationViewModel.closeCardStep2(
                CloseCardStep2Request(
                    confirmationToken = token
                ),
                cardToken = cardData.cardToken
            )
        }
    }

    /**
     * The Unit parameter only matches the step 2 resource type, so the handler can be passed as a
     * method reference.
     */
    private fun onCloseCardStep2Success(wrapper: Unit) {
        val params = Bundle()
        params.putString(
            EventTypes.KARTTIPI.key,
            if (cardData.isPhysicalCard) PARAM_PHYSICAL else PARAM_VIRTUAL
        )
        params.putString(EventTypes.PRODUCTCODE.key, cardData.productCode)
        params.putString(EventTypes.KAPATMASEBEP.key, closingReason)
        sendEvent(Events.KARTKAPAT_SUCC.key, Events.KARTKAPAT_SUCC.definition, params)

        navToCardCancellationSuccessFragment()
    }

    private fun navToCardCancellationSuccessFragment() {
        nav(
            CardCancellationFragmentDirections
                .actionCardCancellationFragmentToCardCancellationSuccessFragment()
        )
    }

    companion object {
        /**
         * Sent as raw event parameter values, not shown to the user.
         */
        private const val PARAM_PHYSICAL = "Fiziksel"
        private const val PARAM_VIRTUAL = "Sanal"
    }
}
