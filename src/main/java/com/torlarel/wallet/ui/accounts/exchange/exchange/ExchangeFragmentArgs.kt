/*
 * Moves the exchange screen's two arguments, an exchange type and an account number, into and out
 * of a Bundle. toBundle writes them under the keys "exchangeType" and "accountNumber", and
 * fromBundle reads the same keys back. Both sides must keep those keys and storage rules in step.
 */
package com.torlarel.wallet.ui.accounts.exchange.exchange

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torlarel.wallet.data.network.response.cards.ExchangeType
import java.io.Serializable

data class ExchangeFragmentArgs(
    val exchangeType: ExchangeType,
    val accountNumber: String

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests ExchangeType's declared class, not the value, so every call takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
            result.putParcelable("exchangeType", this.exchangeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
            result.putSerializable("exchangeType", this.exchangeType as Serializable)
        } else {
            throw UnsupportedOperationException(ExchangeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExchangeFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable value
            // of the app's own classes can be rebuilt from the bundle.
            bundle.classLoader = ExchangeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("exchangeType")) {
                throw IllegalArgumentException("Required argument \"exchangeType\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) || Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
                // The generic get plus a cast reads the value however toBundle stored it. A key
                // that is present but holds null fails here instead of producing args.
                val exchangeType = bundle["exchangeType"] as ExchangeType?
                    ?: throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("accountNumber")) {
                    throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
                } else {
                    // getString gives null for a non-string value as well as for a null one, and
                    // the elvis throw catches both. The containsKey check above gives the
                    // missing-key case its own message.
                    val accountNumber = bundle.getString("accountNumber")
                        ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                    return ExchangeFragmentArgs(exchangeType, accountNumber)
                }
            } else {
                throw UnsupportedOperationException(
                    ExchangeType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
