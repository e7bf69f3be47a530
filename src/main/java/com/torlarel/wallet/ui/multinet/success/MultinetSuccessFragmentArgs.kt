/*
 * Converts this screen's single required argument between a Bundle and a typed holder under the
 * key "data". toBundle stores the holder's data as a Parcelable, because MultinetSuccessData
 * implements Parcelable. fromBundle reads the same key back, casts it and rejects a missing key or
 * a null value.
 */
package com.torlarel.wallet.ui.multinet.success

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class MultinetSuccessFragmentArgs(
    val data: MultinetSuccessData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // MultinetSuccessData implements Parcelable, so this branch is the one taken, and neither
        // the Serializable branch nor the exception branch is reached.
        if (Parcelable::class.java.isAssignableFrom(MultinetSuccessData::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultinetSuccessData::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(MultinetSuccessData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultinetSuccessFragmentArgs {
            // Sets the class loader so the Bundle can rebuild the app's Parcelable class when it
            // unparcels the value.
            bundle.classLoader = MultinetSuccessFragmentArgs::class.java.classLoader
            if (bundle.containsKey("data")) {
                var data: MultinetSuccessData?
                if (Parcelable::class.java.isAssignableFrom(MultinetSuccessData::class.java) || Serializable::class.java.isAssignableFrom(MultinetSuccessData::class.java)) {
                    data = bundle.get("data") as MultinetSuccessData?
                    if (data == null) {
                        // A key that is present but holds null is rejected here, separately from
                        // the absent-key case below.
                        throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                    } else {
                        return MultinetSuccessFragmentArgs(data)
                    }
                } else {
                    throw UnsupportedOperationException(MultinetSuccessData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
