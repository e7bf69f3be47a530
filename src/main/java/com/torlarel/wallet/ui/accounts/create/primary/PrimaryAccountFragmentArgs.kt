/*
 * Holds the account name and number passed to the primary-account screen and converts them to and
 * from a Bundle under the keys accountName and accountNumber, so fromBundle(args.toBundle())
 * yields an equal object.
 */
package com.torlarel.wallet.ui.accounts.create.primary

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrimaryAccountFragmentArgs(
    val accountName: String,
    val accountNumber: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("accountName", accountName)
        putString("accountNumber", accountNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrimaryAccountFragmentArgs {
            // Set before any read so that values in the bundle resolve with this class's loader.
            bundle.classLoader = PrimaryAccountFragmentArgs::class.java.classLoader
            val __accountName : String
            // A missing key and a key mapped to null both throw IllegalArgumentException; for
            // example, a bundle holding only accountName passes this check and then fails on
            // accountNumber.
            if (bundle.containsKey("accountName")) {
                __accountName = bundle.getString("accountName")
                    ?: throw IllegalArgumentException("Argument \"accountName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountName\" is missing and does not have an android:defaultValue")
            }
            val __accountNumber : String
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                    ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return PrimaryAccountFragmentArgs(__accountName,__accountNumber)
        }
    }
}
