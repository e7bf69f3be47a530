/*
 * Carries the isFromKyc flag between a navigation Bundle and a typed object. toBundle writes it
 * under the "isFromKyc" key and fromBundle reads it back.
 */
package com.torlarel.wallet.ui.other.email.enter

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterEmailFragmentArgs(
  val isFromKyc: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isFromKyc", this.isFromKyc)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnterEmailFragmentArgs {
      bundle.classLoader = EnterEmailFragmentArgs::class.java.classLoader
      val __isFromKyc : Boolean
      // When the key is absent, the flag falls back to false, matching the constructor default.
      if (bundle.containsKey("isFromKyc")) {
        __isFromKyc = bundle.getBoolean("isFromKyc")
      } else {
        __isFromKyc = false
      }
      return EnterEmailFragmentArgs(__isFromKyc)
    }
  }
}
