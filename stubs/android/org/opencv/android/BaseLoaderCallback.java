package org.opencv.android;

import android.content.Context;

/**
 * Stand-in for OpenCV's BaseLoaderCallback (OpenCV for Android, OpenCV Manager). Only the members
 * the SDK calls; a status other than SUCCESS is ignored, as there is no OpenCV Manager to
 * install.
 */
public abstract class BaseLoaderCallback implements LoaderCallbackInterface {

    public BaseLoaderCallback(Context context) {
    }

    @Override
    public void onManagerConnected(int status) {
    }
}
