/*
 * Shows a live front-camera preview with CameraX, draws a selfie frame sized to the free screen
 * area, and on each capture press saves a photo to the cache and opens PreviewFragment with it.
 * initLayout applies colors from SessionManager's general config and starts the frame measurement.
 * It then reads the fragment arguments (step config id, title, Version) and checks permissions.
 * With permissions held, startCamera binds preview and ImageCapture to this fragment's lifecycle;
 * otherwise they are requested. onStart starts the camera again, and onStop disables the
 * orientation listener that startCamera makes.
 */
package com.meltenia.screens.selfie;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.meltenia.R;
import com.meltenia.Util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragSlefieCaptureBinding;
import com.meltenia.screens.document_capture.camera.AutoFitTextureView;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.document_capture.view.PreviewFragment;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.google.common.util.concurrent.ListenableFuture;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelfieCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {
    /**
     * One request code is given both to PermissionHandler and to requestPermissions, so the
     * handler can match the result to this request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;
    /**
     * Set to 1 only when the version's camera facing is exactly "user"; otherwise it stays 0.
     */
    int mCameraType = 0;
    Version mVersion;
    Activity mContext;
    int stepConfigId;
    Step mStep;
    String mToolTittle;
    PreviewView previewView;
    ImageView imageView;
    ProcessCameraProvider cameraProvider;
    Preview preview;
    CameraSelector cameraSelector;
    ImageAnalysis imageAnalysis;
    ImageCapture imageCapture;
    public final ExecutorService service = Executors.newSingleThreadExecutor();
    FragSlefieCaptureBinding mBinding;
    AutoFitTextureView textureView;
    CameraHelper mCameraHelper;
    private PermissionHandler mPermissionHandler;
    /**
     * Written by the orientation listener made in startCamera, always one of 0, 90, 180 or 270.
     */
    private int rotateDegree =0;
    private OrientationEventListener orientationEventListener;
    /**
     * Selfie frame size measured in DrawLayoutRunnable and forwarded to the preview screen; both
     * stay 0 until that posted measurement has run.
     */
    int height;
    int width;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached to the container here; it is returned as the fragment's view.
        mBinding = DataBindingUtil.inflate(inflater,R.layout.frag_slefie_capture,container,false);
        return mBinding.getRoot();
    }

    @Override
    protected void initLayout(View view) {
        // previewView is found through the activity's view hierarchy, not through the fragment's
        // inflated view.
        mContext = (Activity) getLifecycleActivity();
        previewView = mContext.findViewById(R.id.previewView);
        // Null config values fall back to showing the logo and to black text.
        Boolean boolHideLogo = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;
        String appTextColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor(): "#000000";

        ImageView poweredByImageView = view.findViewById(R.id.image_view_powered);
        if (Boolean.TRUE.equals(boolHideLogo)) {
            poweredByImageView.setVisibility(View.GONE);
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            poweredByImageView.setColorFilter(Color.parseColor(appTextColor));
        }

        // The thread only posts to parentImageCapture, so the measuring itself runs later on the
        // UI thread, after layout has given the views their sizes.
        Runnable runnable = new DrawLayoutRunnable();
        Thread mThread = new Thread(runnable);
        mThread.start();

        mBinding.btnCapture.setImageResource(R.drawable.ic_capture);
        mBinding.btnCapture.setColorFilter(Color.parseColor(SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor()));
        // Created before getBundle, because getBundle ends in handlePermission, which sets a
        // request code on this handler when permissions are missing.
        mPermissionHandler = PermissionHandler.withIni(mContext, this);
        getBundle();

        mBinding.btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent on every press, even while imageCapture is still
                // null.
                eventFireCallBack();
                // imageCapture stays null until startCamera's listener runs after the camera
                // provider future completes, so early presses take no photo.
                if (imageCapture != null ) {
                    Thread thread = new Thread(() -> {
                        // Looper.prepare gives this worker thread a message queue, and Looper.loop
                        // below keeps the thread running that queue after takePhoto returns.
                        Looper.prepare();
                        try {
                            takePhoto(imageCapture);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Looper.loop();
                        Looper.getMainLooper().quit();
                    });
                    thread.start();
                }
            }
        });
    }

    /**
     * Measures the space left for the selfie frame and asks selfieView to draw it; the work is
     * posted so that the views already have their laid-out sizes.
     */
    class DrawLayoutRunnable implements Runnable
    {
        @Override
        public void run()
        {
            mBinding.parentImageCapture.post(new Runnable() {
                @Override
                public void run() {
                    // Height is the parent's height minus the bottom bar, e.g. 1600 - 300 = 1300;
                    // with width 900 the 3:4 cap is 900*4/3 = 1200, so height becomes 1200. The
                    // multiplication runs before integer division, so width 1000 gives 1333.
                    height = mBinding.parentImageCapture.getHeight()-mBinding.bottomLayout.getHeight();
                    width = mBinding.selfieView.getWidth();
                    // Limit the selfie area to a 3:4 aspect ratio
                    if(height > (width*4/3) ){
                        height = (width*4/3);
                    }
                    mBinding.selfieView.drawUI(height, width);
                }
            });

        }
    }



    /**
     * Applies background and text colors, reads the arguments, then checks permissions, so the
     * camera can only start after mVersion and mStep are set.
     */
    private void getBundle() {
        String appTextColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor(): "#000000";
        // A missing background in the general config falls back to white.
        String appBackground = SessionManager.getGeneralConfig().getAppBackground() != null ? SessionManager.getAppBackground(): "#ffffff";
        mBinding.parentImageCapture.setBackgroundColor(Color.parseColor(appBackground));

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            stepConfigId = bundle.getInt("step_config_id");
            mToolTittle = bundle.getString("tool_bar_tittle");
            mVersion = bundle.getParcelable("versionb_list");

            if (mVersion != null) {

                if(mVersion.getCameraFacing().equals("user")){
                    mCameraType = 1;
                }
                if (mVersion.getSteps() != null && mVersion.getSteps().size() > 0) {
                    // Only the first step is used: its capture title becomes the toolbar title and
                    // its description the message text.
                    mStep = mVersion.getSteps().get(0);
                    // The cast requires the host activity to be a KYCStepsActivity, or a
                    // ClassCastException is thrown.
                    KYCStepsActivity kycStepsActivity = (KYCStepsActivity) mContext;
                    kycStepsActivity.setToolBarTittle(mStep.getCaptureTitle());
                    mStep = mVersion.getSteps().get(0);
                    mBinding.messageTextView.setText(mStep.getCaptureDescription());
                    mBinding.messageTextView.setTextColor(Color.parseColor(appTextColor));
                }
            }
        }

        handlePermission();
    }


    private void handlePermission() {
        Boolean location = SessionManager.getGeoLocation();
        // The camera starts at once only when camera, read-storage and write-storage permissions
        // are all held.
        if (PermissionHandler.hasPermission(mContext, Manifest.permission.CAMERA) && PermissionHandler.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionHandler.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            if (location && PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // startCamera also runs from onStart, so it can run twice; unbindAll and the listener
            // reset in startCamera handle the repeat.
            startCamera();
        } else {

                // The request code is stored on the handler so its onRequestPermissionsResult can
                // recognise this request.
                mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);

            // When geo-location is enabled in the session, both location permissions are asked for
            // in the same request as the camera and storage ones.
            if(location){
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION
                        ,Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CAMERA_PERMISSION);
            } else{
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
            }
        }
    }

    private void onCamera() {
    }

    private void startCamera() {
        // The listener is run on the main executor, so building the use cases and binding them
        // both happen on the UI thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        cameraProviderFuture.addListener(() -> {
            // Used to bind the lifecycle of cameras to the lifecycle owner
            try {
                cameraProvider = cameraProviderFuture.get();

                // Preview
                preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

                cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
                // ImageCapture uses the builder's default settings.
                imageCapture = new ImageCapture.Builder().build();

                // Both the permission check and onStart start the camera: the listener made
                // before is disabled first, so one at a time listens.
                if (orientationEventListener != null) {
                    orientationEventListener.disable();
                }
                orientationEventListener = new OrientationEventListener(mContext) {

                    @Override
                    public void onOrientationChanged(int orientation) {
                        // Sensor degrees map as 45–134 to 180, 135–224 to 270 and 225–314 to 0;
                        // everything else, including 0–44, 315–359 and ORIENTATION_UNKNOWN (-1),
                        // gives 90. For example, 100 gives 180.
                        if (orientation >= 45 && orientation < 135) {
                            rotateDegree = 180;
                        } else if (orientation >= 135 && orientation < 225) {
                            rotateDegree = 270;
                        } else if (orientation >= 225 && orientation < 315) {
                            rotateDegree = 0;
                        } else
                            rotateDegree = 90;

                    }

                };

                orientationEventListener.enable();

                // unbindAll drops use cases bound by an earlier call, so a second startCamera
                // rebinds instead of binding the same camera twice.
                cameraProvider.unbindAll();
                // Bound to this fragment's lifecycle, so CameraX opens and closes the camera as
                // the fragment starts and stops.
                cameraProvider.bindToLifecycle(this, cameraSelector
                        , preview, imageCapture);


            } catch (ExecutionException | InterruptedException e) {
                // A failed provider future is only logged; imageCapture may then stay null and the
                // capture button takes no photo.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(mContext));
    }

    private void takePhoto(ImageCapture imageCapture) throws IOException {
        File cacheDirectory = mContext.getCacheDir();
        // createTempFile makes a new uniquely named file in the cache directory on every press, so
        // earlier captures are not overwritten.
        final File outputFile = File.createTempFile("prefix", ".extension", cacheDirectory);
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(outputFile).build();
        // takePicture writes the image to outputFile and delivers both callbacks through the main
        // executor.
        imageCapture.takePicture(
                outputFileOptions,
                ContextCompat.getMainExecutor(mContext),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        // The callback runs on the main executor, so the preview replaces this
                        // screen on the main thread.
                        Log.d("TAG", "Photo capture succeeded: " + Uri.fromFile(outputFile).getPath());
                        moveToPreview(outputFile);
                    }

                    @Override
                    public void onError(ImageCaptureException e) {
                        // On failure the error is only printed, and the user stays on this screen.
                        e.printStackTrace();
                    }
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The handler was created with this fragment as its callback, so permission results reach
        // this fragment through it.
        mPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the preview screen's arguments with the same keys this fragment reads
     * ("step_config_id", "tool_bar_tittle", "versionb_list"), plus the step, the image file and
     * the selfie frame size.
     */
    private void moveToPreview(File fileImage) {

        PreviewFragment kycPreview = new PreviewFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("step_config_id", stepConfigId);
        mBundle.putString("tool_bar_tittle", mToolTittle);
        mBundle.putParcelable("step", mStep);
        mBundle.putSerializable("file", fileImage);
        mBundle.putParcelable("versionb_list", mVersion);
        mBundle.putInt("height", height);
        mBundle.putInt("width", width);


        kycPreview.setArguments(mBundle);
        KYCStepsActivity kycStepsActivity = (KYCStepsActivity) getLifecycleActivity();
        // Added with a back stack entry, so going back from the preview returns to this capture
        // screen.
        kycStepsActivity.replaceFragmentWithBackStack(R.id.container, kycPreview);

    }

    @Override
    public void permissionGranted(List<String> grantedPermissions) {
        onCamera();
    }

    @Override
    public void permissionDenied(List<String> deniedPermissions) {
        // Each configured text falls back to a string resource when the config value is null.
        String ok = SessionManager.getGeneralConfig().getOkText() != null ? (SessionManager.getGeneralConfig().getOkText()) : getResources().getString(R.string.confirm);
        String changePermissionSettings = SessionManager.getGeneralConfig().getChangePermissionText() != null ? (SessionManager.getGeneralConfig().getChangePermissionText()) : getResources().getString(R.string.please_change_permission_settings);
        String permissionDenied = SessionManager.getGeneralConfig().getPermissionDeniedText() != null ? (SessionManager.getGeneralConfig().getPermissionDeniedText()) : getResources().getString(R.string.permission_denied);

        // Only the first denied permission is handled
        Iterator<String> iterator = deniedPermissions.iterator();
        if (iterator.hasNext()) {
            // If the first denied permission is coarse location, the flow goes on as if granted;
            // any other denial shows an alert.
            if (iterator.next().equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                onCamera();
            } else {
                showAlert(permissionDenied, changePermissionSettings, "", ok,
                        new ActionCallback() {
                            @Override
                            public void onPositiveBtnClick() {
                            }

                            @Override
                            public void onNegativeBtnClick() {
                                // The negative button pops the back stack and leaves the capture
                                // screen.
                                popBackStack();
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stores null under the key "front" + version type + customer id, clearing any front image
        // saved for this customer and version type.
        SessionManager.saveFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // When a CameraHelper exists, it closes its camera and stops its background thread before
        // the fragment pauses.
        if (mCameraHelper != null) {
            mCameraHelper.closeCamera();
            mCameraHelper.stopBackgroundThread();
        }
        super.onPause();
    }


    @Override
    public void cameraCallBack(File fileImage) {
        // A photo from CameraHelper takes the same route to the preview screen as a CameraX
        // capture.
        moveToPreview(fileImage);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the camera is bound again and a new orientation listener is made
        // after the fragment returns from the background.
        startCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        // startCamera makes a new orientation listener on the next start.
        if (orientationEventListener != null) {
            // Disabling stops sensor updates while the fragment is not visible.
            orientationEventListener.disable();
        }
    }

    /**
     * Sends a ButtonPressed/TakePhoto event carrying the version type, but only when a global
     * listener is registered and the version has at least one step.
     */
    private void eventFireCallBack() {
        ArrayList<String> arrayList = new ArrayList<>();
        if (EventFire.listener != null) {
            if (mVersion.getSteps() != null && mVersion.getSteps().size() > 0) {
                if (mVersion != null) {
                    arrayList.add(mVersion.getType());
                }
                EventFire.listener.onEvent(EventType.ButtonPressed.getType(), EventName.TakePhoto.getName(), arrayList);
            }
        }
    }

}
