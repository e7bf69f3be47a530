/*
 * Lets the user enter an amount to load onto an account's balance and choose which card pays for
 * it. When the screen starts, it asks the view model for the saved cards. The success handler then
 * sets the limit text, the registered cards, the selected card and the `usableLimit`, and it
 * unlocks the next button. Results from the select-card, delete-card and CVV dialogs come back
 * through saved-state listeners. With no card selected, the next button opens the summary screen
 * with the typed amount. With a card selected, it opens the CVV dialog, and the CVV it returns
 * triggers `preSecureLoadBalance`. That method stores `paymentData`, which `onPreSecureSuccess`
 * reads later to go to the payment details screen.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount

import androidx.core.view.isInvisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.PreSecureLoadBalanceRequest
import com.torlarel.wallet.data.network.response.cards.PreSecureLoadBalanceResponse
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.data.network.response.users.savedcreditcards.CreditCard
import com.torlarel.wallet.data.network.response.users.savedcreditcards.SavedCreditCardsResponse
import com.torlarel.wallet.databinding.FragmentCreditCardEnterAmountBinding
import com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryData
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard.CardSelectModel
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PaymentData
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.PreSecureData
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.hideKeyboard
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.setTextAndVisibility
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.showKeyboard
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class CreditCardEnterAmountFragment :
    Hilt_CreditCardEnterAmountFragment(R.layout.fragment_credit_card_enter_amount) {
    private val binding by viewBinding(FragmentCreditCardEnterAmountBinding::bind)
    private val args: CreditCardEnterAmountFragmentArgs by navArgs()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val enterAmountViewModel by viewModels<CreditCardEnterAmountViewModel>()
    private val toolbarConfiguration = ToolbarConfiguration(R.string.credit_or_bank_card, startIconClick = { navBack() })
    /**
     * Both observers are kept as fields, so each `observe` call registers the same instance. They
     * share the failure and progress handlers and differ only in their success handler.
     */
    private val savedCardsObserver = Observer<Resource<SavedCreditCardsResponse>> { response ->
        response.use(
            onSuccess = ::onSavedCreditCardsSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }
    private val preSecureObserver = Observer<Resource<PreSecureLoadBalanceResponse>> { response ->
        response.use(
            onSuccess = ::onPreSecureSuccess,
            onFailed = ::onFailed,
            onLoading = ::showProgress,
            onFinish = ::hideProgress
        )
    }

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    /**
     * These getters are read fresh on every access. The two limits stay null until the main view
     * model's accounts result holds data, and the callers below turn null into zero with `orZero`.
     */
    private val account get() = mainViewModel.getAccountByNumber(args.accountNumber)
    private val loadableLimit get() = mainViewModel.getAccountsResult.value?.data?.loadableLimit
    private val monthlyLoadableLimit get() = mainViewModel.getAccountsResult.value?.data?.monthlyLoadableLimit

    /**
     * Starts at `MIN_LIMIT` (500) and is overwritten by `configureUsableLimit` each time
     * `setViewData` runs.
     */
    private var usableLimit = MIN_LIMIT.toBigDecimal()
    internal var registeredCards = arrayListOf<CreditCard>()
    internal var selectedCard: CreditCard? = null
    private var remainingForeignCardLimit: Int? = null
    private lateinit var paymentData: PaymentData
    /**
     * Becomes true only after the saved cards load, and `onBalanceChanged` needs it to enable the
     * next button.
     */
    private var apiSuccess = false

    override fun onPause() {
        super.onPause()
        // The keyboard is opened in `onSavedCreditCardsSuccess`, so it is closed here when the
        // screen pauses.
        hideKeyboard()
    }

    override fun initUi() {
        sendEvent(Events.KKY_VIEW.key, Events.KKY_VIEW.definition)
        binding.suffixTexView.text = Currency.TRY.symbol
        binding.nextButton.setOnClickListener { onNextButtonClicked() }
        // The next button's enabled state is only recomputed when the amount text changes.
        binding.balanceEditText.addTextChangedListener(afterTextChanged = { onBalanceChanged() })
        binding.balanceDescTextView.text =
            getString(R.string.formatted_balance, account?.accountBalanceFormatted)
        binding.paymentMethodCardView.setOnClickListener { showSelectCardDialog() }
        // The response arrives through `savedCardsObserver`, which `initObservers` registers.
        getSavedCreditCards()
    }

    override fun initObservers() {
        enterAmountViewModel.apply {
            savedCreditCardsResult.observe(viewLifecycleOwner, savedCardsObserver)
            preSecureResult.observe(viewLifecycleOwner, preSecureObserver)
        }
    }

    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            // The listener is tied to this fragment's destination id and reads the values the
            // dialogs leave under the keys below.
            startSavedStateListener(R.id.creditCardEnterAmountFragment) {
                // A card picked in the select-card dialog becomes the selection, and a null value
                // is ignored.
                useSavedStateValue<CreditCard>("selectedCreditCardKey") { creditCard ->
                    creditCard?.let {
                        selectedCard = it
                        setViewData()
                    }
                }
                // Choosing the new-card entry clears the selection, so the next button then goes
                // to the summary flow instead of the CVV dialog.
                useSavedStateValue<Boolean>("selectedNewItemKey") { selectedNewItem ->
                    if (selectedNewItem == true) {
                        selectedCard = null
                        setViewData()
                    }
                }
                // `ArrayList.remove` matches the deleted card by `equals`. The selection then
                // falls back to the first remaining card, or to null if the list is now empty.
                useSavedStateValue<CreditCard>("deletedCreditCardKey") { creditCard ->
                    creditCard?.let {
                        sendEvent(Events.KKSIL_SUCC.key, Events.KKSIL_SUCC.definition)
                        registeredCards.remove(it)
                        selectedCard = registeredCards.firstOrNull()
                        setViewData()
                    }
                }
                // A CVV from the CVV dialog starts the pre-secure request for the selected card.
                useSavedStateValue<String>("cvvKey") { cvv ->
                    cvv?.let { preSecureLoadBalance(it) }
                }
            }
        }
    }

    /**
     * Each displayed limit is the smallest of the card-type limit, the loadable limit and the
     * monthly loadable limit, with null counted as zero. For example, a credit limit of 10000, a
     * loadable limit of 5000 and a monthly limit of 8000 show 5000. If the account limits haven't
     * loaded yet, both figures come out as zero.
     */
    private fun configureLimitDescription(
        creditCardLimit: BigDecimal,
        debitCardLimit: BigDecimal
    ) {
        val creditCardMinLimit = listOf(
            creditCardLimit,
            loadableLimit.orZero(),
            monthlyLoadableLimit.orZero()
        ).minOrNull().orZero().toTry()
        val debitCardMinLimit = listOf(
            debitCardLimit,
            loadableLimit.orZero(),
            monthlyLoadableLimit.orZero()
        ).minOrNull().orZero().toTry()
        binding.apply {
            limitDescTextView.show()
            limitDescTextView.text = getString(
                R.string.formatted_limit_description,
                creditCardMinLimit,
                debitCardMinLimit
            )
        }
    }

    /**
     * The limit is recomputed first because `setPaymentMethodViewData` prints `usableLimit`.
     */
    internal fun setViewData() {
        configureUsableLimit()
        if (registeredCards.isNotEmpty()) {
            binding.paymentMethodCardView.show()
            setPaymentMethodViewData()
        } else {
            // With no registered cards, `selectedCard` is also null, so the next button leads to
            // new-card entry.
            binding.paymentMethodCardView.hide()
        }
    }

    /**
     * The selected card's own minimum counts only when its limit list is non-empty. For example, a
     * card minimum of 3000, a loadable limit of 5000 and a monthly limit of 2000 give 2000.
     * Otherwise, only the two account limits are compared.
     */
    private fun configureUsableLimit() {
        usableLimit =
            if (selectedCard != null && !selectedCard!!.getCardLimitListResponse?.getCardLimitResponseList.isNullOrEmpty()) {
                listOf(
                    selectedCard!!.getCardLimitListResponse!!.getMinLimit(),
                    loadableLimit.orZero(),
                    monthlyLoadableLimit.orZero()
                ).minOrNull().orZero()
            } else {
                listOf(
                    loadableLimit.orZero(),
                    monthlyLoadableLimit.orZero()
                ).minOrNull().orZero()
            }
    }

    private fun getSavedCreditCards() {
        enterAmountViewModel.getSavedCreditCards()
    }

    internal fun onSavedCreditCardsSuccess(result: SavedCreditCardsResponse) {
        // Null limits in the response are shown as zero.
        configureLimitDescription(
            result.creditCardLoadbalanceLimit.orZero(),
            result.debitCardLoadbalanceLimit.orZero()
        )
        result.remainingForeignCardLimit.also { remainingForeignCardLimit = it }
        apiSuccess = true
        binding.balanceEditText.showKeyboard()
        // The list is cleared and rebuilt, so a repeated success doesn't duplicate cards. Only
        // entries flagged `registeredCard == true` are kept, and a null list leaves it empty.
        registeredCards.clear()
        result.list?.filter { it.registeredCard == true }?.also {
            registeredCards.addAll(it)
        }
        selectedCard = registeredCards.firstOrNull()
        setViewData()
    }

    /**
     * The title shows the card's display name or the new-card prompt. The body is made invisible,
     * keeping its space, when no card is selected.
     */
    private fun setPaymentMethodViewData() {
        val placeHolderText = selectedCard?.getDisplayName(requireContext())
            ?: getString(R.string.enter_new_card_info)

        binding.paymentMethodTitleTextView.setTextAndVisibility(placeHolderText)
        binding.paymentMethodBodyTextView.isInvisible = selectedCard == null
        binding.paymentMethodBodyTextView.text =
            getString(R.string.formatted_usable_limit, usableLimit.format())
    }

    /**
     * This depends on `preSecureLoadBalance` having set the `lateinit` `paymentData` before the
     * request it sent succeeds.
     */
    internal fun onPreSecureSuccess(result: PreSecureLoadBalanceResponse) {
        val data = PreSecureData(paymentData, result)
        CreditCardEnterAmountFragmentDirections
            .actionCreditCardEnterAmountFragmentToCreditCardPaymentDetailsFragment(data)
            .also(::nav)
    }

    private fun onBalanceChanged() {
        // The button needs an amount above zero as well as a completed saved-cards load.
        val balance = binding.balanceEditText.text.toString().parseMoney()
        binding.nextButton.isEnabled = balance > BigDecimal.ZERO && apiSuccess
    }

    private fun onNextButtonClicked() {
        sendEvent(Events.KKY_TUTAR.key, Events.KKY_TUTAR.definition)
        binding.balanceEditText.hideKeyboard()
        // A null selection means new-card entry, so the flow goes to the summary screen. A saved
        // card needs its CVV first.
        if (selectedCard == null) navToCreditCardSummaryFragment() else showCvvDialog()
    }

    private fun showSelectCardDialog() {
        val cardSelectModel = CardSelectModel(registeredCards, selectedCard)
        CreditCardEnterAmountFragmentDirections
            .actionCreditCardEnterAmountFragmentToSelectCardBottomSheetDialog(cardSelectModel)
            .also(::nav)
    }

    private fun showCvvDialog() {
        CreditCardEnterAmountFragmentDirections
            .actionCreditCardEnterAmountFragmentToDialogCvvBottomSheet()
            .also(::nav)
    }

    private fun navToCreditCardSummaryFragment() {
        // An empty token is sent when the account has no active card.
        val cardToken = account?.activeCard?.cardToken ?: ""
        // Drop thousands separators and use a dot as the decimal separator
        val balance = binding.balanceEditText.text.toString()
            .replace(".", "")
            .replace(",", ".")
        // For example, "1.234,56" is passed on as "1234.56", together with the current
        // `usableLimit` as text and the remaining foreign-card limit from the saved-cards
        // response.
        CreditCardSummaryData(cardToken, usableLimit.toString(), balance, remainingForeignCardLimit)
            .also { data ->
                CreditCardEnterAmountFragmentDirections
                    .actionCreditCardEnterAmountFragmentToCreditCardSummaryFragment(data)
                    .also(::nav)
            }
    }

    /**
     * Called from the CVV listener after the user confirms a saved card.
     */
    internal fun preSecureLoadBalance(cvv: String) {
        sendEvent(Events.KKY_CVV.key, Events.KKY_CVV.definition)
        // The payment method name is read back from the title view, so it holds the card's display
        // name.
        val brandName = binding.paymentMethodTitleTextView.text.toString()
        val balance = binding.balanceEditText.text.toString()
            .replace(".", "")
            .replace(",", ".")
        // The text is normalised like in `navToCreditCardSummaryFragment`. `toBigDecimal` throws
        // `NumberFormatException` if the result isn't a valid number.
        val amount = balance.toBigDecimal()
        val selectedCardToken = selectedCard?.cardToken
        // The account's active card token fills both `description` and `cardToken`, while the
        // chosen saved card's token goes into `foreignCardToken`.
        val description = account?.activeCard?.cardToken ?: ""
        paymentData = PaymentData(
            paymentMethod = brandName,
            amount = amount,
            usableLimit = usableLimit,
            cvv = cvv,
            foreignCardToken = selectedCardToken,
            description = description,
            cardToken = description,
            isSavedCard = true
        )
        sendEvent(Events.KKY_ONAY.key, Events.KKY_ONAY.definition)
        val properDescription = account?.activeCard?.cardToken ?: ""
        // `cardRegister` isn't passed to the `PaymentData` constructor above, so this reads
        // whatever value that class holds for it.
        val cardRegister = paymentData.cardRegister
        val foreignCardToken = paymentData.foreignCardToken
        val fallbackFromProperDescription = paymentData.description
        val userToken = enterAmountViewModel.getUserToken()
        val paymentAmount = paymentData.amount
        val successUrl = getString(R.string.credit_card_payment_success_url)
        val failureUrl = getString(R.string.credit_card_payment_failure_url)
        // The request is built from the stored `paymentData`, the user token from the view model
        // and the success and failure links from string resources. Its result comes back through
        // `preSecureObserver`.
        PreSecureLoadBalanceRequest(
            foreignCardToken = foreignCardToken,
            cardRegister = cardRegister,
            cardDescription = fallbackFromProperDescription,
            defaultAmount = paymentAmount,
            cv2 = cvv,
            cardToken = properDescription,
            successLink = successUrl,
            failLink = failureUrl,
            customerToken = userToken
        ).also(enterAmountViewModel::preSecureLoadBalance)
    }

    companion object {
        /**
         * Used only as the starting value of `usableLimit`.
         */
        const val MIN_LIMIT = 500
    }
}
