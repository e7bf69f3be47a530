/*
 * Static helpers that create temporary JPEG files in the external cache, delete files by path, and
 * cut a rectangle out of a bitmap.
 */
package com.meltenia.screens.document_capture.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import java.io.File

class BitmapUtils {




    companion object {

        @Throws(java.io.IOException::class)
        fun createTempImageFile(context: Context): File {
            return File.createTempFile(
                "JPEG_",
                ".jpg",
                context.externalCacheDir
            )
        }
        fun deleteImageFile(imagePath: String?): Boolean {
            // A null path makes the File constructor throw.
            val file = File(imagePath)
            return file.delete()
        }

        fun crop(bitmap: Bitmap, rect: RectF): Bitmap {
            // Each edge is truncated to an int first, so a rect from 10.7 to 50.2 gives x 10 and
            // width 40.
            return Bitmap.createBitmap(bitmap, rect.left.toInt(), rect.top.toInt(), rect.right.toInt() - rect.left.toInt(), rect.bottom.toInt() - rect.top.toInt())
        }
    }
}
