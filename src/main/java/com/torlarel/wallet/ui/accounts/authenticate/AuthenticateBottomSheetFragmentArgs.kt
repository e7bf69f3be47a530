/*
 * Carries the two required boolean flags of the authentication bottom sheet and converts them to
 * and from a Bundle under the keys "requiredUserAgreement" and "requiredKvkk".
 */
package com.torlarel.wallet.ui.accounts.authenticate

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthenticateBottomSheetFragmentArgs(
    val requiredUserAgreement: Boolean,
    val requiredKvkk: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("requiredUserAgreement", this.requiredUserAgreement)
        result.putBoolean("requiredKvkk", this.requiredKvkk)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthenticateBottomSheetFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.classLoader = AuthenticateBottomSheetFragmentArgs::class.java.classLoader
            val __requiredUserAgreement : Boolean
            // A missing key throws instead of defaulting, because getBoolean alone would silently
            // return false for an absent key.
            if (bundle.containsKey("requiredUserAgreement")) {
                __requiredUserAgreement = bundle.getBoolean("requiredUserAgreement")
            } else {
              throw IllegalArgumentException("Required argument \"requiredUserAgreement\" is missing and does not have an android:defaultValue")
            }
            val __requiredKvkk : Boolean
            if (bundle.containsKey("requiredKvkk")) {
                __requiredKvkk = bundle.getBoolean("requiredKvkk")
            } else {
              throw IllegalArgumentException("Required argument \"requiredKvkk\" is missing and does not have an android:defaultValue")
            }
            return AuthenticateBottomSheetFragmentArgs(__requiredUserAgreement, __requiredKvkk)
        }
    }
}
