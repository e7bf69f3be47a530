/*
 * Holds the single required accountNumber argument of the card options screen and converts it to
 * and from a Bundle under the key accountNumber. toBundle and fromBundle must use the same key for
 * a round trip to work.
 */
package com.torlarel.wallet.ui.accounts.cards.options

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardOptionsFragmentArgs(
    val accountNumber: String
) : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOptionsFragmentArgs {
      bundle.classLoader = CardOptionsFragmentArgs::class.java.classLoader
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return CardOptionsFragmentArgs(__accountNumber)
    }
  }
}
