/*
 * Converts the single confirmationToken navigation argument between a Bundle and a typed object:
 * toBundle stores it under the "confirmationToken" key, and fromBundle reads it back, throwing if
 * that key is missing or holds null.
 */
package com.torlarel.wallet.ui.other.phone.otpbefore

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneOtpBeforeFragmentArgs(
    val confirmationToken: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("confirmationToken", this.confirmationToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneOtpBeforeFragmentArgs {
            bundle.classLoader = ChangePhoneOtpBeforeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("confirmationToken")) {
                val token = bundle.getString("confirmationToken")
                if (token != null) {
                    return ChangePhoneOtpBeforeFragmentArgs(token)
                }
                // This line is reached only when the key exists but its value is null, so the two
                // error messages tell a null token apart from an absent one.
                throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
            }
            throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
        }
    }
}
