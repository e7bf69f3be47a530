/*
 * A camera preview view that sizes itself from a stored width-to-height ratio. setAspectRatio
 * records the ratio and requests a layout, and onMeasure then turns the parent's size into a
 * measured size using it. In selfie mode the view fits inside the parent's bounds; otherwise it
 * keeps the parent's height and derives the width. The remaining helpers build a
 * rotation-and-mirror matrix from the current display rotation.
 */
package com.meltenia.screens.document_capture.camera

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.annotation.Size

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle) {
    private var previewSize: Size? = null
    /**
     * A zero in either ratio field means no ratio, and onMeasure then uses the parent's size
     * unchanged.
     */
    private var mRatioWidth = 0
    private var mRatioHeight = 0
    private var selfie = false;

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of parameters don't matter, that
     * is, calling `setAspectRatio(2, 3, isSelfie)` and `setAspectRatio(4, 6, isSelfie)` make the same result.
     */
    fun setAspectRatio(width: Int, height: Int, isSelfie: Boolean) {
        // Zero passes this check and turns ratio sizing off.
        if (width < 0 || height < 0) {
            Log.d("Autofit", "setAspectRatio: $width")
            throw IllegalArgumentException("Size cannot be negative.")
        }
        this.selfie = isSelfie
        mRatioWidth = width
        mRatioHeight = height


        // Forces a fresh onMeasure so the new ratio takes effect.
        requestLayout()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height)
        } else {
            if (selfie) {
                // Fits inside the bounds: with 1080x1920 and ratio 3:4, 1920*3/4 = 1440 exceeds
                // 1080, so the size becomes 1080 by 1080*4/3 = 1440. Integer division truncates.
                if (width < height * mRatioWidth / mRatioHeight) {
                    setMeasuredDimension(width, width * mRatioHeight / mRatioWidth)

                } else {
                    setMeasuredDimension(height * mRatioWidth / mRatioHeight , height)
                }
            }else{
                // Height is kept and width follows the ratio, so with 1080x1920 and 3:4 the width
                // is 1440, wider than the parent offered.
                setMeasuredDimension(height * mRatioWidth / mRatioHeight , height)
            }
        }
    }

    private fun adjustAspectRatio(previewWidth: Int, previewHeight: Int, rotation: Int) {
        val matrix = Matrix()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val viewRect = RectF(0f, 0f, viewWidth, viewHeight)
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // The buffer rect swaps the preview's width and height.
        val bufferRect = RectF(0f, 0f, previewHeight.toFloat(), previewWidth.toFloat())
        val bufferCenterX = bufferRect.centerX()
        val bufferCenterY = bufferRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferCenterX, centerY - bufferCenterY)
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(
                viewHeight / previewHeight, viewWidth / previewWidth.toFloat()
            )
            matrix.postScale(scale, scale, centerX, centerY)
            // 90*(rotation-2) turns ROTATION_90 (1) into -90 degrees and ROTATION_270 (3) into 90
            // degrees.
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)

        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        // Every path ends with a horizontal mirror around the view's centre.
        matrix.postScale(-1f, 1f, centerX, centerY)
    }

    private fun enterTheMatrix() {



        if (previewSize != null) {
            val width = mRatioWidth
            val height = mRatioHeight
            // Requires the view's context to be an Activity, otherwise this cast throws.
            val windowManager = (context as Activity).windowManager
            val display = windowManager.defaultDisplay
            val rotation = display.rotation
            adjustAspectRatio(width, height, rotation)
        }

    }

}
