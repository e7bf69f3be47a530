/*
 * Shows the page whose URL arrives as a navigation argument in a web view with JavaScript and zoom
 * turned on.
 */
package com.torlarel.wallet.ui.webview

import androidx.navigation.fragment.navArgs
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.FragmentConfiguration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment() : Hilt_WebViewFragment() {

    override val fragmentConfiguration: FragmentConfiguration = FragmentConfiguration()

    private val args: WebViewFragmentArgs by navArgs()
    private fun getUrl(): String {
        return args.url
    }

    override fun initUi() {
        with(binding) {
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)

            // The URL is loaded only when it starts with the R.string.http resource text.
            // Otherwise the web view stays blank.
            if (getUrl().startsWith(getString(R.string.http))) {
                webView.loadUrl(getUrl())
            }
        }
    }


}
