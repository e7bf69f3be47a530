/*
 * Gives each kind of info card its foreground and background colours, an optional icon and an
 * action label as Android resource IDs, so a view can style a card from the enum value alone.
 */
package com.torlarel.wallet.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlarel.wallet.R

enum class InfoCardType(
    @ColorRes val foregroundColorResId: Int,
    @ColorRes val backgroundColorResId: Int,
    @DrawableRes val iconResId: Int?,
    @StringRes val actionTextResId: Int
) {
    SUCCESS(
        foregroundColorResId = R.color.green_400,
        backgroundColorResId = R.color.green_100,
        iconResId = null,
        actionTextResId = R.string.repeat
    ),
    ERROR(
        foregroundColorResId = R.color.red_300,
        backgroundColorResId = R.color.red_100,
        iconResId = R.drawable.ic_error,
        actionTextResId = R.string.retry
    ),
    INFO(
        foregroundColorResId = R.color.yellow_400,
        backgroundColorResId = R.color.yellow_100,
        iconResId = R.drawable.ic_time_loading,
        actionTextResId = R.string.cancel
    )
}
