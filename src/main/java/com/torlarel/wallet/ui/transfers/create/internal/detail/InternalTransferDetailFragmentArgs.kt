/*
 * Holds the navigation arguments for the transfer detail screen, which carry one required
 * transfer. toBundle writes it under the key "transfer", choosing Parcelable or Serializable from
 * the class's declared interfaces. fromBundle reads it back and throws if the key is missing or
 * its value is null.
 */
package com.torlarel.wallet.ui.transfers.create.internal.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.ui.transfers.create.internal.transfer.InternalTransfer
import java.io.Serializable

data class InternalTransferDetailFragmentArgs(
    val transfer: InternalTransfer,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class rather than the instance, and Parcelable wins when both
        // interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(InternalTransfer::class.java)) {
            result.putParcelable("transfer", this.transfer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalTransfer::class.java)) {
            result.putSerializable("transfer", this.transfer as Serializable)
        } else {
            throw UnsupportedOperationException(InternalTransfer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalTransferDetailFragmentArgs {
            // Sets the app's class loader so the stored Parcelable can be unmarshalled into the
            // app's class.
            bundle.setClassLoader(InternalTransferDetailFragmentArgs::class.java.classLoader)
            val __transfer : InternalTransfer?
            if (bundle.containsKey("transfer")) {
                if (Parcelable::class.java.isAssignableFrom(InternalTransfer::class.java) ||
                        Serializable::class.java.isAssignableFrom(InternalTransfer::class.java)) {
                    // get returns the value however it was stored, so a single cast covers both
                    // the Parcelable and the Serializable form.
                    __transfer = bundle.get("transfer") as InternalTransfer?
                } else {
                    throw UnsupportedOperationException(InternalTransfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__transfer == null) {
                    throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so a bundle without it cannot build these
                // args.
                throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
            }
            return InternalTransferDetailFragmentArgs(__transfer)
        }
    }
}
