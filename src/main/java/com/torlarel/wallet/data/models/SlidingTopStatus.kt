/*
 * Maps each sliding-top status to an icon and a tint colour resource; unlike InfoCardType, every
 * value has an icon, so no null check is needed.
 */
package com.torlarel.wallet.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.torlarel.wallet.R

enum class SlidingTopStatus(
    @DrawableRes val iconResId: Int,
    @ColorRes val colorResId: Int
) {
    ERROR(
        iconResId = R.drawable.ic_info,
        colorResId = R.color.red_300
    ),
    SUCCESS(
        iconResId = R.drawable.ic_checkmark_thick,
        colorResId = R.color.green_300
    ),
    COPY(
        iconResId = R.drawable.ic_copy_thick,
        colorResId = R.color.gray_300
    )
}
