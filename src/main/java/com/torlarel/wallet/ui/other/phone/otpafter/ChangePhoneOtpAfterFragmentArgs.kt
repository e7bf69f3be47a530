/*
 * Carries two required strings between navigation destinations. toBundle packs them into a Bundle,
 * and fromBundle rebuilds them using the same two keys. A destination reading these args either
 * gets both non-null strings or fails with IllegalArgumentException.
 */
package com.torlarel.wallet.ui.other.phone.otpafter

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneOtpAfterFragmentArgs(
    val loginCredential: String,
    val confirmationToken: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("loginCredential", this@ChangePhoneOtpAfterFragmentArgs.loginCredential)
        putString("confirmationToken", this@ChangePhoneOtpAfterFragmentArgs.confirmationToken)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneOtpAfterFragmentArgs {
            // The class loader is set before any value is read, so unparcelling uses the loader
            // that loaded this class.
            bundle.classLoader = ChangePhoneOtpAfterFragmentArgs::class.java.classLoader
            val __loginCredential : String?
            if (bundle.containsKey("loginCredential")) {
                __loginCredential = bundle.getString("loginCredential")
                // A key that is present but holds null fails with a different message than a
                // missing key, so the exception says which case happened.
                if (__loginCredential == null) {
                    throw IllegalArgumentException("Argument \"loginCredential\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginCredential\" is missing and does not have an android:defaultValue")
            }
            val __confirmationToken : String?
            if (bundle.containsKey("confirmationToken")) {
                __confirmationToken = bundle.getString("confirmationToken")
                if (__confirmationToken == null) {
                    throw IllegalArgumentException("Argument \"confirmationToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"confirmationToken\" is missing and does not have an android:defaultValue")
            }
            return ChangePhoneOtpAfterFragmentArgs(__loginCredential, __confirmationToken)
        }
    }
}
