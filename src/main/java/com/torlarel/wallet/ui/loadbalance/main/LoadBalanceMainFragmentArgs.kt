/*
 * Holds the one required argument of the load-balance screen and converts it to and from a Bundle
 * under the key "accountNumber". toBundle and fromBundle use the same key, so a value written by
 * one is read back by the other.
 */
package com.torlarel.wallet.ui.loadbalance.main

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoadBalanceMainFragmentArgs(
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoadBalanceMainFragmentArgs {
            bundle.classLoader = LoadBalanceMainFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return LoadBalanceMainFragmentArgs(__accountNumber)
        }
    }
}
