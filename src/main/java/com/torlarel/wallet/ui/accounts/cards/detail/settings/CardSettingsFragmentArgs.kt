/*
 * Converts the card settings screen's one required argument, the card token, between a navigation
 * Bundle and a typed object. toBundle writes it under the "cardToken" key, and fromBundle reads
 * that same key, so the two must agree.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.settings

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardSettingsFragmentArgs(
    val cardToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardToken", this.cardToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardSettingsFragmentArgs {
            bundle.setClassLoader(CardSettingsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("cardToken")) {
                // A missing key and a key holding null both throw IllegalArgumentException, each
                // with its own message, so no object is built without a token.
                val cardToken: String = bundle.getString("cardToken") ?:
                        throw IllegalArgumentException("Argument \"cardToken\" is marked as non-null but was passed a null value.")
                return CardSettingsFragmentArgs(cardToken)
            } else {
                throw IllegalArgumentException("Required argument \"cardToken\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
