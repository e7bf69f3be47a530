package org.opencv.android;

import android.content.Context;

/**
 * Stand-in for OpenCV's loader (OpenCV for Android). The native OpenCV library is not part of
 * this build and there is no OpenCV Manager service, so initDebug reports no bundled library and
 * initAsync finds no manager: the callback is never called and nothing native is loaded.
 */
public class OpenCVLoader {

    public static boolean initDebug() {
        return false;
    }

    public static boolean initAsync(String version, Context appContext, LoaderCallbackInterface callback) {
        return false;
    }
}
