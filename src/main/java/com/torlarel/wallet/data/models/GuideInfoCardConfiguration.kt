/*
 * Card settings where colors default to white on green, and text, icon and button default to null.
 */
package com.torlarel.wallet.data.models

import com.torlarel.wallet.R

data class GuideInfoCardConfiguration(
    val title: String? = null,
    val body: String? = null,
    val foregroundColorResId: Int = R.color.white,
    val backgroundColorResId: Int = R.color.green_300,
    val iconResId: Int? = null,
    val button: GuideInfoCardButton? = null
)
