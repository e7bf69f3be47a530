/*
 * Carries the two required string arguments of the sign-up success screen and converts them to and
 * from a Bundle. toBundle writes the keys "confirmationToken" and "phoneNumber", and fromBundle
 * reads the same keys back, so the two methods must keep matching keys. Neither argument has a
 * default value.
 */
package com.torlarel.wallet.ui.auth.signup.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpSuccessFragmentArgs(
    val confirmationToken: String,
    val phoneNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpSuccessFragmentArgs {
            // The class loader is set before any read so that Parcelable contents, if present, can
            // be unmarshalled with the app's classes.
            bundle.classLoader = SignUpSuccessFragmentArgs::class.java.classLoader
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
            // Both locals are proven non-null by the checks above, so they smart-cast to String
            // here.
            return SignUpSuccessFragmentArgs(__confirmationToken,
                    __phoneNumber)
        }
    }
}
