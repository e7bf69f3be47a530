/*
 * Offers one navigation action, from the authentication sheet to the PDF viewer graph, which
 * passes the pdfUrl to the destination as its argument.
 */
package com.torlarel.wallet.ui.accounts.authenticate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class AuthenticateBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionAuthenticateBottomSheetFragmentToPdfViewerNavigation(pdfUrl: String): NavDirections = ActionAuthenticateBottomSheetFragmentToPdfViewerNavigation(pdfUrl)
    }

    /**
     * Being a data class, two instances compare equal when they hold the same pdfUrl.
     */
    private data class ActionAuthenticateBottomSheetFragmentToPdfViewerNavigation(
        val pdfUrl: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_authenticateBottomSheetFragment_to_pdfViewerNavigation

        @SuppressWarnings("CheckResult")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("pdfUrl", this.pdfUrl)
                return result
            }
    }
}
