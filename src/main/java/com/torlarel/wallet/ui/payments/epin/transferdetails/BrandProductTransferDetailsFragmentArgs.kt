/*
 * Wraps a BrandProductTransferData as navigation arguments. toBundle writes it under the
 * "initData" key and fromBundle reads it back from the same key, so the two must stay in step.
 * fromBundle throws on a missing or null value instead of falling back to a default.
 */
package com.torlarel.wallet.ui.payments.epin.transferdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BrandProductTransferDetailsFragmentArgs(
    val initData: BrandProductTransferData
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // BrandProductTransferData is Parcelable, so this branch is the one taken; the
        // Serializable and exception branches only come into play if the type stops implementing
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BrandProductTransferData::class.java)) {
            result.putParcelable("initData", this.initData)
        } else if (Serializable::class.java.isAssignableFrom(BrandProductTransferData::class.java)) {
            result.putSerializable("initData", this.initData as Serializable)
        } else {
            throw UnsupportedOperationException(BrandProductTransferData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandProductTransferDetailsFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unparcel
            // BrandProductTransferData, which the default loader may not resolve.
            bundle.classLoader = BrandProductTransferDetailsFragmentArgs::class.java.classLoader
            val initData: BrandProductTransferData?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(BrandProductTransferData::class.java) || Serializable::class.java.isAssignableFrom(
                        BrandProductTransferData::class.java
                    )
                ) {
                    // The cast is to the nullable type, so a stored null passes the cast and
                    // reaches the explicit null check below.
                    initData = bundle.get("initData") as BrandProductTransferData?
                    if (initData == null) {
                        throw java.lang.IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw java.lang.UnsupportedOperationException(
                        BrandProductTransferData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return BrandProductTransferDetailsFragmentArgs(initData)
        }
    }
}
