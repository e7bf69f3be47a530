/*
 * Holds the one required navigation argument, preSecureData, and converts it to and from a Bundle
 * under the key "preSecureData". toBundle stores it as Parcelable if the type allows that, or else
 * as Serializable. fromBundle reads the key back and casts the value. Both methods throw
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable. fromBundle
 * also rejects a missing key or a null value.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreditCardPaymentDetailsFragmentArgs(


    val preSecureData: PreSecureData
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PreSecureData::class.java)) {
            result.putParcelable("preSecureData", preSecureData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreSecureData::class.java)) {
            result.putSerializable("preSecureData", preSecureData as Serializable)
        } else {
            throw UnsupportedOperationException(PreSecureData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardPaymentDetailsFragmentArgs {
            // The class loader is set so the bundle can rebuild this app's classes when the value
            // is read.
            bundle.setClassLoader(CreditCardPaymentDetailsFragmentArgs::class.java.classLoader)
            val __preSecureData : PreSecureData?
            if (bundle.containsKey("preSecureData")) {
                if (Parcelable::class.java.isAssignableFrom(PreSecureData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PreSecureData::class.java)) {
                    // bundle.get returns the value however it was stored, so a single cast handles
                    // both forms.
                    __preSecureData = bundle.get("preSecureData") as PreSecureData?
                } else {
                    throw UnsupportedOperationException(PreSecureData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                if (__preSecureData == null) {
                    throw IllegalArgumentException("Argument \"preSecureData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"preSecureData\" is missing and does not have an android:defaultValue")
            }
            return CreditCardPaymentDetailsFragmentArgs(__preSecureData)
        }
    }
}
