/*
 * Carries the confirmation token and phone number into the OTP step of the password-reset flow as
 * navigation arguments. toBundle writes both strings under fixed keys, and fromBundle reads the
 * same keys back. The key names in the two methods must therefore stay identical.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.otp

import android.os.Bundle

import androidx.navigation.NavArgs

data class ForgotPasswordOtpFragmentArgs(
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
        fun fromBundle(bundle: Bundle): ForgotPasswordOtpFragmentArgs {
            // The class loader is set before any read so that values unparceled from the bundle
            // resolve against this app's classes.
            bundle.classLoader = ForgotPasswordOtpFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, and no
            // default is substituted. For example, a bundle holding only phoneNumber fails on
            // confirmationToken before phoneNumber is checked.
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
            return ForgotPasswordOtpFragmentArgs(__confirmationToken, __phoneNumber)
        }
    }
}
