package com.torlarel.wallet.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.torlarel.wallet.R

/**
 * [ScrollView] implementation which applies a fading edge to the bottom of the scroll
 * view and adds a bottom padding to reveal when the scroll is complete.
 */
class FadingScrollView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.FadingScrollView
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * In pixels. It stays 0 when the attribute is absent, which removes both the fading edge and
     * the child's bottom padding.
     */
    private var bottomInset: Int = 0

    init {
        loadAttrs()
    }

    /**
     * Runs on attach rather than in init because children inflated from XML are added only after
     * the constructor returns.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Use the inset as fading edge length and as bottom padding of the content
        setFadingEdgeLength(bottomInset)
        // Only the first child is padded, since a ScrollView hosts a single child. Its existing
        // bottom padding is replaced, not added to.
        children.firstOrNull()?.let { child ->
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                bottomInset
            )
        }
    }

    /**
     * Disable the top fading edge
     */
    override fun getTopFadingEdgeStrength(): Float =
        0f

    /**
     * Enable the bottom fading edge
     */
    override fun getBottomFadingEdgeStrength(): Float =
        1f

    /**
     * [getTopPaddingOffset] is set to the negative padding of the top of the scroll view.
     */
    override fun getTopPaddingOffset(): Int =
        -paddingTop

    override fun isPaddingOffsetRequired(): Boolean =
        true

    /**
     * [getBottomPaddingOffset] is set to the padding of the bottom of the scroll view.
     */
    override fun getBottomPaddingOffset(): Int =
        paddingBottom

    /**
     * The fading edge is drawn as a gradient towards this color, so it matches only a white
     * background.
     */
    override fun getSolidColor(): Int =
        ContextCompat.getColor(context, R.color.white)

    /**
     * Retrieve user defined attributes from attrs.xml
     */
    private fun loadAttrs() {
        context.obtainStyledAttributes(attrs, R.styleable.FadingScrollView).apply {
            // Index 0: bottom inset dimension
            bottomInset = getDimensionPixelSize(0, 0)
            // The typed array must not be read after recycling.
            recycle()
        }
    }
}
