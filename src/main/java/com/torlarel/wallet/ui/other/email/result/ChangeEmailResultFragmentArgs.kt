/*
 * Holds the isFromKyc navigation argument for the email result screen and converts it to and from
 * a Bundle under the key "isFromKyc". A missing key reads as false, so an empty Bundle gives the
 * same result as the default constructor.
 */
package com.torlarel.wallet.ui.other.email.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeEmailResultFragmentArgs(
    val isFromKyc: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromKyc", this.isFromKyc)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("StaticFieldLeak")
        fun fromBundle(bundle: Bundle): ChangeEmailResultFragmentArgs {
            bundle.classLoader = ChangeEmailResultFragmentArgs::class.java.classLoader
            val __isFromKyc : Boolean
            if (bundle.containsKey("isFromKyc")) {
                __isFromKyc = bundle.getBoolean("isFromKyc")
            } else {
                __isFromKyc = false
            }
            return ChangeEmailResultFragmentArgs(__isFromKyc)
        }
    }
}
