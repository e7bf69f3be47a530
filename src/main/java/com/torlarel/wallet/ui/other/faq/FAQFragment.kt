/*
 * Shows the FAQ page in a WebView with JavaScript enabled, keeping the progress indicator up from
 * the start of initUi until the client reports the page finished. The custom client also routes
 * link taps: pages on the app's host keep loading in place, while other links go to the external
 * browser.
 */
package com.torlarel.wallet.ui.other.faq

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.data.models.ToolbarConfiguration
import com.torlarel.wallet.data.models.events.Events
import com.torlarel.wallet.databinding.FragmentFaqBinding
import com.torlarel.wallet.utils.extensions.startBrowser
import com.torlarel.wallet.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FAQFragment : Hilt_FAQFragment(R.layout.fragment_faq) {

    private val binding by viewBinding(FragmentFaqBinding::bind)

    private val toolbarConfiguration = ToolbarConfiguration(titleResId = R.string.faq,
        startIconClick = { navBack() })

    override val fragmentConfiguration = FragmentConfiguration(
        toolbarConfiguration
    )

    override fun initUi() {
        // The progress indicator is hidden only by onPageFinished, so it stays visible while the
        // page loads.
        showProgress()
        sendEvent(Events.SSS_VIEW.key, Events.SSS_VIEW.definition)
        binding.apply {
            faqWebView.settings.javaScriptEnabled = true
            // The client must be set before loadUrl so that the first load's finish callback
            // reaches it.
            faqWebView.webViewClient = webViewClient
            faqWebView.loadUrl(getString(R.string.faq_url))
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideProgress()
        }

        // Pages on the app's own host stay in the WebView; everything else opens in the browser.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // A null URL falls through to return true, which cancels the navigation.
            if (url != null) {
                val uri = Uri.parse(url)
                if (uri.host == getString(R.string.torlarel_host)) {
                    return false
                }
                // If the fragment has no context, the link neither opens in the browser nor loads
                // in the WebView.
                context?.startBrowser(url)
            }
            return true
        }
    }
}
