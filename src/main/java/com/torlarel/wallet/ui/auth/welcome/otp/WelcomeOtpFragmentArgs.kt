/*
 * Carries the two required string arguments of the welcome OTP screen across a navigation Bundle.
 * toBundle writes both under fixed keys, and fromBundle reads them back from those same keys, so
 * the key strings must stay identical in both methods.
 */
package com.torlarel.wallet.ui.auth.welcome.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class WelcomeOtpFragmentArgs(
  val confirmationToken: String,
  val loginCredential: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones fromBundle reads, or fromBundle throws for a missing
    // argument.
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("loginCredential", this.loginCredential)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeOtpFragmentArgs {
      // The class loader is set before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(WelcomeOtpFragmentArgs::class.java.classLoader)
      val __confirmationToken : String?
      if (bundle.containsKey("confirmationToken")) {
        __confirmationToken = bundle.getString("confirmationToken")
        // A key that is present but holds null is rejected apart from a missing key, so the
        // constructed args never hold a null field.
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
      return WelcomeOtpFragmentArgs(__confirmationToken, __loginCredential)
    }
  }
}
