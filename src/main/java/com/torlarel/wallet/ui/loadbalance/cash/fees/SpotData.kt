/*
 * Holds the string resource ids for a fee row's title, description and value.
 */
package com.torlarel.wallet.ui.loadbalance.cash.fees

import androidx.annotation.StringRes

data class SpotData(
    @StringRes
    val title:Int,
    @StringRes
    val description:Int,
    @StringRes
    val value:Int,
)
