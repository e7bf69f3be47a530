/*
 * Moves the password-expired screen's token between a Bundle and a typed object. toBundle stores
 * the token under the key "token", and fromBundle reads it back from that key. A missing or null
 * token is rejected with an IllegalArgumentException.
 */
package com.torlarel.wallet.ui.auth.passwordexpired

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordExpiredFragmentArgs(
  val token: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordExpiredFragmentArgs {
      // The class loader is set before any read, so that unparcelling the bundle uses this class's
      // loader.
      bundle.classLoader = PasswordExpiredFragmentArgs::class.java.classLoader
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return PasswordExpiredFragmentArgs(__token)
    }
  }
}
