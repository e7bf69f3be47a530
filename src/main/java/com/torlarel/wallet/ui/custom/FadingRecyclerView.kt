package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class FadingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * [getTopPaddingOffset] is set to the negative padding of the top of the list view.
     */
    override fun getTopPaddingOffset(): Int =
        -paddingTop

    /**
     * Returning true makes the framework apply the top and bottom padding offsets below when
     * placing the fading edges.
     */
    override fun isPaddingOffsetRequired(): Boolean =
        true

    /**
     * [getBottomPaddingOffset] is set to the padding of the bottom of the list view.
     */
    override fun getBottomPaddingOffset(): Int =
        paddingBottom
}
