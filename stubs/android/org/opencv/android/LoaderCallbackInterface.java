package org.opencv.android;

/**
 * Stand-in for OpenCV's Android loader callback (OpenCV for Android; no registry serves a version
 * with OpenCV Manager's async loader). Only the member the SDK calls.
 */
public interface LoaderCallbackInterface {
    int SUCCESS = 0;

    void onManagerConnected(int status);
}
