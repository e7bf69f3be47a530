/*
 * Carries the single isFromKyc flag to and from a Bundle for navigation. It defaults to false both
 * in the constructor and when the bundle lacks the key.
 */
package com.torlarel.wallet.ui.other.email.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnterEmailResultFragmentArgs(
    val isFromKyc: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {

        val bundle = Bundle()

        bundle.putBoolean("isFromKyc", isFromKyc)
        return bundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EnterEmailResultFragmentArgs {

            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = EnterEmailResultFragmentArgs::class.java.classLoader

            val __isFromKyc: Boolean
            if (bundle.containsKey("isFromKyc")) {

                __isFromKyc = bundle.getBoolean("isFromKyc")

            } else {

                __isFromKyc = false

            }

            return EnterEmailResultFragmentArgs(__isFromKyc)
        }
    }
}
