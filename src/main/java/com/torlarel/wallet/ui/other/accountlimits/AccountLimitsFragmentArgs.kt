/*
 * Carries the account-limits screen's one required string through a Bundle: toBundle writes it
 * under a fixed key and fromBundle reads it back under that same key.
 */
package com.torlarel.wallet.ui.other.accountlimits

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountLimitsFragmentArgs(
    val kycLoadableLimitString: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("kycLoadableLimitString", this.kycLoadableLimitString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountLimitsFragmentArgs {
            // Sets the class loader before any read, so that values in the bundle are restored
            // with this app's classes.
            bundle.classLoader = AccountLimitsFragmentArgs::class.java.classLoader
            // Both a missing key and a stored null throw IllegalArgumentException, because the
            // argument is non-null and has no default.
            val kycLoadableLimitString: String = if (bundle.containsKey("kycLoadableLimitString")) {
                bundle.getString("kycLoadableLimitString") ?:
                throw IllegalArgumentException("Argument \"kycLoadableLimitString\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"kycLoadableLimitString\" is missing and does not have an android:defaultValue")
            }
            return AccountLimitsFragmentArgs(kycLoadableLimitString)
        }
    }
}
