package com.meltenia.screens.document_capture.camera

import android.app.Activity
import android.graphics.Matrix
import android.graphics.RectF
import android.util.Base64
import android.util.Size
import android.view.Surface
import java.io.File

/**
 * Helpers for the capture screens: a captured file as base64 text, and the transform that fits a
 * camera preview to its TextureView in the display's rotation.
 */
class CameraUtils {

    companion object {

        /**
         * The file's bytes as base64 without line breaks, the form the upload's data URIs take.
         */
        fun getBase64File(file: File): String {
            return Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
        }

        /**
         * Scales and rotates the preview buffer (previewSize, in sensor orientation) to fill a
         * viewWidth x viewHeight view; for 90 and 270 degrees the buffer's sides are swapped.
         */
        fun configureTransform(viewWidth: Int, viewHeight: Int, previewSize: Size?, activity: Activity): Matrix {
            val matrix = Matrix()
            if (previewSize == null) {
                return matrix
            }
            val rotation = activity.windowManager.defaultDisplay.rotation
            val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
            val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                val scale = Math.max(
                    viewHeight.toFloat() / previewSize.height,
                    viewWidth.toFloat() / previewSize.width
                )
                matrix.postScale(scale, scale, centerX, centerY)
                matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            } else if (Surface.ROTATION_180 == rotation) {
                matrix.postRotate(180f, centerX, centerY)
            }
            return matrix
        }
    }
}
