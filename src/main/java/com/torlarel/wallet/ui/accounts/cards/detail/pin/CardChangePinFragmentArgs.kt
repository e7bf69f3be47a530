/*
 * Moves the card token into and out of a Bundle as a string under the key "cardToken". fromBundle
 * reverses toBundle and fails fast, so a built instance always holds a non-null token.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardChangePinFragmentArgs(
    val cardToken: String
) : NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardChangePinFragmentArgs {
            bundle.classLoader = CardChangePinFragmentArgs::class.java.classLoader
            val __cardToken : String?
            if (bundle.containsKey("cardToken")) {
                __cardToken = bundle.getString("cardToken")
                // Throws when the key is present but getString returns null, for example when the
                // stored value is null.
                if (__cardToken == null) {
                    throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a bundle without the key is always rejected.
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
            }
            return CardChangePinFragmentArgs(__cardToken)
        }
    }
}
