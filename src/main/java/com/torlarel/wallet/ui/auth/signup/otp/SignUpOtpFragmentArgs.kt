/*
 * Carries the two strings the OTP sign-up screen needs through an Android Bundle. toBundle writes
 * them under fixed keys, and fromBundle reads them back under the same keys. The key strings must
 * match in both methods, or fromBundle will throw on a bundle that toBundle built.
 */
package com.torlarel.wallet.ui.auth.signup.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpOtpFragmentArgs(
  public val confirmationToken: String,
  public val phoneNumber: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SignUpOtpFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = SignUpOtpFragmentArgs::class.java.classLoader
      val __confirmationToken : String?
      if (bundle.containsKey("confirmationToken")) {
        __confirmationToken = bundle.getString("confirmationToken")
        if (__confirmationToken == null) {
          throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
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
      // This line is reached only when both values are present and non-null.
      return SignUpOtpFragmentArgs(__confirmationToken, __phoneNumber)
    }
  }
}
