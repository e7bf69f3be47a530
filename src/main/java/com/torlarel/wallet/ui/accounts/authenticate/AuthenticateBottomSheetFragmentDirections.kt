package com.torlarel.wallet.ui.accounts.authenticate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

/**
 * Cannot be instantiated. Directions are created only through the companion factory.
 */
class AuthenticateBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionAuthenticateBottomSheetFragmentToPdfViewerNavigation(pdfUrl: String): NavDirections = ActionAuthenticateBottomSheetFragmentToPdfViewerNavigation(pdfUrl)
    }

    /**
     * The destination is identified only by actionId. pdfUrl travels in the bundle.
     */
    private data class ActionAuthenticateBottomSheetFragmentToPdfViewerNavigation(
        val pdfUrl: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_authenticateBottomSheetFragment_to_pdfViewerNavigation

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("pdfUrl", this.pdfUrl)
                return result
            }
    }
}
