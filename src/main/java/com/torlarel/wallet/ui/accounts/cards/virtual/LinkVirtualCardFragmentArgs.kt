/*
 * Carries the one required account number into the link virtual card screen and converts it to and
 * from a Bundle under the key accountNumber.
 */
package com.torlarel.wallet.ui.accounts.cards.virtual

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LinkVirtualCardFragmentArgs(
  public val accountNumber: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountNumber", this.accountNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LinkVirtualCardFragmentArgs {
      // The class loader is set before reading so that bundle contents can be unparceled with this
      // app's classes.
      bundle.setClassLoader(LinkVirtualCardFragmentArgs::class.java.classLoader)
      val __accountNumber : String?
      if (bundle.containsKey("accountNumber")) {
        __accountNumber = bundle.getString("accountNumber")
        if (__accountNumber == null) {
          throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
      }
      return LinkVirtualCardFragmentArgs(__accountNumber)
    }
  }
}
