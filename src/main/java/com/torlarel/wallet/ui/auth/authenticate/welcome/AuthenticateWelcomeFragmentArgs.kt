/*
 * Holds the welcome screen's two arguments and converts them to and from a Bundle under the keys
 * "requiredIYS" and "userToken". fromBundle throws IllegalArgumentException if either key is
 * missing or if userToken is null, because neither argument has a default.
 */
package com.torlarel.wallet.ui.auth.authenticate.welcome

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthenticateWelcomeFragmentArgs(
  val requiredIYS: Boolean,
  val userToken: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("requiredIYS", this.requiredIYS)
    result.putString("userToken", this.userToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthenticateWelcomeFragmentArgs {
      bundle.setClassLoader(AuthenticateWelcomeFragmentArgs::class.java.classLoader)
      val __requiredIYS : Boolean
      // The key check must come first, because getBoolean returns false for an absent key, which
      // would make a missing argument look like false.
      if (bundle.containsKey("requiredIYS")) {
        __requiredIYS = bundle.getBoolean("requiredIYS")
      } else {
        throw IllegalArgumentException("Required argument \"requiredIYS\" is missing and does not have an android:defaultValue")
      }
      val __userToken : String?
      if (bundle.containsKey("userToken")) {
        __userToken = bundle.getString("userToken")
        // The key is known to be present here, so a null means a null value was stored explicitly.
        if (__userToken == null) {
          throw IllegalArgumentException("Argument \"userToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userToken\" is missing and does not have an android:defaultValue")
      }
      return AuthenticateWelcomeFragmentArgs(__requiredIYS, __userToken)
    }
  }
}
