/*
 * Lets the user pick a new account type: a TRY option leads on to a naming screen, while USD and
 * EUR options request an exchange account directly. Click handlers record the choice in
 * selectedCurrency, and the result observer and failure handler read it back to tag analytics
 * events and hide options. Which options show comes from the activity-scoped MainViewModel.
 * Exchange-account requests go through AccountTypeViewModel, whose result LiveData is observed for
 * the lifetime of the view.
 */
package com.torlarel.wallet.ui.accounts.create.type

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.KycStatus
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.request.account.CreateExchangeAccountRequest
import com.torlarel.wallet.data.network.response.ApiError
import com.torlarel.wallet.data.network.response.account.CreateExchangeAccountResponse
import com.torlarel.wallet.data.network.response.users.Currency
import com.torlarel.wallet.databinding.FragmentAccountTypeBinding
import com.torlarel.wallet.ui.main.MainViewModel
import com.torlarel.wallet.utils.isOver18
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountTypeFragment :
    Hilt_AccountTypeFragment(
        R.layout.fragment_account_type
    ) {

    /**
     * Analytics parameter values; getAccountType picks one of the first three from the selected
     * currency.
     */
    companion object {
        private const val PARAM_TL = "tl"
        private const val PARAM_USD = "usd"
        private const val PARAM_EUR = "eur"
        private const val PARAM_FOREIGN_CURRENCY = "döviz"
    }

    // ViewModel
    private val accountTypeViewModel: AccountTypeViewModel by viewModels()
    /**
     * Shared with the activity, so account and user state here matches what other screens see.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Set by the click handlers and read later by the asynchronous success and failure handlers,
     * so it must be assigned before a request is sent.
     */
    private var selectedCurrency: Currency? = null

    private val binding: FragmentAccountTypeBinding by viewBinding(FragmentAccountTypeBinding::bind)

    private val toolbarConfiguration = ToolbarConfiguration(startIconClick = this::navBack)

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    /**
     * These getters query mainViewModel on every access, so initUi sees the state current at that
     * moment.
     */
    private val isTryAccountQuotaFull: Boolean
        get() = mainViewModel.isTryAccountQuotaFull()

    private val hasUsdAccount: Boolean
        get() = mainViewModel.getUsdAccount() != null

    private val hasEurAccount: Boolean
        get() = mainViewModel.getEurAccount() != null

    private val user: User?
        get() = mainViewModel.getUser()

    /**
     * Visibility is decided once per call from the current accounts; later changes only take
     * effect through the success handler or another call.
     */
    override fun initUi() {

        // "TL Hesabı Oluştur" seçeneğini kota dolu değilse göster
        binding.createTryAccountPrimaryListItem.visibility = if (isTryAccountQuotaFull) View.GONE else View.VISIBLE

        // "TL Hesabı Oluştur" listesine tıklandığında çağrılır
        binding.createTryAccountPrimaryListItem.setOnClickListener {
            navToAccountNameFragment()
        }

        // "USD Hesabı Oluştur" seçeneğini USD hesabı yoksa göster
        binding.createUsdAccountPrimaryListItem.visibility = if (hasUsdAccount) View.GONE else View.VISIBLE

        // "USD Hesabı Oluştur" listesine tıklandığında çağrılır
        binding.createUsdAccountPrimaryListItem.setOnClickListener {
            createExchangeAccount(Currency.USD)
        }

        // "EUR Hesabı Oluştur" seçeneğini EUR hesabı yoksa göster
        binding.createEurAccountPrimaryListItem.visibility = if (hasEurAccount) View.GONE else View.VISIBLE

        // "EUR Hesabı Oluştur" listesine tıklandığında çağrılır
        binding.createEurAccountPrimaryListItem.setOnClickListener {
            createExchangeAccount(Currency.EUR)
        }
    }

    override fun initObservers() {
        accountTypeViewModel.createExchangeAccountResult.observe(viewLifecycleOwner, createExchangeAccountObserver)
    }

    /**
     * The TRY path creates nothing here; it records the choice, logs the account-type event and
     * moves on to the naming screen.
     */
    private fun navToAccountNameFragment() {
        selectedCurrency = Currency.TRY

        val args = Bundle().apply {
            putString(EventTypes.HESAPTIPI.key, getAccountType(selectedCurrency))
        }
        sendEvent(
            eventKey = Events.HESAPTIPI.key,
            definition = Events.HESAPTIPI.definition,
            params = args
        )

        nav(AccountTypeFragmentDirections.actionAccountTypeFragmentToAccountNameFragment())
    }

    // Döviz hesabı oluşturur
    private fun createExchangeAccount(currency: Currency) {

        // The age check runs before selectedCurrency is set, so a rejected tap leaves any earlier
        // selection in place.
        if (!isOver18(user?.birthdate)) {
            showMessage(getString(R.string.you_should_be_over_eighteen))
            return
        }

        selectedCurrency = currency

        // A null user also lands here, because a null kycStatusEnum is not equal to APPROVED. The
        // flow then logs an interruption and opens the limit modal instead of sending a request.
        if (user?.kycStatusEnum != KycStatus.APPROVED) {
            val args = Bundle().apply {
                putString(EventTypes.TRANSACTIONTYPE.key, PARAM_FOREIGN_CURRENCY)
            }
            sendEvent(
                eventKey = Events.KYC_INTERRUPTED.key,
                definition = Events.KYC_INTERRUPTED.definition,
                params = args
            )

            nav(AccountTypeFragmentDirections.actionAccountTypeFragmentToLimitModalNavigation())
            return
        } else {
            accountTypeViewModel.createExchangeAccount(CreateExchangeAccountRequest(currency.name))
        }

        // Reached only after a request was sent, so the account-type event is logged for real
        // attempts only.
        val args = Bundle().apply {
            putString(EventTypes.HESAPTIPI.key, getAccountType(selectedCurrency))
        }
        sendEvent(
            eventKey = Events.HESAPTIPI.key,
            definition = Events.HESAPTIPI.definition,
            params = args
        )
    }

    /**
     * Passes the four fragment handlers to Resource.use, which dispatches on the state of each
     * emitted resource.
     */
    private val createExchangeAccountObserver = Observer<Resource<CreateExchangeAccountResponse>> {
        it.use(this::onCreateExchangeAccountSuccess, this::onFailed, this::showProgress, this::hideProgress)
    }

    /**
     * The account list is refreshed first, so the hidden-option state stays in line with the
     * server. Navigation to the success screen happens only when the response carries an account
     * number.
     */
    private fun onCreateExchangeAccountSuccess(createExchangeAccountResponse: CreateExchangeAccountResponse) {

        // Kullanıcının hesaplarını güncelle
        mainViewModel.getAccounts()

        // Navigate to success fragment
        createExchangeAccountResponse.accountNumber?.let {

            // Hesap başarılı şekilde oluşturuldu
            nav(AccountTypeFragmentDirections.actionAccountTypeFragmentToCreateAccountSuccessFragment(it))
        }

        // Hesabı bir kez açmak için USD hesap butonunu gizle
        if (selectedCurrency == Currency.USD) {
            // Hiding the option keeps a second account of the same currency from being requested
            // on this view; this runs even if no account number came back.
            binding.createUsdAccountPrimaryListItem.visibility = View.GONE
        }

        // Hesabı bir kez açmak için EUR hesap butonunu gizle
        if (selectedCurrency == Currency.EUR) {
            binding.createEurAccountPrimaryListItem.visibility = View.GONE
        }

        val args = Bundle().apply {
            putString(EventTypes.HESAPTIPI.key, getAccountType(selectedCurrency))
        }
        sendEvent(
            eventKey = Events.HESAP_SUCC.key,
            definition = Events.HESAP_SUCC.definition,
            params = args
        )
    }

    /**
     * The base handling runs first. Only server errors log the failure event, together with the
     * selected type and the error description; other errors add nothing here.
     */
    override fun onFailed(apiError: ApiError) {
        super.onFailed(apiError)

        when (apiError) {
            is ApiError.ServerError -> {
                val args = Bundle().apply {
                    putString(EventTypes.HESAPTIPI.key, getAccountType(selectedCurrency))
                    putString(EventTypes.ERROR_TYPE.key, apiError.errorDescription)
                }
                sendEvent(
                    eventKey = Events.HESAP_FAIL.key,
                    definition = Events.HESAP_FAIL.definition,
                    params = args
                )
            }
            else -> {}
        }
    }

    /**
     * For example, Currency.USD maps to PARAM_USD. A null selection, or any currency other than
     * the three listed, falls through to the else branch.
     */
    private fun getAccountType(selectedCurrency: Currency?) =
        when (selectedCurrency) {
            Currency.TRY -> PARAM_TL
            Currency.USD -> PARAM_USD
            Currency.EUR -> PARAM_EUR
            else -> ""
        }


}
