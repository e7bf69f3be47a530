/*
 * Holds the two required string arguments of the repeat-password screen. It converts them to and
 * from a Bundle under the keys "confirmationToken" and "password".
 */
package com.torlarel.wallet.ui.auth.forgotpassword.repeatpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordRepeatPasswordFragmentArgs(
  val confirmationToken: String,
  val password: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones read in fromBundle, or the arguments cannot be read
    // back.
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("password", this.password)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordRepeatPasswordFragmentArgs {
      bundle.setClassLoader(ForgotPasswordRepeatPasswordFragmentArgs::class.java.classLoader)
      // An absent key and a key mapped to null both throw IllegalArgumentException, so a built
      // object never holds null.
      val __confirmationToken : String?
      if (bundle.containsKey("confirmationToken")) {
        __confirmationToken = bundle.getString("confirmationToken")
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
      // A bundle with both keys yields an object. A bundle holding only "password" throws at the
      // token check, before the password is read.
      return ForgotPasswordRepeatPasswordFragmentArgs(__confirmationToken, __password)
    }
  }
}
