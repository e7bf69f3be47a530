/*
 * Bundles a button's text and color resource ids with a click callback.
 */
package com.torlarel.wallet.data.models

data class GuideInfoCardButton(
    val textResId: Int,
    val textColorResId: Int,
    val backgroundColorResId: Int,
    val rippleColorResId: Int,
    val onButtonClicked: () -> Unit
)
