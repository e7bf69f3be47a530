/*
 * Shows a confirmation screen for a currency buy or sell whose amounts, currencies and verify
 * token arrive through navigation arguments, then submits it. initUi fills the rows shared by both
 * cases and picks the buy or sell layout from exchangeType. The approve button passes the stored
 * token to the view model, and the buy and sell LiveData results observed in initObservers are
 * sent to the success, failure and progress handlers. A success opens the success screen with the
 * exchange type, and sendEventExchange logs analytics at approval, on success and on server
 * errors.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.cards.BuyExchangeRequest
import com.torlarel.wallet.data.network.request.cards.SellExchangeRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.cards.BuyExchangeResponse
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.cards.SellExchangeResponse
import com.torlarel.wallet.databinding.FragmentExchangeDetailBinding
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.hide
import com.torlarel.wallet.utils.extensions.orZero
import com.torlarel.wallet.utils.extensions.show
import com.torlarel.wallet.utils.extensions.toNoCurrency
import com.torlarel.wallet.utils.extensions.toTry
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ExchangeDetailFragment :
    Hilt_ExchangeDetailFragment(R.layout.fragment_exchange_detail) {
    private val binding by viewBinding(FragmentExchangeDetailBinding::bind)
    private val exchangeDetailViewModel by viewModels<ExchangeDetailViewModel>()
    private val args by navArgs<ExchangeDetailFragmentArgs>()
    /**
     * Reads the navigation argument on every access instead of caching it, so every method sees
     * the same argument object.
     */
    private val exchangeDetail
        get() = args.exchangeDetail

    /**
     * This one instance is shared: setTitle later replaces its title and re-applies it, so the
     * resource title given here is what shows until a layout branch runs.
     */
    private val toolbarConfiguration = ToolbarConfiguration(
        R.string.transfer_detail,
        startIconClick = ::navBack
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration)

    override fun initUi() {
        val fromAccount = exchangeDetail.tryAccount

        binding.tryAccountListItem.body = fromAccount?.accountName.orEmpty()
        binding.exchangeRateListItem.body = exchangeDetail.exchangeRate?.toTry()
        binding.approveButton.setOnClickListener {
            onApproveButtonClicked()
        }

        // Any type other than BUY, including a null type, takes the sell layout.
        if (exchangeDetail.exchangeType == ExchangeType.BUY) {
            initBuyExchangeUi()
        } else {
            initSellExchangeUi()
        }
    }

    override fun initObservers() {
        exchangeDetailViewModel.buyExchangeResult.observe(
            viewLifecycleOwner,
            buyExchangeObserver
        )
        exchangeDetailViewModel.sellExchangeResult.observe(
            viewLifecycleOwner,
            sellExchangeObserver
        )
    }

    /**
     * As property initializers, both observers exist from construction, before any lifecycle
     * callback can register them.
     */
    private val buyExchangeObserver = Observer<Resource<BuyExchangeResponse>> { result ->
        result.use(::onBuyExchangeSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    private val sellExchangeObserver = Observer<Resource<SellExchangeResponse>> { result ->
        result.use(::onSellExchangeSuccess, ::onFailed, ::showProgress, ::hideProgress)
    }

    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)
        // The screen closes for this server code, but the method goes on, so a ServerError with
        // this code is still logged below.
        if (apiError.serverErrorCode == "1065")
            navBack()

        // Only server errors are logged. The amount passed is the foreign-currency side: the
        // target amount when buying and the source amount when selling, which matches the success
        // handlers.
        if (apiError is ApiError.ServerError) {
            if (exchangeDetail.exchangeType == ExchangeType.BUY) {
                sendEventExchange(
                    Events.DOVIZ_FAIL,
                    apiError.errorDescription,
                    exchangeDetail.calculatedTargetAmount.orZero().toDouble()
                )
            } else {
                sendEventExchange(
                    Events.DOVIZ_FAIL,
                    apiError.errorDescription,
                    exchangeDetail.calculatedSourceAmount.orZero().toDouble()
                )
            }
        }
    }

    /**
     * When buying, the source row shows the foreign currency with calculatedTargetAmount, and the
     * target row shows TRY with calculatedSourceAmount. The rows are swapped against the field
     * names because the user pays TRY.
     */
    private fun initBuyExchangeUi() {
        val exchangeCurrency = exchangeDetail.exchangeCurrency
        setTitle(getString(R.string.exchange_buying_details, exchangeCurrency?.currencyName))

        binding.tryAccountListItem.title = getString(R.string.sender_account)
        binding.sourceAmountListItem.title = getString(
                R.string.money_amount,
                exchangeCurrency?.currencyName
            )
        // If the exchange currency is null, the row keeps whatever body the layout gave it.
        exchangeCurrency?.let { currency ->
            binding.sourceAmountListItem.body = exchangeDetail.calculatedTargetAmount?.format(
                    currency
                )
        }
        binding.targetAmountListItem.title = getString(
                R.string.money_amount,
                com.torlarel.wallet.data.network.response.users.Currency.TRY.currencyName
            )
        binding.targetAmountListItem.body = exchangeDetail.calculatedSourceAmount?.toTry()
        // Tax and the total TRY amount apply only to buying, so they are made visible here and
        // hidden in the sell branch.
        binding.exchangeTaxListItem.show()
        binding.exchangeTaxListItem.body = exchangeDetail.exchangeTax?.toTry()
        binding.totalTryAmountListItem.body = exchangeDetail.totalSourceAmount?.toTry()
        binding.totalTryAmountListItem.show()
    }

    /**
     * When selling, the rows follow the source and target fields directly, with their own
     * currencies as titles.
     */
    private fun initSellExchangeUi() {
        val exchangeCurrency = exchangeDetail.exchangeCurrency
        setTitle(getString(R.string.exchange_selling_details, exchangeCurrency?.currencyName))

        binding.tryAccountListItem.title = getString(R.string.the_account_to_transfer_money)

        val sourceCurrency = exchangeDetail.sourceCurrency
        binding.sourceAmountListItem.title = getString(
                R.string.money_amount,
                sourceCurrency?.currencyName
            )
        sourceCurrency?.let { currency ->
            binding.sourceAmountListItem.body = exchangeDetail.calculatedSourceAmount?.format(
                    currency
                )
        }

        val targetCurrency = exchangeDetail.targetCurrency
        binding.targetAmountListItem.title = getString(
                R.string.money_amount,
                targetCurrency?.currencyName
            )
        // Formatted with toTry whatever targetCurrency holds.
        binding.targetAmountListItem.body = exchangeDetail.calculatedTargetAmount?.toTry()

        binding.exchangeTaxListItem.hide()
        binding.totalTryAmountListItem.hide()
    }

    /**
     * Changes the shared toolbar configuration and re-applies it, so the title depends on which
     * layout branch ran.
     */
    private fun setTitle(title: String) {
        toolbarConfiguration.title = title
        initToolbar(toolbarConfiguration)
    }

    private fun onApproveButtonClicked() {
        // Logged before the token check, so a tap is recorded even when no request is sent.
        sendEventExchange(Events.DOVIZONAY)
        // With a null verify token, nothing is submitted and the button does nothing further.
        exchangeDetail.exchangeVerifyToken?.let { token ->
            if (exchangeDetail.exchangeType == ExchangeType.BUY) {
                buyExchange(BuyExchangeRequest(token))
            } else {
                sellExchange(SellExchangeRequest(token))
            }
        }
    }

    private fun buyExchange(buyExchangeRequest: BuyExchangeRequest) {
        exchangeDetailViewModel.buyExchange(buyExchangeRequest)
    }

    private fun sellExchange(sellExchangeRequest: SellExchangeRequest) {
        exchangeDetailViewModel.sellExchange(sellExchangeRequest)
    }

    private fun onSellExchangeSuccess(sellExchangeResponse: SellExchangeResponse) {
        // The sell response's source amount is the foreign currency sold.
        sendEventExchange(
            Events.DOVIZ_SUCC,
            foreignAmount = sellExchangeResponse.sourceAmount.orZero().toDouble()
        )
        navToExchangeSuccessFragment()
    }

    private fun onBuyExchangeSuccess(buyExchangeResponse: BuyExchangeResponse) {
        // The buy response's target amount is the foreign currency bought.
        sendEventExchange(
            Events.DOVIZ_SUCC,
            foreignAmount = buyExchangeResponse.targetAmount.orZero().toDouble()
        )
        navToExchangeSuccessFragment()
    }

    private fun navToExchangeSuccessFragment(){
        // With a null exchange type, no navigation happens, even after a successful request.
        exchangeDetail.exchangeType?.let { exchangeType ->
            nav(
                ExchangeDetailFragmentDirections.actionExchangeDetailFragmentToExchangeSuccessFragment(
                    exchangeType
                )
            )
        }
    }

    /**
     * Builds the analytics parameters. The error, currency and type keys are left out when their
     * values are null, but the amount key is always written.
     */
    private fun sendEventExchange(
        eventKey: Events,
        errorType: String? = null,
        foreignAmount: Double? = null
    ) {
        val bundle = Bundle()
        errorType?.let { error ->
            bundle.putString(EventTypes.ERROR_TYPE.key, error)
        }
        // The currency's enum name is lowercased with the device locale.
        exchangeDetail.exchangeCurrency?.let { currency ->
            bundle.putString(
                EventTypes.DOVIZTIPI.key,
                currency.name.lowercase(Locale.getDefault())
            )
        }
        exchangeDetail.exchangeType?.let { exchangeType ->
            bundle.putString(
                EventTypes.ISLEMTIPI.key,
                if (exchangeType == ExchangeType.BUY) PARAM_EXCHANGE_BUY else PARAM_EXCHANGE_SELL
            )
        }
        // Always the calculated source amount, or zero when it is null. For a buy this is the TRY
        // side and for a sell the foreign side, separate from the foreignAmount passed as sum.
        bundle.putString(
            EventTypes.AMOUNT.key,
            exchangeDetail.calculatedSourceAmount.orZero()
                .toNoCurrency()
        )
        sendEvent(definition = eventKey.definition, eventKey = eventKey.key, params = bundle, sum = foreignAmount)
    }

    companion object {
        /**
         * Values written under ISLEMTIPI to tell buy and sell events apart.
         */
        private const val PARAM_EXCHANGE_BUY = "al"
        private const val PARAM_EXCHANGE_SELL = "sat"
    }
}
