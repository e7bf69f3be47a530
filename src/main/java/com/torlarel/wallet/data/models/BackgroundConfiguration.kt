/*
 * Pairs a window background colour resource with whether the status and navigation bars need light
 * styling. The two subclasses are fixed: white with both flags true, and black with both flags
 * false.
 */
package com.torlarel.wallet.data.models

import androidx.annotation.ColorRes
import com.torlarel.wallet.R

sealed class BackgroundConfiguration(
    @ColorRes
    val windowBackgroundResId: Int,
    val isLightStatusBarNeed: Boolean,
    val isLightNavigationBarNeed: Boolean,
) {
    class BackgroundConfigurationLight:
        BackgroundConfiguration(
            windowBackgroundResId = R.color.white,
            isLightStatusBarNeed = true,
            isLightNavigationBarNeed = true,
        )

    class BackgroundConfigurationDark:
        BackgroundConfiguration(
            windowBackgroundResId = R.color.black,
            isLightStatusBarNeed = false,
            isLightNavigationBarNeed = false,
        )
}
