/*
 * Holds the invitation screen's two required string arguments and converts them to and from a
 * Bundle under the keys "confirmationToken" and "phoneNumber". toBundle writes both keys without
 * checks. fromBundle throws IllegalArgumentException when either key is absent or maps to null. An
 * instance built from a bundle therefore always holds two non-null strings.
 */
package com.torlarel.wallet.ui.auth.signup.invitation

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvitationCodeFragmentArgs(
  val confirmationToken: String,
  val phoneNumber: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationToken", this.confirmationToken)
    result.putString("phoneNumber", this.phoneNumber)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InvitationCodeFragmentArgs {
      // The bundle unmarshals with this class's class loader.
      bundle.setClassLoader(InvitationCodeFragmentArgs::class.java.classLoader)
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
      return InvitationCodeFragmentArgs(__confirmationToken, __phoneNumber)
    }
  }
}
