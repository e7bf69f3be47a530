/*
 * Shows a payment summary built from the navigation argument and, when the user approves, asks the
 * view model to secure the load using the response token. The amount, payment method, commission
 * and total all come from preSecureData, which is read from the arguments each time it is used.
 * The observer passes each state of the secure result to a handler: progress on loading and
 * finish, and a failure handler. A success that carries HTML opens the card web view screen,
 * carrying the HTML together with card details taken from the same argument.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.network.Resource
import com.torlarel.wallet.data.network.response.cards.SecureLoadBalanceResponse
import com.torlarel.wallet.databinding.FragmentCreditCardPaymentDetailsBinding
import com.torlarel.wallet.ui.loadbalance.creditcard.payment.CreditCardWebViewData
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class  CreditCardPaymentDetailsFragment
    : Hilt_CreditCardPaymentDetailsFragment(R.layout.fragment_credit_card_payment_details) {

    private val binding by viewBinding(FragmentCreditCardPaymentDetailsBinding::bind)
    private val args: CreditCardPaymentDetailsFragmentArgs by navArgs()
    private val detailsViewModel: CreditCardPaymentDetailsViewModel by viewModels()

    // Read from the navigation arguments on every access, so it needs the fragment's arguments to
    // be set; the display, the approve call and the navigation all use this one object.
    private val preSecureData: PreSecureData
        get() = args.preSecureData

    companion object {
        private const val TYPE_CREDIT_CARD = "CREDIT_CARD"
        private const val TYPE_DEBIT_CARD = "DEBIT_CARD"
    }

    // The back icon calls navBack; this configuration reaches the base class through
    // fragmentConfiguration.
    private val toolbarConfiguration = ToolbarConfiguration(
            titleResId = R.string.payment_details,
            startIconClick = { navBack() }
    )

    override val fragmentConfiguration = FragmentConfiguration(toolbarConfiguration = toolbarConfiguration)

    override fun initUi() {
        super.initUi()

        binding.approveButton.setOnClickListener {
            // A null token becomes an empty string, so tapping always sends a request, even when
            // there is no token.
            detailsViewModel.secureLoadBalance(preSecureData.response.token.orEmpty())
        }

        setPreSecureViews()
    }

    override fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed while the view
        // model and its result live on.
        detailsViewModel.secureResult.observe(viewLifecycleOwner, secureObserver)
    }

    private fun setPreSecureViews() = with(binding) {
        titleTextView.text = getString(R.string.formatted_approve_payment, preSecureData.paymentData.amount.format())
        paymentMethodItem.body = preSecureData.paymentData.paymentMethod
        amountToBeChargedItem.body = preSecureData.paymentData.amount.format()
        // Commission and total are nullable in the response, and a null value gives a null body
        // rather than formatted text.
        commissionFeeItem.body = preSecureData.response.comission?.format()
        totalAmountItem.body = preSecureData.response.totalAmount?.format()
    }

    // Loading shows progress and finish hides it, so the progress indicator is cleared after both
    // success and failure.
    private val secureObserver = Observer<Resource<SecureLoadBalanceResponse>> { resource ->
        resource.use(
                onSuccess = ::onSecureSuccess,
                onFailed = ::onFailed,
                onLoading = ::showProgress,
                onFinish = ::hideProgress
        )
    }

    private fun onSecureSuccess(response: SecureLoadBalanceResponse) {
        // If the response has no HTML, nothing happens: there is no navigation and no message.
        response.htmlResponse?.let { htmlResponse ->
            navToCreditCardWebViewFragment(htmlResponse)
        }
    }

    private fun navToCreditCardWebViewFragment(htmlResponse: String) {
        // isCreditCard takes three values: "CREDIT_CARD" gives true, "DEBIT_CARD" gives false, and
        // any other card type, or null, gives null.
        val creditCardWebViewData = CreditCardWebViewData(
                paymentData = htmlResponse,
                amount = preSecureData.paymentData.amount,
                isSavedCard = preSecureData.paymentData.isSavedCard,
                cardRegister = preSecureData.paymentData.cardRegister,
                isCreditCard = if (preSecureData.response.cardType == TYPE_CREDIT_CARD) true else if (preSecureData.response.cardType == TYPE_DEBIT_CARD) false else null
        )

        nav(CreditCardPaymentDetailsFragmentDirections.actionCreditCardPaymentDetailsFragmentToCreditCardWebViewFragment(
                creditCardWebViewData
        ))
    }
}
