/*
 * Carries the one required argument of the exchange detail screen, an ExchangeDetail, to and from
 * a Bundle under the key "exchangeDetail". toBundle and fromBundle must agree on that key and on
 * how the value is stored. The storage kind is chosen at runtime from the interfaces
 * ExchangeDetail implements.
 */
package com.torlarel.wallet.ui.accounts.exchange.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExchangeDetailFragmentArgs(
    val exchangeDetail: ExchangeDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExchangeDetail::class.java)) {
            result.putParcelable("exchangeDetail", this.exchangeDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeDetail::class.java)) {
            result.putSerializable("exchangeDetail", this.exchangeDetail as Serializable)
        } else {
            // Throws when the bundle is built instead of returning one without the argument.
            throw UnsupportedOperationException(ExchangeDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeDetailFragmentArgs {
            // Set before reading so the bundle can unparcel the app's own ExchangeDetail class.
            bundle.classLoader = ExchangeDetailFragmentArgs::class.java.classLoader
            val __exchangeDetail : ExchangeDetail?
            if (bundle.containsKey("exchangeDetail")) {
                if (Parcelable::class.java.isAssignableFrom(ExchangeDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExchangeDetail::class.java)) {
                    // bundle.get returns whatever was stored, so this one cast covers both the
                    // Parcelable and the Serializable case.
                    __exchangeDetail = bundle.get("exchangeDetail") as ExchangeDetail?
                }
                else {
                    throw UnsupportedOperationException(ExchangeDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"exchangeDetail\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected separately from a missing key.
            if (__exchangeDetail == null) {
                throw IllegalArgumentException("Argument \"exchangeDetail\" is marked as non-null but was passed a null value.")
            }
            return ExchangeDetailFragmentArgs(__exchangeDetail)
        }
    }
}
