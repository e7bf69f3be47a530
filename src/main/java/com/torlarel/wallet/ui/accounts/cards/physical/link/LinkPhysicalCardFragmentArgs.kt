/*
 * Carries the two navigation arguments of the physical-card linking screen and converts them to
 * and from a Bundle under the keys "barcodeNumber" and "accountNumber". toBundle writes both
 * values, and fromBundle reads them back, rejecting a bundle that lacks either key, so a bundle
 * produced by toBundle passes fromBundle.
 */
package com.torlarel.wallet.ui.accounts.cards.physical.link

import android.os.Bundle
import androidx.navigation.NavArgs

data class LinkPhysicalCardFragmentArgs(
    val barcodeNumber: String?,
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("barcodeNumber", this.barcodeNumber)
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkPhysicalCardFragmentArgs {
            // The class loader is set before any read so the bundle can restore its contents with
            // this app's classes.
            bundle.classLoader = LinkPhysicalCardFragmentArgs::class.java.classLoader
            val __barcodeNumber : String?
            if (bundle.containsKey("barcodeNumber")) {
                // The barcodeNumber key must exist, but a null stored under it is accepted and
                // passed on as null.
                __barcodeNumber = bundle.getString("barcodeNumber")
            } else {
                throw IllegalArgumentException("Required argument \"barcodeNumber\" is missing and does" +
                        " not have an android:defaultValue")
            }
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // accountNumber is non-null in the constructor, so a key holding null is rejected
                // here with a clear message instead of failing later.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does" +
                        " not have an android:defaultValue")
            }
            return LinkPhysicalCardFragmentArgs(__barcodeNumber, __accountNumber)
        }
    }
}
