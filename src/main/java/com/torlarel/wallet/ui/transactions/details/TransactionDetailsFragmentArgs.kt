/*
 * Packs and unpacks the fragment's single required argument, the transaction init data, under the
 * key "initData". toBundle writes it as Parcelable or Serializable, depending on which interface
 * the data class implements. fromBundle reads it back and rejects a missing or null value, so both
 * sides must keep the same key.
 */
package com.torlarel.wallet.ui.transactions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransactionDetailsFragmentArgs(
    val initData: TransactionDetailsInitData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
            result.putParcelable("initData", this.initData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
            result.putSerializable("initData", this.initData as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionDetailsInitData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionDetailsFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own data class when
            // unmarshalling.
            bundle.setClassLoader(TransactionDetailsFragmentArgs::class.java.classLoader)
            val __initData : TransactionDetailsInitData?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransactionDetailsInitData::class.java)) {
                    __initData = bundle.get("initData") as TransactionDetailsInitData?
                } else {
                    throw UnsupportedOperationException(TransactionDetailsInitData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value fails the same way as a missing key, so no args
                // object is built.
                if (__initData == null) {
                    throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return TransactionDetailsFragmentArgs(__initData)
        }
    }
}
