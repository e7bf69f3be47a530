/*
 * Holds the confirmation token, password and phone number passed to the user-info sign-up screen,
 * and converts them to and from a Bundle. toBundle stores each one under a key of the same name.
 * fromBundle reads the values back and throws IllegalArgumentException when any key is missing or
 * maps to null, so a Bundle produced by toBundle always reads back to an equal instance.
 */
package com.torlarel.wallet.ui.auth.signup.userinfo

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SignUpUserInfoFragmentArgs(
    val confirmationToken: String,
    val password: String,
    val phoneNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        result.putString("password", this.password)
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpUserInfoFragmentArgs {
            val __confirmationToken : String?
            bundle.setClassLoader(SignUpUserInfoFragmentArgs::class.java.classLoader)
            val __arguments = bundle
            // containsKey separates an absent key from a key stored with a null value, so each
            // case gets its own error message.
            if (__arguments.containsKey("confirmationToken")) {
                __confirmationToken = __arguments.getString("confirmationToken")
                if (__confirmationToken == null) {
                    throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
            }

            val __password : String?
            if (__arguments.containsKey("password")) {
                __password = __arguments.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }

            val __phoneNumber : String?
            if (__arguments.containsKey("phoneNumber")) {
                __phoneNumber = __arguments.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

            // Arguments are passed in the constructor's order, which is confirmationToken,
            // password, then phoneNumber.
            return SignUpUserInfoFragmentArgs(__confirmationToken, __password, __phoneNumber)
        }
    }
}
