/*
 * Holds the one required navigation argument, the exchange type, and converts it to and from a
 * Bundle under the key "exchangeType". The value is stored as Parcelable or Serializable,
 * whichever ExchangeType's class implements. Reading it back fails loudly when the key is absent
 * or the stored value is null.
 */
package com.torlarel.wallet.ui.accounts.exchange.success

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torlarel.wallet.data.network.response.cards.ExchangeType

import java.io.Serializable

data class ExchangeSuccessFragmentArgs(val exchangeType: ExchangeType) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		// The check is on the class, not the instance, so every call takes the same branch.
		if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java)) {
			result.putParcelable("exchangeType", this.exchangeType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
			result.putSerializable("exchangeType", this.exchangeType as Serializable)
		} else {
			throw UnsupportedOperationException(ExchangeType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		/**
		 * Lets Java callers use ExchangeSuccessFragmentArgs.fromBundle without going through
		 * Companion.
		 */
		@JvmStatic
		fun fromBundle(bundle: Bundle): ExchangeSuccessFragmentArgs {
			// Setting this class loader lets the bundle unmarshal app-defined Parcelable classes.
			bundle.classLoader = ExchangeSuccessFragmentArgs::class.java.classLoader
			val __exchangeType : ExchangeType?
			if (bundle.containsKey("exchangeType")) {
				if (Parcelable::class.java.isAssignableFrom(ExchangeType::class.java) || Serializable::class.java.isAssignableFrom(ExchangeType::class.java)) {
					// bundle.get returns the value whether it was stored as Parcelable or
					// Serializable, and the nullable cast lets a stored null through to the next
					// check.
					__exchangeType = bundle.get("exchangeType") as ExchangeType?
				} else {
					throw UnsupportedOperationException(ExchangeType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
				if (__exchangeType == null) {
					throw IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.")
				}
			} else {
				// No default value exists, so a bundle without the key cannot build the arguments.
				throw IllegalArgumentException("Required argument \"exchangeType\" is missing and does not have an android:defaultValue")
			}
			return ExchangeSuccessFragmentArgs(__exchangeType)
		}
	}
}
