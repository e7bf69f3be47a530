/*
 * Carries the OTP sign-in screen's two string arguments, confirmationToken and loginCredential,
 * between a Bundle and a typed value. toBundle writes each one under a key equal to its property
 * name, and fromBundle reads the same keys back. The key strings in the two methods must stay
 * identical, or a round trip fails. SignInPasswordFragmentDirections fills a bundle with these
 * keys when it navigates here.
 */
package com.torlarel.wallet.ui.auth.signin.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignInOtpFragmentArgs(
  val confirmationToken: String,
  val loginCredential: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("loginCredential", this.loginCredential)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): SignInOtpFragmentArgs {
      // Set before any read so that unparcelling the bundle uses this class's loader.
      bundle.setClassLoader(SignInOtpFragmentArgs::class.java.classLoader)
      // Each key is checked twice, and both failures throw IllegalArgumentException: an absent key
      // and a key mapped to null. This is because the constructor takes only non-null strings. An
      // empty string passes both checks.
      val __confirmationToken : String?
      if (bundle.containsKey("confirmationToken")) {
        __confirmationToken = bundle.getString("confirmationToken")
        if (__confirmationToken == null) {
          throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
      }
      val __loginCredential : String?
      if (bundle.containsKey("loginCredential")) {
        __loginCredential = bundle.getString("loginCredential")
        if (__loginCredential == null) {
          throw IllegalArgumentException("Argument \"loginCredential\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"loginCredential\" is missing and does not have an android:defaultValue")
      }
      return SignInOtpFragmentArgs(__confirmationToken, __loginCredential)
    }
  }
}
