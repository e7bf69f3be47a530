/*
 * Holds the cash map screen's single navigation argument and converts it to and from a Bundle
 * under the key isFromSettings.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.location

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CashMapFragmentArgs(
  val isFromSettings: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromSettings", this.isFromSettings)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CashMapFragmentArgs {
      bundle.setClassLoader(CashMapFragmentArgs::class.java.classLoader)
      val __isFromSettings : Boolean
      // A missing key falls back to false, which matches the constructor default. An empty Bundle
      // therefore yields isFromSettings = false.
      if (bundle.containsKey("isFromSettings")) {
        __isFromSettings = bundle.getBoolean("isFromSettings")
      } else {
        __isFromSettings = false
      }
      return CashMapFragmentArgs(__isFromSettings)
    }
  }
}
