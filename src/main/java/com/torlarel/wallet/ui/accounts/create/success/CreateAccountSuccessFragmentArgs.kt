/*
 * Carries the account number into the success screen as a navigation argument, written to and read
 * from a Bundle under the key "accountNumber". fromBundle rejects a bundle that lacks the key or
 * holds null for it.
 */
package com.torlarel.wallet.ui.accounts.create.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAccountSuccessFragmentArgs(
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAccountSuccessFragmentArgs {
            // Sets the class loader so that values in the bundle are unmarshalled with this app's
            // classes.
            bundle.classLoader = CreateAccountSuccessFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A key that is present but holds null fails with its own message, separate from
                // the missing-key case below.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return CreateAccountSuccessFragmentArgs(__accountNumber)
        }
    }
}
