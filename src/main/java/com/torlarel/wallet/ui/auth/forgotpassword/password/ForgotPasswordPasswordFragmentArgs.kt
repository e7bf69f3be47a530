/*
 * Holds the confirmationToken navigation argument and converts it to and from a Bundle under the
 * key "confirmationToken". fromBundle needs the key to be present with a non-null value. Otherwise
 * it throws instead of handing the screen a null token.
 */
package com.torlarel.wallet.ui.auth.forgotpassword.password

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordPasswordFragmentArgs(
    val confirmationToken: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordPasswordFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents.
            bundle.classLoader = ForgotPasswordPasswordFragmentArgs::class.java.classLoader
            val __confirmationToken : String?
            if (bundle.containsKey("confirmationToken")) {
                __confirmationToken = bundle.getString("confirmationToken")
                if (__confirmationToken == null) {
                    throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordPasswordFragmentArgs(__confirmationToken)
        }
    }
}
