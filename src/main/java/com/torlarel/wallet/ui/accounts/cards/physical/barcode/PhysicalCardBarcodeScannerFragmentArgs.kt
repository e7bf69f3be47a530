/*
 * Carries the account number into the scanner screen as a Bundle. toBundle writes it under the
 * accountNumber key, and fromBundle reads it back and rejects a bundle that lacks the key or holds
 * null under it.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.barcode

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhysicalCardBarcodeScannerFragmentArgs(
    val accountNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhysicalCardBarcodeScannerFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal its values
            // with this app's classes.
            bundle.setClassLoader(PhysicalCardBarcodeScannerFragmentArgs::class.java.classLoader)
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return PhysicalCardBarcodeScannerFragmentArgs(__accountNumber)
        }
    }
}
