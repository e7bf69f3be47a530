/*
 * Carries the account number this screen needs as a navigation argument, and converts it to and
 * from a Bundle under the key "accountNumber".
 */
package com.torlarel.wallet.ui.transactions

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionHistoryFragmentArgs(
    val accountNumber: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionHistoryFragmentArgs {
      bundle.classLoader = TransactionHistoryFragmentArgs::class.java.classLoader
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return TransactionHistoryFragmentArgs(__accountNumber)
    }
  }
}
