/*
 * Converts the single required transfer argument of the external transfer detail screen between a
 * Navigation Bundle and a typed object. toBundle writes the transfer under the "transfer" key as
 * Parcelable or Serializable, and fromBundle reads the same key back, so both methods must keep
 * that key string identical.
 */
package com.torlarel.wallet.ui.transfers.create.external.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransfer
import java.io.Serializable

data class ExternalTransferDetailFragmentArgs(
    val transfer: ExternalTransfer,
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // The branch is picked from the ExternalTransfer class rather than the instance, and
        // Parcelable is checked first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExternalTransfer::class.java)) {
            putParcelable("transfer", this@ExternalTransferDetailFragmentArgs.transfer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExternalTransfer::class.java)) {
            putSerializable("transfer", this@ExternalTransferDetailFragmentArgs.transfer as Serializable)
        } else {
            throw UnsupportedOperationException(ExternalTransfer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExternalTransferDetailFragmentArgs {
            // The class loader is set before reading so that the stored transfer can be restored
            // as the app's own class.
            bundle.setClassLoader(ExternalTransferDetailFragmentArgs::class.java.classLoader)
            val __transfer : ExternalTransfer?
            if (bundle.containsKey("transfer")) {
                if (Parcelable::class.java.isAssignableFrom(ExternalTransfer::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExternalTransfer::class.java)) {
                    __transfer = bundle.get("transfer") as ExternalTransfer?
                } else {
                    throw UnsupportedOperationException(ExternalTransfer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so the
                // constructor never receives null.
                if (__transfer == null) {
                    throw IllegalArgumentException("Argument \"transfer\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transfer\" is missing and does not have an android:defaultValue")
            }
            return ExternalTransferDetailFragmentArgs(__transfer)
        }
    }
}
