/*
 * Holds resource ids for one page's image, title and body.
 */
package com.torlarel.wallet.ui.whatisnews

data class WhatIsNewsPagerItem(
    val iconResId: Int,
    val titleResId: Int,
    val bodyResId: Int
)
