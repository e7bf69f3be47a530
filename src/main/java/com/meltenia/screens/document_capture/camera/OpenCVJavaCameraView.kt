/*
 * Camera preview view on OpenCV's JavaCameraView that sizes itself to a width-to-height ratio.
 * setAspectRatio stores the ratio and a selfie flag and requests layout, and onMeasure derives the
 * measured size from them. When previewSize is non-null, enterTheMatrix builds a rotation and
 * mirror transform from the ratio fields and the display rotation.
 */
package com.meltenia.screens.document_capture.camera

import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.annotation.Size
import org.opencv.android.JavaCameraView

class OpenCVJavaCameraView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    JavaCameraView(context, attrs, defStyle) {
    private var mRatioWidth = 0
    private var mRatioHeight = 0
    private var selfie = false
    private var previewSize: Size? = null

    /**
     * A zero for either side turns the ratio off in onMeasure. A negative value is logged and then
     * throws IllegalArgumentException.
     */
    fun setAspectRatio(width: Int, height: Int,isSelfie: Boolean) {
        if (width < 0 || height < 0) {
            Log.d("Autofit", "setAspectRatio: $width")
            throw IllegalArgumentException("Size cannot be negative.")
        }
        selfie=isSelfie
        mRatioWidth = width
        mRatioHeight = height
        requestLayout()

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // In selfie mode the view fits inside the offered space. With a 3:4 ratio and 1080 by
            // 1920 offered, 1920*3/4 is 1440, which is more than 1080, so the view measures 1080
            // by 1440. Otherwise the width always follows from the height, even when that exceeds
            // the offered width.
            if (selfie){
                if (width < height * mRatioWidth / mRatioHeight) {
                    setMeasuredDimension(width, width * mRatioHeight / mRatioWidth)
                } else {
                    setMeasuredDimension(height * mRatioWidth / mRatioHeight, height)

                }
            }else{
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height)
            }
        }
    }

    private fun adjustAspectRatio(previewWidth: Int, previewHeight: Int, rotation: Int) {
        val matrix = Matrix()
        val viewWidth: Float = width.toFloat()
        val viewHeight: Float = height.toFloat()
        val centerX = viewWidth / 2
        val centerY = viewHeight / 2
        val bufferRect = RectF(0F, 0F, previewHeight.toFloat(), previewWidth.toFloat())
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
        // The buffer rectangle has the preview sides swapped and is centred in the view. For
        // ROTATION_90 (1) the turn is 90*(1-2) = -90 degrees, and for ROTATION_270 (3) it is 90.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            matrix.setRectToRect(RectF(0F, 0F, viewWidth, viewHeight), bufferRect, Matrix.ScaleToFit.FILL)
            val scale = Math.max(
                viewHeight.toFloat() / previewHeight,
                viewWidth.toFloat() / previewWidth
            )
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180F, centerX, centerY)
        }
        // Every case ends with a horizontal mirror about the view centre.
        matrix.postScale(-1F, 1F, centerX, centerY)
    }

    private fun enterTheMatrix() {
        if (previewSize != null) {
            // The context must be an Activity, or this cast throws. The ratio fields are passed as
            // the preview width and height.
            adjustAspectRatio(
                mRatioWidth, mRatioHeight, (context as Activity).windowManager.defaultDisplay.rotation
            )
        }
    }

}
