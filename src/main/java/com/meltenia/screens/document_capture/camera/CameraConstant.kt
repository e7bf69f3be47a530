/*
 * Two fixed camera size constants, in which the height exceeds the width.
 */
package com.meltenia.screens.document_capture.camera

object CameraConstant {

    const val CAMERA_HEIGHT = 2560
    const val CAMERA_WIDTH = 1440
}
