/*
 * Moves the one required integer argument, corporationId, into and out of a Bundle under the key
 * "corporationId". fromBundle reverses toBundle and throws IllegalArgumentException when the key
 * is absent, because no default value exists.
 */
package com.torlarel.wallet.ui.payments.billing.corporations

import android.os.Bundle
import androidx.navigation.NavArgs

data class CorporationsFragmentArgs(
  val corporationId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("corporationId", this.corporationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CorporationsFragmentArgs {
      bundle.setClassLoader(CorporationsFragmentArgs::class.java.classLoader)
      val __corporationId : Int
      // The key check is needed because getInt on a missing key returns 0, which could not be told
      // apart from a real id of 0.
      if (bundle.containsKey("corporationId")) {
        __corporationId = bundle.getInt("corporationId")
      } else {
        throw IllegalArgumentException("Required argument \"corporationId\" is missing and does not have an android:defaultValue")
      }
      return CorporationsFragmentArgs(__corporationId)
    }
  }
}
