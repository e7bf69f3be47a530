/*
 * Holds the screen's single navigation argument, isFromKyc. toBundle writes it and fromBundle
 * reads it back under the same key, so both key strings must change together.
 */
package com.torlarel.wallet.ui.other.email.change

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeEmailFragmentArgs(
    val isFromKyc:Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putBoolean("isFromKyc", this@ChangeEmailFragmentArgs.isFromKyc)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):ChangeEmailFragmentArgs {
            bundle.classLoader = ChangeEmailFragmentArgs::class.java.classLoader
            return ChangeEmailFragmentArgs(
                if (bundle.containsKey("isFromKyc")) {
                    bundle.getBoolean("isFromKyc")
                } else {
                    // A missing key gives false, the same as the constructor default, so a Bundle
                    // without the key behaves like an omitted argument.
                    false
                }
            )
        }
    }
}
