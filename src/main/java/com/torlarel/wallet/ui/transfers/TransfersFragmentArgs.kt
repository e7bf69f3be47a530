/*
 * Holds the selected tab index for TransfersFragment and moves it to and from a Bundle under the
 * key "selectedTab", with 0 as the default.
 */
package com.torlarel.wallet.ui.transfers

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransfersFragmentArgs(
    val selectedTab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("selectedTab", this.selectedTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransfersFragmentArgs {
            bundle.classLoader = TransfersFragmentArgs::class.java.classLoader
            val __selectedTab : Int
            // A missing key gives 0, which matches the constructor default.
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getInt("selectedTab")
            } else {
                __selectedTab = 0
            }
            return TransfersFragmentArgs(__selectedTab)
        }
    }
}
