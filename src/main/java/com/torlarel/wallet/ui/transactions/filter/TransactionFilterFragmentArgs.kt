/*
 * Moves a nullable TransactionFilter into and out of a Bundle under the key initData, for use as
 * navigation arguments. toBundle writes the value and fromBundle reads it back, so both must use
 * the same key and storage kind.
 */
package com.torlarel.wallet.ui.transactions.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionFilterFragmentArgs(
    val initData: TransactionFilter?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // TransactionFilter is Parcelable, so this branch is always taken. A null initData is
        // stored as a null Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionFilter::class.java)) {
            result.putParcelable("initData", this.initData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TransactionFilter::class.java)) {
            result.putSerializable("initData", this.initData as Serializable?)
        } else {
            throw UnsupportedOperationException(TransactionFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionFilterFragmentArgs {
            // Sets the class loader so the parcelled TransactionFilter can be unmarshalled.
            bundle.setClassLoader(TransactionFilterFragmentArgs::class.java.classLoader)
            val __initData : TransactionFilter?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionFilter::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionFilter::class.java)) {
                    __initData = bundle.get("initData") as TransactionFilter?
                } else {
                    throw UnsupportedOperationException(TransactionFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even when its value is null. A Bundle without the key
                // throws.
                throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return TransactionFilterFragmentArgs(__initData)
        }
    }
}
