/*
 * Carries the current password into ChangePasswordNewFragment as a navigation argument. It
 * converts the value to and from a Bundle under the key "currentPassowrd", and both directions
 * must use that exact key spelling.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.newpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordNewFragmentArgs(
  val currentPassowrd: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentPassowrd", this.currentPassowrd)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordNewFragmentArgs {
      bundle.setClassLoader(ChangePasswordNewFragmentArgs::class.java.classLoader)
      val __currentPassowrd : String?
      if (bundle.containsKey("currentPassowrd")) {
        __currentPassowrd = bundle.getString("currentPassowrd")
        if (__currentPassowrd == null) {
          throw IllegalArgumentException("Argument \"currentPassowrd\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentPassowrd\" is missing and does not have an android:defaultValue")
      }
      return ChangePasswordNewFragmentArgs(__currentPassowrd)
    }
  }
}
