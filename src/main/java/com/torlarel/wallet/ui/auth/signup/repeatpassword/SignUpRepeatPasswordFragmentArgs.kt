/*
 * Carries the repeat-password screen's three string arguments and converts them to and from a
 * Bundle. Each value is stored under a key equal to its property name. fromBundle reads back what
 * toBundle writes. It throws IllegalArgumentException if any key is absent, or if a key is present
 * but maps to null.
 */
package com.torlarel.wallet.ui.auth.signup.repeatpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignUpRepeatPasswordFragmentArgs(
  val confirmationToken: String,
  val password: String,
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("password", this.password)
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpRepeatPasswordFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = SignUpRepeatPasswordFragmentArgs::class.java.classLoader
      // The keys are checked in order (token, password, phone), so only the first bad key is
      // reported.
      val __confirmationToken : String?
      if (bundle.containsKey("confirmationToken")) {
        __confirmationToken = bundle.getString("confirmationToken")
        // A key that is present but holds null gets its own error, separate from a missing key.
        if (__confirmationToken == null) {
          throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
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
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are non-null.
      return SignUpRepeatPasswordFragmentArgs(__confirmationToken, __password, __phoneNumber)
    }
  }
}
