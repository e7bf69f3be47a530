/*
 * Carries the transferred amount between screens as a Bundle string under the key
 * "transferredAmount". toBundle writes it, and fromBundle reads it back while rejecting a missing
 * or null value.
 */
package com.torlarel.wallet.ui.transfers.create.external.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExternalTransferSuccessFragmentArgs(
    val transferredAmount: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transferredAmount", this.transferredAmount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTransferSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ExternalTransferSuccessFragmentArgs::class.java.classLoader)
            val __transferredAmount : String?
            if (bundle.containsKey("transferredAmount")) {
                __transferredAmount = bundle.getString("transferredAmount")
                if (__transferredAmount == null) {
                    throw IllegalArgumentException("Argument \"transferredAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferredAmount\" is missing and does not have an android:defaultValue")
            }
            return ExternalTransferSuccessFragmentArgs(__transferredAmount)
        }
    }
}
