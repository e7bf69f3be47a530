/*
 * Carries the transferred amount string between navigation destinations. toBundle writes it under
 * one key, and fromBundle reads it back, throwing if the key is absent or holds null.
 */
package com.torlarel.wallet.ui.transfers.create.internal.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class InternalTransferSuccessFragmentArgs(
    val transferredAmount: String
) : NavArgs {
    fun toBundle() = Bundle().also {
        it.putString("transferredAmount", transferredAmount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalTransferSuccessFragmentArgs {
            // The bundle's class loader is set before any read, so the bundle can unparcel its
            // contents with this app's classes.
            bundle.classLoader = InternalTransferSuccessFragmentArgs::class.java.classLoader
            val __transferredAmount : String?
            if (bundle.containsKey("transferredAmount")) {
                __transferredAmount = bundle.getString("transferredAmount")
                // getString returns null for an explicit null and also for a non-string value
                // under this key, so both cases end in this exception.
                if (__transferredAmount == null) {
                    throw IllegalArgumentException("Argument \"transferredAmount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transferredAmount\" is missing and does not have an android:defaultValue")
            }
            return InternalTransferSuccessFragmentArgs(__transferredAmount)
        }
    }
}
