/*
 * Shows the card payment page in a WebView with JavaScript enabled, and blocks screen capture
 * while the screen is resumed. initUi loads paymentData as a URL when it starts with the http
 * resource string, and as inline HTML otherwise. The client checks each finished page's URL. A
 * success marker sends analytics events and opens the success screen. A failure marker pulls an
 * error text out of the URL and opens the failure screen. Every path reads the navigation argument
 * data, so that argument must be present.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.payment

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.AdjustEvents
import com.torlarel.wallet.data.models.events.EventTypes
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.data.models.events.FacebookEvents
import com.torlarel.wallet.utils.extensions.disableScreenCapture
import com.torlarel.wallet.utils.extensions.enableScreenCapture
import com.torlarel.wallet.utils.extensions.format
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder

@AndroidEntryPoint
class CreditCardWebViewFragment : Hilt_CreditCardWebViewFragment() {

    private val args: CreditCardWebViewFragmentArgs by navArgs()
    /**
     * This re-reads args on every access, and navArgs resolves args lazily from the fragment
     * arguments.
     */
    private val data: CreditCardWebViewData get() = args.data

    private val toolbarConfiguration by lazy {
        ToolbarConfiguration(
            titleResId = R.string.payment_confirmation,
            startIconClick = ::navBack
        )
    }

    private val webViewClient by lazy {
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // URLs that match neither marker are ignored, so intermediate pages stay on
                // screen. The success check runs first, so a URL that contains both markers counts
                // as success.
                if (url?.contains(getString(R.string.credit_card_payment_success_url)) == true) {
                    navToCreditCardSuccessFragment()
                } else if (url?.contains(getString(R.string.credit_card_payment_failure_url)) == true) {
                    try {
                        // The error text follows the message key in the URL, with '+' between words
                        val errorMessage = URLDecoder.decode(
                            url.split(getString(R.string.message_equals))[1],
                            Charsets.UTF_8.name()
                        )
                            .split('+')
                            .fold(StringBuilder()) { acc, s -> acc.append("$s ") }
                            .toString()
                            .trim()
                        navToCreditCardFailureFragment(errorMessage)
                    } catch (exception: Exception) {
                        // This branch runs when the key is absent, so the split yields one piece
                        // and [1] throws, or when the decoder rejects a malformed % escape.
                        navToCreditCardFailureFragment(getString(R.string.default_error_message))
                    }
                }
            }
        }
    }

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration = toolbarConfiguration
    )

    override fun onResume() {
        super.onResume()
        // Capture is blocked here and re-enabled in onPause, so the block covers only the resumed
        // state.
        activity.disableScreenCapture()
    }

    override fun onPause() {
        super.onPause()
        activity.enableScreenCapture()
    }

    override fun initUi() {
        binding.webView.apply {
            // The client is attached before any load, so onPageFinished also fires for the first
            // page.
            webViewClient = this@CreditCardWebViewFragment.webViewClient
            settings.javaScriptEnabled = true
        }
        if (data.paymentData.startsWith(getString(R.string.http))) {
            binding.webView.loadUrl(data.paymentData)
        } else {
            // With a null base URL the HTML is loaded as data under about:blank.
            binding.webView.loadDataWithBaseURL(
                null,
                data.paymentData,
                getString(R.string.mime_type_text_html),
                Charsets.UTF_8.name(),
                null
            )
        }
    }

    private fun navToCreditCardSuccessFragment() {
        // Both Events calls share this bundle. The flags are stored as the strings "true" or
        // "false". The card type key is added only when isCreditCard is non-null.
        val bundle = Bundle().apply {
            putString(EventTypes.ISSAVEDCARD.key, data.isSavedCard.toString())
            putString(EventTypes.CHECKSAVE.key, data.cardRegister.toString())
            data.isCreditCard?.let { isCreditCard ->
                putString(
                    EventTypes.CARDTYPE.key,
                    if (isCreditCard) PARAM_CREDIT else PARAM_DEBIT
                )
            }
        }
        sendEvent(
            eventKey = Events.KKY_SUCC.key,
            definition = Events.KKY_SUCC.definition,
            params = bundle,
            sum = data.amount.toDouble()
        )
        sendEvent(
            eventKey = Events.KKILEYUKLE_SUCC_VIEW.key,
            definition = Events.KKILEYUKLE_SUCC_VIEW.definition,
            params = bundle,
            sum = data.amount.toDouble()
        )
        // The Adjust and Facebook events send only their key, with no params or sum.
        sendEvent(
            eventKey = AdjustEvents.KKILEYUKLE_SUCC_VIEW.code
        )
        sendEvent(
            eventKey = FacebookEvents.KKILEYUKLE_SUCC_VIEW.event
        )
        // The success screen receives the formatted amount text, and a null card type is passed as
        // false.
        nav(
            direction = CreditCardWebViewFragmentDirections.actionCreditCardWebViewFragmentToCreditCardSuccessFragment(
                amount = data.amount.format(),
                isCreditCard = data.isCreditCard ?: false
            )
        )
    }

    private fun navToCreditCardFailureFragment(errorMessage: String) {
        val bundle = Bundle().apply {
            // The failure event records the extracted or default error text along with the amount.
            putString(EventTypes.ERROR_TYPE.key, errorMessage)
        }
        sendEvent(
            eventKey = Events.KKY_FAIL.key,
            definition = Events.KKY_FAIL.definition,
            params = bundle,
            sum = data.amount.toDouble()
        )
        nav(
            direction = CreditCardWebViewFragmentDirections.actionCreditCardWebViewFragmentToCreditCardFailureFragment(
                errorMessage
            )
        )
    }

    companion object {
        /**
         * These are the CARDTYPE values sent in the success event.
         */
        private const val PARAM_CREDIT: String = "credit"
        private const val PARAM_DEBIT: String = "debit"
    }
}
