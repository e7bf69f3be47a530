/*
 * Holds the one required argument of the force-update screen and converts it to and from a Bundle
 * under the key "initData". toBundle stores the response as Parcelable or Serializable, depending
 * on which interface its class implements. fromBundle reads the same key back, so both methods
 * must keep that key in step. Reading throws IllegalArgumentException when the key is missing or
 * maps to null.
 */
package com.torlarel.wallet.ui.forceupdate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.locations.ForceUpdateResponse
import java.io.Serializable

data class ForceUpdateFragmentArgs(
    val initData: ForceUpdateResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ForceUpdateResponse::class.java)) {
            result.putParcelable("initData", this.initData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceUpdateResponse::class.java)) {
            result.putSerializable("initData", this.initData as Serializable)
        } else {
            // Reached at runtime only if the response class implements neither interface, so the
            // Bundle is never partly filled.
            throw UnsupportedOperationException(ForceUpdateResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForceUpdateFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own response class
            // instead of failing with the framework loader.
            bundle.setClassLoader(ForceUpdateFragmentArgs::class.java.classLoader)
            val __initData : ForceUpdateResponse?
            if (bundle.containsKey("initData")) {
                if (Parcelable::class.java.isAssignableFrom(ForceUpdateResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(ForceUpdateResponse::class.java)) {
                    // bundle.get returns the stored object whichever way it was put, so one cast
                    // covers both the Parcelable and the Serializable case.
                    __initData = bundle.get("initData") as ForceUpdateResponse?
                } else {
                    throw UnsupportedOperationException(ForceUpdateResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected because the constructor takes a
                // non-null response.
                if (__initData == null) {
                    throw IllegalArgumentException("Argument \"initData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"initData\" is missing and does not have an android:defaultValue")
            }
            return ForceUpdateFragmentArgs(__initData)
        }
    }
}
