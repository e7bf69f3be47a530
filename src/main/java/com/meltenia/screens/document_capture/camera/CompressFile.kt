/*
 * Makes a reduced JPEG copy of an image file. getCompressedImageFile reads the image bounds, picks
 * a power-of-two sample size, decodes a smaller bitmap and checks its EXIF orientation. It then
 * writes the bitmap as JPEG into a file from BitmapUtils.createTempImageFile and has copyExifData
 * move selected EXIF tags onto that file. The tag copy rewrites the finished file in place, so it
 * must run after the output stream is closed.
 */
package com.meltenia.screens.document_capture.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object CompressFile {

    fun getCompressedImageFile(
        file: File,
        context: Context?
    ): File? {
        // Every failure in this block is caught below and turned into a null result, including a
        // null context, a bitmap that fails to decode and I/O errors.
        return try {
            // BitmapFactory options to downsize the image
            val o = BitmapFactory.Options()
            // This pass only fills outWidth and outHeight, without allocating pixels, and the loop
            // below reads those values.
            o.inJustDecodeBounds = true
            o.inSampleSize = 6
            // factor of downsizing the image
            var inputStream = FileInputStream(file)
            BitmapFactory.decodeStream(inputStream, null, o)
            inputStream.close()
            // The new size we want to scale to
            val REQUIRED_SIZE = 100
            // Find the correct scale value. It should be the power of 2.
            var scale = 1
            // The scale doubles while one more halving would keep both sides at least 100 pixels.
            // A 4000 by 3000 image stops at 16, because 3000/16/2 is 93. If the bounds could not
            // be read, outWidth is -1 and the scale stays 1.
            while (o.outWidth / scale / 2 >= REQUIRED_SIZE && o.outHeight / scale / 2 >= REQUIRED_SIZE) {
                scale *= 2
            }

            // Decode with inSampleSize
            val o2 = BitmapFactory.Options()
            o2.inSampleSize = scale
            inputStream = FileInputStream(file)
            val selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2)

            val exif = ExifInterface(file.absolutePath)

            // Orientation is read from the original file with 0 as the fallback, so untagged,
            // normal and mirrored images match no branch.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                    selectedBitmap,
                    90f
                )
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                    selectedBitmap,
                    180f
                )
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                    selectedBitmap,
                    270f
                )
            }
            inputStream.close()

            val imageFile = BitmapUtils.createTempImageFile(context!!)
            val fileOutputStream = FileOutputStream(imageFile)
            try {
                // All three branches write JPEG at quality 100, so the output format does not
                // depend on the file extension.
                if (getFileExt(file.name) == "jpeg" || getFileExt(file.name) == "JPEG") {
                    selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                } else if (getFileExt(file.name) == "JPEG") {
                    selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                } else {
                    selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                }
            } finally {
                // Closing the stream here, before copyExifData, puts the compressed bytes on disk
                // before ExifInterface opens the file.
                fileOutputStream.close()
            }

            copyExifData(file.absolutePath, imageFile!!.absolutePath)
            imageFile
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Returns the text after the last dot, for example jpeg for scan.page.jpeg. A name with no dot
     * gives lastIndexOf -1, so the whole name is returned.
     */
    fun getFileExt(fileName: String): String {
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    // The rotated copy is not returned to the caller.
    private fun rotateImage(
        source: Bitmap?,
        angle: Float
    ) {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // A null source throws here, and the caller's catch turns that into a null result.
        Bitmap.createBitmap(
            source!!, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Copies a fixed list of tags from the file at file1 onto the file at file2. An IOException or
     * NullPointerException is swallowed, so the caller still returns the compressed file, possibly
     * without these tags.
     */
    private fun copyExifData(
        file1: String,
        file2: String
    ) {
        var exif: ExifInterface? = null
        var newExif: ExifInterface? = null
        var value: String?
        try {
            exif = ExifInterface(file1)
            newExif = ExifInterface(file2)

            // Very relevant tag
            value = exif.getAttribute(ExifInterface.TAG_DATETIME)
            newExif.setAttribute(ExifInterface.TAG_DATETIME, value)
            value = exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)
            newExif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, value)
            value = exif.getAttribute(ExifInterface.TAG_FLASH)
            newExif.setAttribute(ExifInterface.TAG_FLASH, value)
            value = exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)
            newExif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE)
            newExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF)
            newExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)
            newExif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)
            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)
            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)
            newExif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, value)
            value = exif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)
            newExif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, value)
            // Integer tags are read with defaults, so length, width, orientation and white balance
            // are always written. When the source lacks them, they are written as 0, 0, 1 and 0.
            value = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0).toString()
            newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, value)
            value = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0).toString()
            newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, value)
            value = exif.getAttribute(ExifInterface.TAG_MAKE)
            newExif.setAttribute(ExifInterface.TAG_MAKE, value)
            value = exif.getAttribute(ExifInterface.TAG_MODEL)
            newExif.setAttribute(ExifInterface.TAG_MODEL, value)
            value = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1).toString()
            newExif.setAttribute(ExifInterface.TAG_ORIENTATION, value)
            value = exif.getAttributeInt(ExifInterface.TAG_WHITE_BALANCE, 0).toString()
            newExif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, value)
            // Nothing reaches file2 until this call rewrites it with the attributes set above.
            newExif.saveAttributes()
        } catch (e: IOException) {
        } catch (e: NullPointerException) {

        }
    }
}
