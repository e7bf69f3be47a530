package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Stand-in for OpenCV's JavaCameraView (OpenCV for Android): a plain SurfaceView; no frames are
 * delivered without the native library. Only the constructor the SDK calls.
 */
public class JavaCameraView extends SurfaceView {

    public JavaCameraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
