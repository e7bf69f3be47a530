/*
 * Carries the PIN from the first step and the card token into the repeat-PIN screen. It converts
 * them to and from a Bundle under the keys pin and cardToken, and restoring requires both keys to
 * hold non-null strings.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.repeatpin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardChangePinRepeatFragmentArgs(
    val pin: String,
    val cardToken: String
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads, so a round trip gives back an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pin", this.pin)
        result.putString("cardToken", this.cardToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardChangePinRepeatFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.setClassLoader(CardChangePinRepeatFragmentArgs::class.java.classLoader)
            val __pin : String?
            if (bundle.containsKey("pin")) {
                __pin = bundle.getString("pin")
                // A key that is present but holds null fails here, with a different message than a
                // key that is absent.
                if (__pin == null) {
                    throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pin\" is missing and does not have an android:defaultValue")
            }
            val __cardToken : String?
            if (bundle.containsKey("cardToken")) {
                __cardToken = bundle.getString("cardToken")
                if (__cardToken == null) {
                    throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
            }
            return CardChangePinRepeatFragmentArgs(__pin, __cardToken)
        }
    }
}
