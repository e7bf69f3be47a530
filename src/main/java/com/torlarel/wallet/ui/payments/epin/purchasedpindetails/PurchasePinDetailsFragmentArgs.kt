/*
 * Carries the fragment's single required argument, purchasePinData, to and from a Bundle under the
 * key "purchasePinData". fromBundle throws IllegalArgumentException when the key is missing or
 * holds null. It throws UnsupportedOperationException when PurchasedPinsResponse is neither
 * Parcelable nor Serializable. toBundle writes the value back under the same key, so the two
 * methods round-trip.
 */
package com.torlarel.wallet.ui.payments.epin.purchasedpindetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.epin.purchase.PurchasedPinsResponse
import java.io.Serializable

data class PurchasePinDetailsFragmentArgs(
    val purchasePinData : PurchasedPinsResponse
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchasePinDetailsFragmentArgs {
            // Uses this class's class loader, so the app's own response class can be resolved when
            // the bundle is unparcelled.
            bundle.classLoader = PurchasePinDetailsFragmentArgs::class.java.classLoader
            val __purchasePinData:PurchasedPinsResponse?
            if (bundle.containsKey("purchasePinData")) {
                // The check looks at the declared type, not at the stored value, so the result is
                // the same on every call.
                if (Parcelable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java) ||
                    Serializable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java)
                ) {
                    __purchasePinData = bundle.get("purchasePinData") as PurchasedPinsResponse?
                } else {
                    throw UnsupportedOperationException(PurchasedPinsResponse::class.java.name+
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"purchasePinData\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null still fails, because the property is non-null.
            if (__purchasePinData == null) {
                throw IllegalArgumentException("Argument \"purchasePinData\" is marked as non-null but was passed a null value.")
            }
            return PurchasePinDetailsFragmentArgs(__purchasePinData)
        }
    }
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java)) {
            __outBundle.putParcelable("purchasePinData",
                    this.purchasePinData as Parcelable)
        } else
            if (Serializable::class.java.isAssignableFrom(PurchasedPinsResponse::class.java)) {
                __outBundle.putSerializable("purchasePinData", this.purchasePinData as Serializable)
            } else {
                throw UnsupportedOperationException(PurchasedPinsResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        return __outBundle
    }
}
