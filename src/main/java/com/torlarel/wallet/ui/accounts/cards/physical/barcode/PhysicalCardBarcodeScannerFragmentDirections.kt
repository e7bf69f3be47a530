/*
 * Builds the navigation action from the scanner screen to the link-physical-card screen. The
 * companion factory wraps the barcode and account number in an action whose getArguments puts both
 * into a Bundle, and the navigator pairs that Bundle with the action id.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.barcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlarel.wallet.R

class PhysicalCardBarcodeScannerFragmentDirections private constructor() {
    private data class ActionBarcodeScannerFragmentToLinkPhysicalCardFragment(
        val barcodeNumber: String?,
        val accountNumber: String
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_barcodeScannerFragment_to_linkPhysicalCardFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString accepts null, so manual entry still stores the barcodeNumber key, with a
            // null value.
            result.putString("barcodeNumber", this.barcodeNumber)
            result.putString("accountNumber", this.accountNumber)
            return result
        }
    }

    companion object {
        fun actionBarcodeScannerFragmentToLinkPhysicalCardFragment(
            barcodeNumber: String?,
            accountNumber: String
        ): NavDirections = ActionBarcodeScannerFragmentToLinkPhysicalCardFragment(barcodeNumber, accountNumber)
    }
}
