/*
 * Carries the single required userToken navigation argument to and from a Bundle under the key
 * "userToken". toBundle writes the token, and fromBundle reads it back. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null, so the non-null property
 * always holds a string.
 */
package com.torlarel.wallet.ui.auth.authenticate.authenticate

import android.os.Bundle

import androidx.navigation.NavArgs

data class AuthenticateFragmentArgs(
    val userToken: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userToken", this.userToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticateFragmentArgs {
            // The class loader is set before reading so that the bundle can unparcel its contents.
            bundle.setClassLoader(AuthenticateFragmentArgs::class.java.classLoader)
            val __userToken: String?
            if (bundle.containsKey("userToken")) {
                __userToken = bundle.getString("userToken")
                if (__userToken == null) {
                    throw IllegalArgumentException("Argument \"userToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userToken\" is missing and does not have an android:defaultValue")
            }
            return AuthenticateFragmentArgs(__userToken)
        }
    }
}
