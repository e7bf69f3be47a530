/*
 * Holds the one required navigation argument of the payment-details screen and converts it to and
 * from a Bundle under the key "billPaymentData". toBundle picks Parcelable or Serializable storage
 * by checking the argument's class at runtime. fromBundle reverses this and throws if the key is
 * missing, the value is null or the type is neither. Both methods must use the same key string, or
 * a round trip will fail as a missing argument.
 */
package com.torlarel.wallet.ui.payments.billing.paymentdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class BillPaymentDetailsFragmentArgs(
    val billPaymentData: BillPaymentData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BillPaymentData::class.java)) {
            result.putParcelable("billPaymentData", this.billPaymentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BillPaymentData::class.java)) {
            result.putSerializable("billPaymentData", this.billPaymentData as Serializable)
        } else {
            throw UnsupportedOperationException(BillPaymentData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BillPaymentDetailsFragmentArgs {
            // The class loader is set so that the bundle can rebuild the app's own parcelable
            // class when the value is read.
            bundle.classLoader = BillPaymentDetailsFragmentArgs::class.java.classLoader
            if (bundle.containsKey("billPaymentData")) {
                if (Parcelable::class.java.isAssignableFrom(BillPaymentData::class.java) ||
                    Serializable::class.java.isAssignableFrom(BillPaymentData::class.java)
                ) {
                    // A key that is present but holds null reaches the elvis branch and throws,
                    // because the field is non-null.
                    val billPaymentData =
                        bundle.get("billPaymentData") as BillPaymentData?
                            ?: throw IllegalArgumentException("Argument \"billPaymentData\" is marked as non-null but was passed a null value.")
                    return BillPaymentDetailsFragmentArgs(billPaymentData)
                } else {
                    throw UnsupportedOperationException(
                        BillPaymentData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // No default value exists, so an absent key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"billPaymentData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
