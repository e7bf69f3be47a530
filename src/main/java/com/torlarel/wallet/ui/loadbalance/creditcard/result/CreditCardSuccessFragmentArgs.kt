/*
 * Writes and reads the success screen's arguments: a required amount string and an isCreditCard
 * flag that defaults to false.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreditCardSuccessFragmentArgs(
  val amount: String,
  val isCreditCard: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("amount", this.amount)
    result.putBoolean("isCreditCard", this.isCreditCard)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardSuccessFragmentArgs {
      bundle.setClassLoader(CreditCardSuccessFragmentArgs::class.java.classLoader)
      // A missing "amount" key, or a null stored under it, throws IllegalArgumentException, so the
      // returned args always hold a non-null amount.
      val `__amount` : String?
      if (bundle.containsKey("amount")) {
        `__amount` = bundle.getString("amount")
        if (`__amount` == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
      }
      val `__isCreditCard` : Boolean
      // Only a missing key falls back to false, and a key that is present is read as stored. So
      // toBundle followed by fromBundle gives an equal object: amount "50" with true comes back as
      // "50" with true.
      if (bundle.containsKey("isCreditCard")) {
        `__isCreditCard` = bundle.getBoolean("isCreditCard")
      } else {
        `__isCreditCard` = false
      }
      return CreditCardSuccessFragmentArgs(__amount, __isCreditCard)
    }
  }
}
