/*
 * Holds the payment web view screen's single navigation argument and converts it to and from a
 * Bundle under the key "data". fromBundle throws IllegalArgumentException when the key is missing
 * or its value is null. toBundle writes the value back under the same key.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreditCardWebViewFragmentArgs(
    val data: CreditCardWebViewData,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardWebViewFragmentArgs {
            // The class loader is set so the Parcelable class can be unmarshalled from the bundle.
            bundle.setClassLoader(CreditCardWebViewFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("data")) throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            // CreditCardWebViewData is Parcelable, so this check passes and the
            // UnsupportedOperationException branch is not reached for this type.
            val data = (if (Parcelable::class.java.isAssignableFrom(CreditCardWebViewData::class.java) ||
                Serializable::class.java.isAssignableFrom(CreditCardWebViewData::class.java)
            ) {
                bundle.get("data") as CreditCardWebViewData?
            } else throw UnsupportedOperationException(
                CreditCardWebViewData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            ))
                ?: throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            return CreditCardWebViewFragmentArgs(data)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardWebViewData::class.java)) {
            // This Parcelable branch is the one taken, and it writes the same key that fromBundle
            // reads.
            result.putParcelable("data", data)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardWebViewData::class.java)) {
            result.putSerializable("data", data as Serializable)
        } else throw UnsupportedOperationException(
            CreditCardWebViewData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
        )
        return result
    }
}
