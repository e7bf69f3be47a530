/*
 * Carries the fees screen's single boolean argument to and from a Bundle under the key
 * visibleButton.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashFeesFragmentArgs(
  val visibleButton: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("visibleButton", this.visibleButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashFeesFragmentArgs {
      // The class loader is set before reading. A missing key throws because the argument has no
      // default value.
      bundle.classLoader = CashFeesFragmentArgs::class.java.classLoader
      val __visibleButton : Boolean
      if (bundle.containsKey("visibleButton")) {
        __visibleButton = bundle.getBoolean("visibleButton")
      } else {
        throw IllegalArgumentException("Required argument \"visibleButton\" is missing and does not have an android:defaultValue")
      }
      return CashFeesFragmentArgs(__visibleButton)
    }
  }
}
