/*
 * Builds the two navigation actions that leave the IYS authentication screen. One goes to the PDF
 * viewer and carries a pdfUrl argument, and the other is an argument-free action to the result
 * screen. The argument-bearing action is a private data class, so callers reach it only through
 * the companion factory.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torlarel.wallet.R

class AuthenticateWithIYSFragmentDirections private constructor() {
    /**
     * As a data class, two instances are equal when their pdfUrl values match, since the action id
     * is fixed.
     */
    private data class ActionAuthenticateWithIYSFragmentToPdfViewerNavigation(val pdfUrl: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_authenticateWithIYSFragment_to_pdfViewerNavigation

        /**
         * A new Bundle is built on each call, with the URL stored under the key "pdfUrl".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pdfUrl", this.pdfUrl)
            return result
        }
    }

    companion object {
        fun actionAuthenticateWithIYSFragmentToPdfViewerNavigation(pdfUrl: String): NavDirections =
                ActionAuthenticateWithIYSFragmentToPdfViewerNavigation(pdfUrl)

        fun actionAuthenticateWithIYSFragmentToAuthenticateResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_authenticateWithIYSFragment_to_authenticateResultFragment)
    }
}
