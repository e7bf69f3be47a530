/*
 * Carries the current and new password between screens as NavArgs. toBundle stores them under
 * "currentPassword" and "newPassword", and fromBundle reads them back from the same keys, so a
 * round trip gives back an equal object. Reading fails fast with IllegalArgumentException when
 * either value is absent, so the fragment never sees a partial pair.
 */
package com.torlarel.wallet.ui.other.settings.changepassword.reenterpassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePasswordReenterFragmentArgs(
    val currentPassword: String,
    val newPassword: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("currentPassword", this.currentPassword)
        result.putString("newPassword", this.newPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordReenterFragmentArgs {
            bundle.classLoader = ChangePasswordReenterFragmentArgs::class.java.classLoader
            val __currentPassword : String?
            if (bundle.containsKey("currentPassword")) {
                __currentPassword = bundle.getString("currentPassword")
                // A key that is present but holds null, as after putString("currentPassword",
                // null), is rejected with its own message.
                if (__currentPassword == null) {
                    throw IllegalArgumentException("Argument \"currentPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle with no such key at all fails here instead.
                throw
                IllegalArgumentException("Required argument \"currentPassword\" is missing and does not have an android:defaultValue")
            }
            val __newPassword : String?
            if (bundle.containsKey("newPassword")) {
                __newPassword = bundle.getString("newPassword")
                if (__newPassword == null) {
                    throw IllegalArgumentException("Argument \"newPassword\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"newPassword\" is missing and does not have an android:defaultValue")
            }
            // This line is reached only when both values are non-null, so they pass as String.
            return ChangePasswordReenterFragmentArgs(__currentPassword, __newPassword)
        }
    }
}
