/*
 * Collects card details for a credit card balance load, enables the next button only while the
 * fields pass validation, and sends a pre-secure request through the view model. Tapping next
 * hides the keyboard. If the remaining foreign card limit from the navigation arguments is 2 or 3,
 * it shows a warning sheet whose positive button continues; otherwise it logs an event and
 * continues directly. Continuing builds PaymentData from the fields, stores it in paymentData and
 * posts a PreSecureLoadBalanceRequest. The observed preSecureResult then pairs that stored
 * paymentData with the response and navigates to payment details.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.torlarel.wallet.data.network.request.cards.PreSecureLoadBalanceRequest
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse
import com.torlarel.wallet.databinding.FragmentCreditCardSummaryBinding
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PaymentData
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PreSecureData
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.extensions.isValidCvv
import com.torlarel.wallet.utils.extensions.last4Digit
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class CreditCardSummaryFragment : Hilt_CreditCardSummaryFragment(R.layout.fragment_credit_card_summary) {

    private val binding by viewBinding(FragmentCreditCardSummaryBinding::bind)

    private val args: CreditCardSummaryFragmentArgs by navArgs()
    /**
     * A getter, so each access reads the current navigation arguments.
     */
    private val creditCardSummaryData get() = args.creditCardSummaryData
    private val creditCardSummaryViewModel by viewModels<CreditCardSummaryViewModel>()

    /**
     * Assigned only in navToPaymentDetailsFragment, just before the request is sent. Reading it in
     * onPreSecureSuccess before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var paymentData: PaymentData

    /**
     * The toolbar's start icon goes back through navBack.
     */
    val toolbarConfiguration = ToolbarConfiguration(
        titleResId = R.string.enter_credit_or_bank_card_info,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun onPause() {
        super.onPause()
        // initUi raises the keyboard on the name field, so it is hidden again whenever the
        // fragment pauses.
        hideKeyboard()
    }

    override fun initUi() {
        super.initUi()
        binding.nameOnTheCardInputLayout.editText.showKeyboard()
        binding.nextButton.setOnClickListener { controlLimitsAndContinue() }
        binding.cardHolderInputLayout.apply {
            showEndIcon(R.drawable.ic_close_button, R.color.gray_400)
            // The close icon on the cardholder field goes back to the checkbox and unchecks it.
            setEndIconClick { changeSaveCardBoxVisibility(false) }
        }
        // Only checking reacts. Unchecking, including the uncheck in
        // changeSaveCardBoxVisibility(false), does nothing here.
        binding.saveCardCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                changeSaveCardBoxVisibility(true)
            }
        }
        // After this, the next button state is recomputed on every edit of the four card fields.
        setTextWatchers()
    }

    override fun initObservers() {
        creditCardSummaryViewModel.apply {
            // Observing with viewLifecycleOwner ties updates to the view, not to the fragment
            // instance.
            preSecureResult.observe(viewLifecycleOwner, preSecureObserver)
        }
    }

    private val preSecureObserver = Observer<Resource<PreSecureLoadBalanceResponse>> {
        // Hands Resource.use the success, failure, show-progress and hide-progress handlers.
        it.use(::onPreSecureSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    internal fun onPreSecureSuccess(preSecureResponse: PreSecureLoadBalanceResponse) {
        // Combines the paymentData stored when the request was sent with the server response for
        // the payment details screen.
        val preSecureData = PreSecureData(paymentData = paymentData, response = preSecureResponse)
        nav(CreditCardSummaryFragmentDirections.actionCreditCardSummaryFragmentToCreditCardPaymentDetailsFragment(preSecureData))
    }

    /**
     * The four watchers are identical; each uses only afterTextChanged to rerun the button check.
     */
    private fun setTextWatchers() {
        binding.nameOnTheCardInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkNextButtonEnableStatus()
            }
        })
        binding.cardNumberInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkNextButtonEnableStatus()
            }
        })
        binding.expiryDateInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkNextButtonEnableStatus()
            }
        })
        binding.cvvInputLayout.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkNextButtonEnableStatus()
            }
        })
    }

    /**
     * All four checks must pass. The name only has to be non-blank after parsing, card number and
     * expiry use the input's own isValid, and CVV uses isValidCvv on the raw text. For example, a
     * valid name, number and expiry with a CVV that fails isValidCvv leaves the button disabled.
     */
    private fun checkNextButtonEnableStatus() {
        val isNameOnTheCardEntered = binding.nameOnTheCardInputLayout.editText.parsedText.isNotBlank()
        val isCardNumberValid = binding.cardNumberInputLayout.editText.isValid()
        val isExpirationDateValid = binding.expiryDateInputLayout.editText.isValid()
        val isCvvValid = binding.cvvInputLayout.editText.text.toString().isValidCvv()
        binding.nextButton.isEnabled = isNameOnTheCardEntered && isCardNumberValid && isExpirationDateValid && isCvvValid
    }

    /**
     * Its positive button runs navToPaymentDetailsFragment, so this path sends the request without
     * the KKY_KKINFO event.
     */
    private fun showRemainingTrialRightsAlert(remainingForeignCardLimit: Int) {
        hideKeyboard()
        val title = getString(R.string.remaining_card_trial_rights, remainingForeignCardLimit.toString())
        val description = getString(R.string.rights_lb_from_different_cards_in_total)
        val alertBottomSheetConfiguration = AlertBottomSheetConfiguration(
            iconResId = R.drawable.ic_warning,
            iconTintResId = R.color.yellow_400,
            title = title,
            body = description,
            positiveButtonTextResId = R.string.next,
            onPositiveButtonClick = ::navToPaymentDetailsFragment
        )
        navToAlertBottomSheet(alertBottomSheetConfiguration)
    }

    /**
     * true hides the checkbox and reveals the cardholder field. false unchecks the box, shows it
     * again and hides the field. While hidden, the box stays checked, and
     * navToPaymentDetailsFragment reads that state.
     */
    private fun changeSaveCardBoxVisibility(boolean: Boolean) {
        if (boolean) {
            binding.saveCardCheckBox.hide()
            binding.cardHolderInputLayout.show()
        } else {
            binding.saveCardCheckBox.isChecked = false
            binding.saveCardCheckBox.show()
            binding.cardHolderInputLayout.hide()
        }
    }

    private fun controlLimitsAndContinue() {
        hideKeyboard()
        // The value is nullable. Null, or any value other than 3 or 2, takes the direct path.
        val remainingForeignCardLimit = creditCardSummaryData.remainingForeignCardLimit
        // Warn before continuing when only a few foreign card trials are left
        if (remainingForeignCardLimit == REMAINING_CARD_ADDING_LIMIT_3 || remainingForeignCardLimit == REMAINING_CARD_ADDING_LIMIT_2 ) {
            // The value cannot be null here because it has just matched 3 or 2.
            showRemainingTrialRightsAlert(remainingForeignCardLimit!!)
        } else {
            val params = Bundle().apply {
                // Records whether the user chose to save the card.
                putBoolean(EventTypes.CHECKSAVE.key, binding.saveCardCheckBox.isChecked)
            }
            sendEvent(Events.KKY_KKINFO.key, Events.KKY_KKINFO.definition, params)
            navToPaymentDetailsFragment()
        }
    }

    private fun navToPaymentDetailsFragment() {
        val nameOnCard = binding.nameOnTheCardInputLayout.editText.text.toString()
        val cardHolder = binding.cardHolderInputLayout.editText.text.toString()
        // The name on the card and the last four digits of the parsed card number fill
        // formatted_payment_method, and the result is trimmed.
        val description = getString(R.string.formatted_payment_method, nameOnCard, binding.cardNumberInputLayout.editText.parsedText.last4Digit()).trim()
        // Expiry date is entered as "MM/YY"
        val expireDateList = binding.expiryDateInputLayout.editText.text?.split("/")
        // For example, "08/27" splits into ["08", "27"]. Index 1, trimmed, fills
        // formatted_exp_year, and index 0 becomes expMonth below.
        val expYear = getString(R.string.formatted_exp_year, expireDateList?.get(1)?.trim())
        // The card is registered only when the box is checked and a cardholder name was typed. A
        // checked box with an empty name sends false.
        val cardRegister = binding.saveCardCheckBox.isChecked && cardHolder.isNotEmpty()
        val amount = BigDecimal(creditCardSummaryData.amount)
        val cvv = binding.cvvInputLayout.editText.text.toString()
        val usableLimit = BigDecimal(creditCardSummaryData.usableLimit)
        val cardToken = creditCardSummaryData.cardToken
        val pan = binding.cardNumberInputLayout.editText.parsedText
        val expMonth = expireDateList?.get(0)?.trim()

        // Stored before the request goes out so that onPreSecureSuccess can pair it with the
        // response.
        paymentData = PaymentData(
            cardName = cardHolder,
            description = description,
            amount = amount,
            usableLimit = usableLimit,
            pan = pan,
            expMonth = expMonth,
            expYear = expYear,
            cardToken = cardToken,
            cvv = cvv,
            cardRegister = cardRegister,
            paymentMethod = nameOnCard,
            isSavedCard = false
        )

        sendEvent(Events.KKY_ONAY.key, Events.KKY_ONAY.definition)
        // The card fields are copied from paymentData. The success and failure links come from
        // string resources, and the customer token comes from the view model.
        val creditCardPreSecureLoadBalance = PreSecureLoadBalanceRequest(
            pan = paymentData.pan,
            expirationMonth = paymentData.expMonth,
            expirationYear = paymentData.expYear,
            cardRegister = paymentData.cardRegister,
            name = paymentData.cardName,
            cardDescription = paymentData.description,
            defaultAmount = paymentData.amount,
            cv2 = paymentData.cvv,
            cardToken = paymentData.cardToken,
            successLink = getString(R.string.credit_card_payment_success_url),
            failLink = getString(R.string.credit_card_payment_failure_url),
            customerToken = creditCardSummaryViewModel.getUserToken()
        )
        // The outcome arrives through preSecureResult and is handled by preSecureObserver.
        creditCardSummaryViewModel.preSecureLoadBalance(creditCardPreSecureLoadBalance)
    }

    /**
     * The two remaining-limit values that trigger the warning sheet in controlLimitsAndContinue.
     */
    private companion object {
        const val REMAINING_CARD_ADDING_LIMIT_3 = 3
        const val REMAINING_CARD_ADDING_LIMIT_2 = 2
    }

}
