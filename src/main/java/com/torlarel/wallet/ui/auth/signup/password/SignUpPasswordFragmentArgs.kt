/*
 * Holds the two required string arguments of the sign-up password screen and converts them to and
 * from a Bundle. Both directions use the keys "confirmationToken" and "phoneNumber". fromBundle
 * throws IllegalArgumentException when either key is absent or maps to null, so any instance it
 * builds has both values.
 */
package com.torlarel.wallet.ui.auth.signup.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpPasswordFragmentArgs(
    val confirmationToken: String,
    val phoneNumber: String
) : NavArgs {
    /**
     * Writes each field under the same key fromBundle reads, so a round trip through a Bundle
     * gives back an equal instance.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("confirmationToken", this.confirmationToken)
        __result.putString("phoneNumber", this.phoneNumber)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpPasswordFragmentArgs {
            // The class loader is set before any value is read, so values unparceled from the
            // bundle resolve against this app's classes.
            bundle.classLoader = SignUpPasswordFragmentArgs::class.java.classLoader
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
            return SignUpPasswordFragmentArgs(__confirmationToken, __phoneNumber)
        }
    }
}
