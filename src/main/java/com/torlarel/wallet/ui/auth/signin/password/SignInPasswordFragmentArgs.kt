/*
 * Holds the password sign-in screen's single loginCredential argument and moves it to and from a
 * Bundle under the key "loginCredential". fromBundle throws IllegalArgumentException when that key
 * is absent or maps to null. A caller must therefore put a non-null string there before navigating
 * to this screen.
 */
package com.torlarel.wallet.ui.auth.signin.password

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignInPasswordFragmentArgs(
  val loginCredential: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("loginCredential", this.loginCredential)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): SignInPasswordFragmentArgs {
      // Set before reading so that unparcelling uses this class's loader.
      bundle.setClassLoader(SignInPasswordFragmentArgs::class.java.classLoader)
      val __loginCredential : String?
      if (bundle.containsKey("loginCredential")) {
        __loginCredential = bundle.getString("loginCredential")
        if (__loginCredential == null) {
          throw IllegalArgumentException("Argument \"loginCredential\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginCredential\" is missing and does not have an android:defaultValue")
      }
      return SignInPasswordFragmentArgs(__loginCredential)
    }
  }
}
