/*
 * Carries the payments screen's starting tab in a Bundle under the key "selectedTab". toBundle
 * writes the key and fromBundle reads it back.
 */
package com.torlarel.wallet.ui.payments.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentsFragmentArgs(
    val selectedTab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsFragmentArgs {
            bundle.classLoader = PaymentsFragmentArgs::class.java.classLoader
            val __selectedTab : Int
            // A missing key falls back to 0, the same as the constructor default.
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getInt("selectedTab")
            } else {
                __selectedTab = 0
            }
            return PaymentsFragmentArgs(__selectedTab)
        }
    }
}
