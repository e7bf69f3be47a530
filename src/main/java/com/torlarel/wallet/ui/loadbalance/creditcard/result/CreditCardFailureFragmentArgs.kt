/*
 * Moves the failure screen's one required error message between destinations by writing it into a
 * Bundle under the "errorMessage" key and reading it back.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.result

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreditCardFailureFragmentArgs(
  val errorMessage: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardFailureFragmentArgs {
      bundle.setClassLoader(CreditCardFailureFragmentArgs::class.java.classLoader)
      // A missing key, or a null stored under the key, throws IllegalArgumentException, so the
      // returned args always hold a non-null message.
      val `__errorMessage` : String?
      if (bundle.containsKey("errorMessage")) {
        `__errorMessage` = bundle.getString("errorMessage")
        if (`__errorMessage` == null) {
          throw IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return CreditCardFailureFragmentArgs(__errorMessage)
    }
  }
}
