/*
 * Creates the navigation action from the communication and support screen to the web view
 * destination, carrying one url string; callers get it only through the companion factory.
 */
package com.torlarel.wallet.ui.other.communicationandsupport

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class CommunicationAndSupportFragmentDirections private constructor() {
    private data class ActionCommunicationAndSupportFragmentToWebViewNavigation(val url: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_communicationAndSupportFragment_to_WebViewNavigation

        /**
         * Each call builds a new Bundle, and the destination reads the url under the key "url".
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("url", this@ActionCommunicationAndSupportFragmentToWebViewNavigation.url)
        }
    }

    companion object {
        fun actionCommunicationAndSupportFragmentToWebViewNavigation(url: String): NavDirections = ActionCommunicationAndSupportFragmentToWebViewNavigation(url)
    }
}
