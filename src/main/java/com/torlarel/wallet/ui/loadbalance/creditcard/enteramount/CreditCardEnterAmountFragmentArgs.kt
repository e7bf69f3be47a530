/*
 * Carries the account number between navigation destinations by writing it into a Bundle and
 * reading it back under the key "accountNumber", so toBundle and fromBundle must use the same key.
 */
package com.torlarel.wallet.ui.loadbalance.creditcard.enteramount

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreditCardEnterAmountFragmentArgs(
    val accountNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("accountNumber", accountNumber)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardEnterAmountFragmentArgs {
            // The class loader is set before reading so the bundle can be unparcelled with this
            // app's classes.
            bundle.classLoader = CreditCardEnterAmountFragmentArgs::class.java.classLoader
            return CreditCardEnterAmountFragmentArgs(
                bundle.containsKey("accountNumber").let { if (it) bundle.getString("accountNumber") ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.") else throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
