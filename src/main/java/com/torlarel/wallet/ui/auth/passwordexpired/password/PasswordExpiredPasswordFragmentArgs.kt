/*
 * Moves the new-password screen's token between a Bundle and a typed object under the key "token".
 * fromBundle throws IllegalArgumentException when the key is absent or holds null, so an instance
 * always has a non-null token.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordExpiredPasswordFragmentArgs(
  val token: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordExpiredPasswordFragmentArgs {
      bundle.classLoader = PasswordExpiredPasswordFragmentArgs::class.java.classLoader
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return PasswordExpiredPasswordFragmentArgs(__token)
    }
  }
}
