/*
 * Status bar settings with defaults; only the light-icon flag can change after construction.
 */
package com.torlarel.wallet.data.models

import androidx.annotation.ColorRes
import com.torlarel.wallet.R

data class StatusBarConfiguration(
    @ColorRes val backgroundColor: Int = R.color.white,
    val showNodeStatus: Boolean = true,
    var showLightStatusBarIcons: Boolean = false
)
