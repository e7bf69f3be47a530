/*
 * Carries the one required userToken argument into the IYS authentication screen and converts it
 * to and from a Bundle under the key "userToken". toBundle writes that key, and fromBundle reads
 * it back. fromBundle throws IllegalArgumentException when the key is absent or holds null, so
 * every instance it returns has a non-null token.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticatewithiys

import android.os.Bundle

import androidx.navigation.NavArgs

data class AuthenticateWithIYSFragmentArgs(
        val userToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userToken", this.userToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticateWithIYSFragmentArgs {
            // The class loader is set before any read so that the bundle is unpacked with this
            // app's classes.
            bundle.classLoader = AuthenticateWithIYSFragmentArgs::class.java.classLoader
            val __userToken : String
            if (bundle.containsKey("userToken")) {
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case below.
                __userToken = bundle.getString("userToken")
                        ?: throw IllegalArgumentException("Argument \"userToken\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"userToken\" is missing and does not have an android:defaultValue")
            }
            return AuthenticateWithIYSFragmentArgs(__userToken)
        }
    }
}
