/*
 * Lets the user buy or sell a foreign currency against a TRY-side account by entering either the
 * amount paid or the amount received, then asks the server to verify the exchange. On view
 * creation it picks the TRY-side account and requests a rate for the currency of the account named
 * in the navigation arguments. The stored rate response drives the rate chip, the two-way amount
 * conversion and the rate UUID sent for verification. A verified exchange becomes an
 * ExchangeDetail for the detail screen, while an account picked in the dialog swaps tryAccount and
 * rebuilds the UI.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.GetExchangeRateRequest
import com.torlarel.wallet.data.network.request.cards.VerifyExchangeRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.cards.GetExchangeRateResponse
import com.torlarel.wallet.data.network.response.cards.VerifyExchangeResponse
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.databinding.FragmentExchangeBinding
import com.torlarel.wallet.ui.accounts.exchange.detail.ExchangeDetail
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.NavigationUtils
import com.torlarel.wallet.utils.extensions.divideAndRound
import com.torlarel.wallet.utils.extensions.multiplyAndRound
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.parseMoney
import com.torlarel.wallet.utils.extensions.setTextChangedListener
import com.torlarel.wallet.utils.extensions.setTextSilently
import com.torlarel.wallet.utils.extensions.toNoCurrency
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@AndroidEntryPoint
class ExchangeFragment : Hilt_ExchangeFragment(R.layout.fragment_exchange) {

    private val binding by viewBinding(FragmentExchangeBinding::bind)

    private val exchangeViewModel: ExchangeViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val args: ExchangeFragmentArgs by navArgs()

    /**
     * The TRY-side account starts as the primary-or-TRY account from MainViewModel and is replaced
     * by the account chosen in the account dialog; it is the source when buying and the target
     * when selling.
     */
    private var tryAccount: Account? = null

    /**
     * Stays null until the first successful rate request. Until then exchangeRate reads as zero,
     * and verifyExchange sends nothing because the rate UUID is missing.
     */
    private var exchangeRateResponse: GetExchangeRateResponse? = null

    /**
     * One mutable instance is shared with fragmentConfiguration; setToolbarTitle writes its title
     * and applies it again.
     */
    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = ::navBack)

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that sourceAccount and targetAccount already
        // resolve if the base setup reads them.
        tryAccount = mainViewModel.getPrimaryOrTryAccount()
        super.onViewCreated(view, savedInstanceState)
        requestExchangeRate()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Can run again when the saved-state listener delivers a new account. Labels, drawables and
     * the click handler are reassigned each time rather than added.
     */
    override fun initUi() = with(binding) {
        if (exchangeType == ExchangeType.BUY) {
            initBuyExchangeUi()
        } else {
            initSellExchangeUi()
        }

        nextButton.setOnClickListener { verifyExchange() }
        targetAmountEditText.setTextChangedListener(targetTextWatcher)
        sourceAmountEditText.setTextChangedListener(sourceTextWatcher)
    }

    /**
     * The account picker sits on the side that holds tryAccount. That is the source label here and
     * the target label in initSellExchangeUi.
     */
    private fun initBuyExchangeUi() = with(binding) {
        setToolbarTitle(R.string.buy_currency)

        sourceAccountNameTextView.text = sourceAccount?.currency?.toString()
        sourceAccountNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
        sourceAccountNameTextView.setOnClickListener { openAccountsDialog() }
        targetAccountNameTextView.text = targetAccount?.currency?.toString()
        targetAccountNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        val tryAccountName = sourceAccount?.accountName
        val tryBalance = sourceAccount?.accountBalanceFormatted
        val exchangeAccountBalance = targetAccount?.accountBalanceFormatted

        targetAccountBalanceTextView.text = getString(R.string.balance_value, exchangeAccountBalance)
        sourceAccountBalanceTextView.text = getString(R.string.account_balance_value, tryAccountName, tryBalance)
    }

    /**
     * Mirrors initBuyExchangeUi: the exchange account is the source and tryAccount is the target,
     * so the chevron and the picker move to the target label.
     */
    private fun initSellExchangeUi() = with(binding) {
        setToolbarTitle(R.string.sell_currency)

        sourceAccountNameTextView.text = sourceAccount?.currency?.toString()
        sourceAccountNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        targetAccountNameTextView.text = targetAccount?.currency?.toString()
        targetAccountNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
        targetAccountNameTextView.setOnClickListener { openAccountsDialog() }

        val tryAccountName = targetAccount?.accountName
        val exchangeAccountBalance = sourceAccount?.accountBalanceFormatted
        val tryBalance = targetAccount?.accountBalanceFormatted

        sourceAccountBalanceTextView.text = getString(R.string.balance_value, exchangeAccountBalance)
        targetAccountBalanceTextView.text = getString(R.string.account_balance_value, tryAccountName, tryBalance)
    }

    /**
     * The title string takes the exchange account's currency name as its format argument, so the
     * same resource pattern works for every currency.
     */
    private fun setToolbarTitle(@StringRes titleResId: Int) {
        val exchangeCurrencyName = exchangeAccount?.currency?.currencyName
        toolbarConfiguration.title = getString(titleResId, exchangeCurrencyName)
        initToolbar(toolbarConfiguration)
    }

    override fun initObservers() = with(exchangeViewModel) {
        getExchangeRateResult.observe(viewLifecycleOwner, getExchangeRateObserver)
        verifyExchangeResult.observe(viewLifecycleOwner, verifyExchangeObserver)
    }

    /**
     * The account dialog reports the chosen account number under "selected_account_number". A null
     * value is ignored; otherwise tryAccount is looked up again and the whole UI is rebuilt so
     * that labels and balances show the new account.
     */
    override fun initSavedStateListeners() {
        with(NavigationUtils) {
            startSavedStateListener(R.id.exchangeFragment) {
                useSavedStateValue("selected_account_number") { selectedAccountNumber: String? ->
                    selectedAccountNumber?.let {
                        tryAccount = mainViewModel.getAccountByNumber(it)
                        initUi()
                    }
                }
            }
        }
    }

    /**
     * Resource.use gets the success and failure handlers followed by showProgress and
     * hideProgress. Failures here go to onFailedExchangeRate so that rate errors also log an
     * analytics event.
     */
    private val getExchangeRateObserver = Observer<Resource<GetExchangeRateResponse>> { result ->
        result.use(
            ::onGetExchangeRateSuccess,
            ::onFailedExchangeRate,
            ::showProgress,
            ::hideProgress
        )
    }

    private val verifyExchangeObserver = Observer<Resource<VerifyExchangeResponse>> { result ->
        result.use(
            ::onVerifyExchangeSuccess,
            ::onFailed,
            ::showProgress,
            ::hideProgress
        )
    }

    /**
     * Runs the common failure handling first. Then, only for a server error, it sends the
     * DOVIZKUR_FAIL event carrying the server's errorDescription under the ERROR_TYPE key.
     */
    private fun onFailedExchangeRate(apiError: ApiError) {
        onFailed(apiError)
        when(apiError) {
            is ApiError.ServerError -> {
                val bundle = Bundle().apply {
                    putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                }
                sendEvent(Events.DOVIZKUR_FAIL.key, Events.DOVIZKUR_FAIL.definition, bundle)
            }
            else -> {}
        }
    }

    /**
     * Both observers share this handler, so a failed verification with this code also triggers a
     * fresh rate request.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        // Server error 1065: request the exchange rate again
        if (apiError.serverErrorCode == "1065") {
            requestExchangeRate()
        }
    }

    /**
     * When buying, the source holds TRY, so target = source ÷ rate: at a rate of 30, typing 300
     * gives 10. When selling, target = source × rate: 10 at 29 gives 290. A blank source clears
     * the target.
     */
    private fun onSourceAmountChanged() {
        var targetAmount = binding.sourceAmountEditText.text.toString().let { sourceAmount ->
            if (sourceAmount.isNotBlank()) {
                val sourceAmountDecimal = sourceAmount.parseMoney()
                val targetAmountCalculated =
                    if (exchangeType == ExchangeType.BUY) {
                        sourceAmountDecimal.divideAndRound(exchangeRate)
                    } else {
                        sourceAmountDecimal.multiplyAndRound(exchangeRate)
                    }

                targetAmountCalculated.toNoCurrency()
            } else {
                ""
            }
        }

        // The target field's own watcher is handed over, so writing the computed value does not
        // call onTargetAmountChanged and bounce back into this method.
        binding.targetAmountEditText.setTextSilently(targetAmount, targetTextWatcher)
        validateInputs()
    }

    /**
     * Inverse of onSourceAmountChanged. When buying, source = target × rate, so 10 at 30 gives
     * 300; when selling, source = target ÷ rate.
     */
    private fun onTargetAmountChanged() {
        var sourceAmount = binding.targetAmountEditText.text.toString().let { targetAmount ->
            if (targetAmount.isNotBlank()) {
                val targetAmountDecimal = targetAmount.parseMoney()
                val sourceAmountCalculated =
                    if (exchangeType == ExchangeType.BUY) {
                        targetAmountDecimal.multiplyAndRound(exchangeRate)
                    } else {
                        targetAmountDecimal.divideAndRound(exchangeRate)
                    }

                sourceAmountCalculated.toNoCurrency()
            } else {
                ""
            }
        }

        binding.sourceAmountEditText.setTextSilently(sourceAmount, sourceTextWatcher)
        validateInputs()
    }

    /**
     * Either field above zero is enough to enable the button. The conversion methods normally fill
     * both fields together.
     */
    private fun validateInputs() = with(binding) {
        val sourceAmount = sourceAmountEditText.text.toString()
        val targetAmount = targetAmountEditText.text.toString()

        nextButton.isEnabled = sourceAmount.parseMoney() > BigDecimal.ZERO || targetAmount.parseMoney() > BigDecimal.ZERO
    }

    /**
     * Asks for the rate of the exchange account's currency against Currency.TRY. Nothing is
     * requested if that account or its currency cannot be found.
     */
    private fun requestExchangeRate() {
        exchangeAccount?.currency?.let { currency ->
            exchangeViewModel.getExchangeRate(GetExchangeRateRequest(currency, Currency.TRY))
        }
    }

    /**
     * The chip shows only the rate matching the direction, the same side that exchangeRate picks
     * for the calculations.
     */
    private fun onGetExchangeRateSuccess(response: GetExchangeRateResponse) {
        exchangeRateResponse = response
        binding.exchangeRateChip.text =
            if (exchangeType == ExchangeType.BUY) response.getFormattedBuyExchangeRate() else response.getFormattedSellExchangeRate()
    }

    /**
     * The analytics event is sent first, so it is logged even when the request below is skipped.
     */
    private fun verifyExchange() {
        sendEventForButtonClick()
        // Barcode numbers come from each account's active card, and an account without one stops
        // the request.
        val sourceAccountNumber = sourceAccount?.activeCard?.barcodeNumber
        // Amounts go to two decimals, rounded half up as money is elsewhere: 12.5 becomes 12.50, 12.345 becomes 12.35.
        val sourceAmount = binding.sourceAmountEditText.text.toString().parseMoney().setScale(MONEY_SCALE, RoundingMode.HALF_UP)
        val sourceCurrency = sourceAccount?.currency
        val targetAccountNumber = targetAccount?.activeCard?.barcodeNumber
        val targetAmount = binding.targetAmountEditText.text.toString().parseMoney().setScale(MONEY_SCALE, RoundingMode.HALF_UP)
        val targetCurrency = targetAccount?.currency
        val exchangeRateUUID = exchangeRateResponse?.exchangeRateUUID
        // A local copy of the argument lets the null check below smart-cast it for the request.
        val exchangeType = exchangeType

        // Any missing part, such as the rate UUID before a rate has arrived, makes the tap do
        // nothing visible.
        if (sourceAccountNumber != null && sourceAmount != null && sourceCurrency != null && targetAccountNumber != null && targetAmount != null && targetCurrency != null && exchangeRateUUID != null && exchangeType != null) {
            exchangeViewModel.verifyExchange(
                VerifyExchangeRequest(
                    sourceBarcodeNumber = sourceAccountNumber,
                    sourceAmount = sourceAmount,
                    sourceCurrency = sourceCurrency,
                    targetBarcodeNumber = targetAccountNumber,
                    targetAmount = targetAmount,
                    targetCurrency = targetCurrency,
                    exchangeRateUUID = exchangeRateUUID,
                    exchangeType = exchangeType
                )
            )
        }
    }

    /**
     * Adds the exchange currency name in lower case under DOVIZTIPI when the account is known. It
     * also adds PARAM_EXCHANGE_BUY or PARAM_EXCHANGE_SELL under ISLEMTIPI.
     */
    private fun sendEventForButtonClick() {
        val bundle = Bundle().apply {
            exchangeAccount?.currency?.let {
                putString(EventTypes.DOVIZTIPI.key, it.name.lowercase(Locale.getDefault()))
            }
            putString(EventTypes.ISLEMTIPI.key, if (exchangeType == ExchangeType.BUY) PARAM_EXCHANGE_BUY else PARAM_EXCHANGE_SELL)
        }
        sendEvent(Events.DOVIZALSAT_DVM.key, Events.DOVIZALSAT_DVM.definition, bundle)
    }

    /**
     * The detail is built from the server response plus tryAccount, the direction and exchangeRate
     * as read at the moment of success.
     */
    private fun onVerifyExchangeSuccess(response: VerifyExchangeResponse) {
        val exchangeDetail =
            ExchangeDetail.createFromVerifyExchangeResponse(response, tryAccount, exchangeType, exchangeRate)
        navToExchangeDetailFragment(exchangeDetail)
    }

    private fun openAccountsDialog() {
        navToAccountSpinnerDialog()
    }

    private val accountNumber get() = args.accountNumber

    private val exchangeType get() = args.exchangeType

    /**
     * Looked up from MainViewModel on every access, so it is null whenever the account number from
     * the arguments is not found.
     */
    private val exchangeAccount get() = mainViewModel.getAccountByNumber(accountNumber)

    // Buying a currency uses the sell rate, selling uses the buy rate
    private val exchangeRate get() = (if (exchangeType == ExchangeType.BUY) exchangeRateResponse?.torlarelSellRate else exchangeRateResponse?.torlarelBuyRate).orZero()

    /**
     * These getters are evaluated on each read, so swapping tryAccount moves it to the correct
     * side with no further bookkeeping.
     */
    private val sourceAccount get() = if (exchangeType == ExchangeType.BUY) tryAccount else exchangeAccount

    private val targetAccount get() = if (exchangeType == ExchangeType.BUY) exchangeAccount else tryAccount

    /**
     * Each watcher acts only after its own field's text has changed, and it recalculates the other
     * field.
     */
    private val sourceTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onSourceAmountChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val targetTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onTargetAmountChanged()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun navToAccountSpinnerDialog() {
        nav(ExchangeFragmentDirections.actionExchangeFragmentToAccountSpinnerNavigation())
    }

    private fun navToExchangeDetailFragment(exchangeDetail: ExchangeDetail) {
        nav(ExchangeFragmentDirections.actionExchangeFragmentToExchangeDetailFragment(exchangeDetail))
    }

    companion object {
        /**
         * Scale used only for the amounts sent to the server; the on-screen values come from
         * divideAndRound and multiplyAndRound instead.
         */
        private const val MONEY_SCALE = 2

        private const val PARAM_EXCHANGE_BUY = "al"

        private const val PARAM_EXCHANGE_SELL = "sat"
    }
}
