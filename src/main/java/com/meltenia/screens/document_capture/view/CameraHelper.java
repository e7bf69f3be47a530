/*
 * Drives one camera through Camera2 for a capture screen. The caller starts the background thread
 * first; openCamera then picks the camera by facing, sizes the preview and a one-slot JPEG
 * ImageReader, and opens the device. The state callback builds a session that targets both the
 * view's surface and the reader, with a repeating preview request. takePicture sends one still
 * request to the reader, whose listener saves the bytes and calls back on the UI thread.
 * closeCamera and stopBackgroundThread undo this in that order.
 */
package com.meltenia.screens.document_capture.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.screens.document_capture.camera.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Camera2 capture for the document screens: shows the camera's preview in an AutoFitTextureView
 * and, on takePicture, writes one JPEG to a temporary image file (BitmapUtils.createTempImageFile)
 * and hands it to the callback on the main thread. cameraType 0 is the back camera, 1 the front
 * one. aspectRatio (the version's), when given, is the width to height ratio the view is fitted
 * to.
 */
public class CameraHelper {

    private static final String TAG = "CameraHelper";

    private final Activity mActivity;
    private final int mCameraType;
    private final AutoFitTextureView mTextureView;
    private final ICallBackCamera mCallBack;
    private final Double mAspectRatio;

    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    private ImageReader mImageReader;
    /**
     * The preview buffer size chosen in openCamera; it stays null until then, so callers test it
     * before building a transform.
     */
    private Size imageDimension;
    private HandlerThread mBackgroundThread;
    /**
     * Null until startBackgroundThread runs, and again after stopBackgroundThread; the camera,
     * session and reader callbacks are all given this handler.
     */
    private Handler mBackgroundHandler;

    public CameraHelper(Activity activity, int cameraType, AutoFitTextureView textureView,
                        ICallBackCamera callBack, Double aspectRatio) {
        mActivity = activity;
        mCameraType = cameraType;
        mTextureView = textureView;
        mCallBack = callBack;
        mAspectRatio = aspectRatio;
    }

    public Size getImageDimension() {
        return imageDimension;
    }

    /**
     * Must run before openCamera, since the reader listener and the camera callbacks are handed
     * the handler made here.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    public void stopBackgroundThread() {
        if (mBackgroundThread == null) {
            return;
        }
        // quitSafely lets messages already queued, such as a pending save, finish before the
        // looper stops; join then waits for the thread to end.
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
        } catch (InterruptedException e) {
            Log.e(TAG, "stopBackgroundThread", e);
        }
        // Cleared so that a later startBackgroundThread makes a fresh thread and handler.
        mBackgroundThread = null;
        mBackgroundHandler = null;
    }

    /**
     * Opens the camera of the chosen facing; isSelfie fits the view inside its bounds instead of
     * to its full height.
     */
    @SuppressLint("MissingPermission")
    public void openCamera(int width, int height, boolean isSelfie) {
        CameraManager manager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String cameraId = findCamera(manager);
            if (cameraId == null) {
                Log.d(TAG, "openCamera: no camera of the requested facing");
                return;
            }
            StreamConfigurationMap map = manager.getCameraCharacteristics(cameraId)
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            // Picks the JPEG size with the most pixels, multiplying as long; e.g. 4000x3000
            // (12,000,000) beats 4032x2268 (9,144,576).
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)),
                    Comparator.comparingLong(s -> (long) s.getWidth() * s.getHeight()));
            imageDimension = map.getOutputSizes(SurfaceTexture.class)[0];
            // maxImages is 1, so the reader holds a single image, and saveImage must close each
            // one before the next capture can be delivered.
            mImageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), ImageFormat.JPEG, 1);
            mImageReader.setOnImageAvailableListener(this::saveImage, mBackgroundHandler);
            if (mAspectRatio != null) {
                // The ratio becomes integer sides over a base of 100, and the cast truncates; e.g.
                // 1.586 gives 158 by 100.
                mTextureView.setAspectRatio((int) (mAspectRatio * 100), 100, isSelfie);
            } else {
                mTextureView.setAspectRatio(imageDimension.getHeight(), imageDimension.getWidth(), isSelfie);
            }
            // Opening is asynchronous: the result reaches mStateCallback on the background
            // handler, and the session is built only there.
            manager.openCamera(cameraId, mStateCallback, mBackgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "openCamera", e);
        }
    }

    /**
     * Closes the session, then the device, then the reader; each field is nulled, so takePicture
     * then refuses and a repeated call does nothing.
     */
    public void closeCamera() {
        if (mCaptureSession != null) {
            mCaptureSession.close();
            mCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
    }

    /**
     * Captures one still; the file arrives through ICallBackCamera.cameraCallBack.
     */
    public void takePicture() {
        // All three exist only after onOpened and onConfigured have run; a tap before that is
        // logged and dropped.
        if (mCameraDevice == null || mCaptureSession == null || mImageReader == null) {
            Log.d(TAG, "takePicture: the camera is not open");
            return;
        }
        try {
            CaptureRequest.Builder builder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the reader's surface is targeted, so the still goes to saveImage and not to the
            // preview.
            builder.addTarget(mImageReader.getSurface());
            builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
            mCaptureSession.capture(builder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "takePicture", e);
        }
    }

    private String findCamera(CameraManager manager) throws CameraAccessException {
        // Any cameraType other than 1 selects the back lens.
        int facing = mCameraType == 1 ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        for (String id : manager.getCameraIdList()) {
            Integer lensFacing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            // The first matching id in the manager's order wins.
            if (lensFacing != null && lensFacing == facing) {
                return id;
            }
        }
        return null;
    }

    private final CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            // closeCamera may have run between openCamera and this callback; the reader is then
            // gone, so the new device is closed at once instead of kept.
            if (mImageReader == null) {
                camera.close();
                return;
            }
            mCameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
        }
    };

    private void createPreviewSession() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            if (texture == null) {
                return;
            }
            // The buffer takes the preview size chosen in openCamera, so the stream matches the
            // proportions the view was fitted to.
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(texture);
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewRequestBuilder.addTarget(surface);
            // Both surfaces must be in the session, so that takePicture's request can later target
            // the reader.
            mCameraDevice.createCaptureSession(Arrays.asList(surface, mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // Guards against the device having been closed or lost while the
                            // session was being configured.
                            if (mCameraDevice == null) {
                                return;
                            }
                            mCaptureSession = session;
                            try {
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                                session.setRepeatingRequest(mPreviewRequestBuilder.build(), null, mBackgroundHandler);
                            } catch (CameraAccessException e) {
                                Log.e(TAG, "preview", e);
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Log.d(TAG, "onConfigureFailed");
                        }
                    }, mBackgroundHandler);
        } catch (CameraAccessException e) {
            Log.e(TAG, "createPreviewSession", e);
        }
    }

    private void saveImage(ImageReader reader) {
        // acquireLatestImage drops older images, and try-with-resources closes this one so the
        // one-slot reader can take the next.
        try (Image image = reader.acquireLatestImage()) {
            if (image == null) {
                return;
            }
            // A JPEG image has one plane holding the encoded bytes, which are copied out whole and
            // written unchanged.
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            File file = BitmapUtils.Companion.createTempImageFile(mActivity);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            // Posted to the UI thread because this listener runs on the background handler.
            mActivity.runOnUiThread(() -> mCallBack.cameraCallBack(file));
        } catch (IOException e) {
            Log.e(TAG, "saveImage", e);
        }
    }

    /**
     * Receives the captured image file.
     */
    public interface ICallBackCamera {
        void cameraCallBack(File file);
    }
}
