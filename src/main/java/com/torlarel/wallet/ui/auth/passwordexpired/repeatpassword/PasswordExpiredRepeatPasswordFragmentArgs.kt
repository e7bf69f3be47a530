/*
 * Reads the two string arguments of the repeat-password screen from a navigation Bundle and
 * requires both to be present and non-null. The keys match the ones written by
 * PasswordExpiredPasswordFragmentDirections.
 */
package com.torlarel.wallet.ui.auth.passwordexpired.repeatpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class PasswordExpiredRepeatPasswordFragmentArgs(
  val token: String,
  val password: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PasswordExpiredRepeatPasswordFragmentArgs {
      bundle.classLoader = PasswordExpiredRepeatPasswordFragmentArgs::class.java.classLoader
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        // A key that is present but holds null fails just like a missing key, both with
        // IllegalArgumentException. For example, a bundle holding only token passes this check and
        // then throws at the password check.
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
      }
      return PasswordExpiredRepeatPasswordFragmentArgs(__token, __password)
    }
  }
}
