/*
 * Describes a toolbar as data: a title given by resource id or text, an optional center image, a
 * start icon, and up to three end actions that each carry a click callback.
 */
package com.torlarel.wallet.data.models

import android.graphics.drawable.Drawable
import com.torlarel.wallet.R

/**
 * Only the two title fields are var; every property except startIconResId defaults to null.
 */
data class ToolbarConfiguration(
    var titleResId: Int? = null,
    var title: String? = null,
    val centerImageResId: Int? = null,
    val centerImageDrawable: Drawable? = null,
    val startIconResId: Int? = R.drawable.ic_left,
    val startIconClick: (() -> Unit)? = null,
    val startIconTint: Int? = null,
    val endTextButtonColorResId: Int? = null,
    val endTextButtonStringResId: Int? = null,
    val endTextButtonClick: (() -> Unit)? = null,
    val endFirstIconButtonDrawableResId: Int? = null,
    val endFirstIconButtonTintResId: Int? = null,
    val endFirstIconButtonClick: (() -> Unit)? = null,
    val endSecondIconButtonDrawableResId: Int? = null,
    val endSecondIconButtonTintResId: Int? = null,
    val endSecondIconButtonClick: (() -> Unit)? = null,
)
