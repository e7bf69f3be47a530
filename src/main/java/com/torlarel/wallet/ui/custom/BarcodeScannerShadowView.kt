/*
 * Draws a dimmed frame over whatever lies beneath it, leaving a clear scan window centered
 * vertically and inset from both sides. The window height and side inset are read from XML
 * attributes once in init, with dimension resources as the fallback; those resources are loaded
 * lazily on first use. Each draw recomputes the window from the current width and height, so it
 * follows layout changes.
 */
package com.torlarel.wallet.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torlarel.wallet.R

/**
 * The AttributeSet is non-null, so this view can only be built by XML inflation, not from code.
 */
class BarcodeScannerShadowView(
    context: Context, private val attrs: AttributeSet
) : View(context, attrs) {

    private var overlaySize: Float? = null

    private val defaultOverlaySize: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.barcode_overlay_height).toFloat()
    }

    private var horizontalSpacing: Float? = null

    private val defaultHorizontalSpacing: Float by lazy {
        resources.getDimensionPixelSize(R.dimen.barcode_overlay_horizontal_spacing).toFloat()
    }

    init {
        loadAttrs()
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)

        val horizontalSpacing = horizontalSpacing ?: defaultHorizontalSpacing
        val overlaySize = overlaySize ?: defaultOverlaySize

        // Example: height 1000 and overlaySize 300 give topOffset 350 and bottomOffset 650; width
        // 720 with spacing 40 gives rightOffset 680.
        val topOffset = (height - overlaySize) / 2
        val bottomOffset = topOffset + overlaySize
        val rightOffset = width - horizontalSpacing

        // Shades everything around the centered scan window
        Paint(Paint.ANTI_ALIAS_FLAG).run {
            color = ContextCompat.getColor(context, R.color.barcode_scanner_bg)
            canvas?.drawRect(0f, 0f, horizontalSpacing, height.toFloat(), this)
            canvas?.drawRect(rightOffset, 0f, width.toFloat(), height.toFloat(), this)
            // The top and bottom strips span only between the two side strips, so no area is
            // painted twice.
            canvas?.drawRect(horizontalSpacing, 0f, rightOffset, topOffset, this)
            canvas?.drawRect(horizontalSpacing, bottomOffset, rightOffset, height.toFloat(), this)
        }
    }

    private fun loadAttrs() {
        context?.obtainStyledAttributes(attrs, R.styleable.BarcodeScannerShadowView)?.apply {
            overlaySize = getDimension(1, defaultOverlaySize)
            horizontalSpacing = getDimension(0, defaultHorizontalSpacing)
            recycle()
        }
    }
}
