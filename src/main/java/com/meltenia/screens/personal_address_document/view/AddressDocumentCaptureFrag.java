/*
 * Shows a live camera preview for capturing an address document, with the option to pick a PDF
 * instead. initLayout styles the screen from SessionManager's general config, reads the Version
 * and step id from the arguments, then checks or requests camera, storage and (when geolocation is
 * on) location permissions. Once these pass, onCamera builds a CameraHelper bound to the
 * TextureView. The texture listener and onResume open the camera, and onPause closes it and stops
 * its background thread. A finished capture arrives in cameraCallBack, which passes the file on to
 * AddressDocumentPreview.
 */
package com.meltenia.screens.personal_address_document.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.meltenia.R;
import com.meltenia.Util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.AddressDocumentCaptureBinding;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.kyc.view.KYCStepsActivity;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddressDocumentCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {

    AddressDocumentCaptureBinding mBinding;
    Step mStep;
    /**
     * mCameraWidth is the preview width read in setUI and later passed to the preview screen.
     */
    int mStepId, mCameraWidth;
    /**
     * 0 by default; getBundle sets it to 1 when the version's camera facing is "user", and it is
     * then passed to CameraHelper.
     */
    int mCameraType = 0;
    Version mVersion;
    CameraHelper mCameraHelper;
    Activity mContext;
    private PermissionHandler mPermissionHandler;
    /**
     * The same code is used for the permission request and is set on the handler.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.address_document_capture, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initLayout(View view) {
        // A hideLogo of null counts as false. When the logo is not hidden, the powered image is
        // tinted with the font color, which is black when unset.
        Boolean showPower = SessionManager.getGeneralConfig().getHideLogo() != null ? SessionManager.getGeneralConfig().getHideLogo() : false;
        String fontcolor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";

        ImageView powerImage = (ImageView) view.findViewById(R.id.image_view_powered);
        if (Boolean.TRUE.equals(showPower)) {
            powerImage.setVisibility(View.GONE);
        } else {
            powerImage.setColorFilter(Color.parseColor(fontcolor));
        }

        // Order matters here. mContext must be set before getBundle, which casts it to
        // KYCStepsActivity and uses it for permission checks. getBundle must run before setUI,
        // which reads mStep.
        mContext = getLifecycleActivity();
        mPermissionHandler = PermissionHandler.withIni(mContext, this);
        getBundle();
        setUI();

    }

    private void setUI() {
        String fontColor, appBackground, buttonTextColor, fileOptionUploadText, captureBtnColor;
        Integer captureBtnCornerRadius;

        fontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
        appBackground = SessionManager.getGeneralConfig().getAppBackground() != null ? SessionManager.getGeneralConfig().getAppBackground() : "#000000";

        buttonTextColor = SessionManager.getGeneralConfig().getSecorndaryButtonTextColor() != null ? SessionManager.getGeneralConfig().getSecorndaryButtonTextColor() : "#000000";
        // The corner radius falls back to 20 and each color falls back to black when the config
        // leaves it unset.
        captureBtnCornerRadius = SessionManager.getGeneralConfig().getButtonRadiusAndroid() != null ? SessionManager.getGeneralConfig().getButtonRadiusAndroid() : 20;
        fileOptionUploadText = SessionManager.getGeneralConfig().getUploadPdf() != null ? SessionManager.getGeneralConfig().getUploadPdf() : getResources().getString(R.string.uploadPDF);
        captureBtnColor = SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() != null ? SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor() : "#000000";

        mBinding.parentLayout.setBackgroundColor(Color.parseColor(appBackground));
        mBinding.bottomLayout.setBackgroundColor(Color.parseColor(appBackground));

        // mStep is the version's first step, set in getBundle, and its capture description becomes
        // the on-screen message.
        mBinding.msgTextView.setTextProperty(mStep.getCaptureDescription(), fontColor);

        mBinding.uploadPdf.setTextProperty(fileOptionUploadText, buttonTextColor);
        mBinding.uploadPdf.setBackgroundResource(R.drawable.upload_pdf_btn);
        mBinding.uploadPdf.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.custom_btn, null),
                SessionManager.getAppBackground(), 4, SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor(), 0, null, true, captureBtnCornerRadius);

        mBinding.captureBtn.setImageResource(R.drawable.ic_capture);
        mBinding.uploadPdf.setOnClickListener(v -> {
            eventFireCallBack(mVersion, (EventName.UploadButton.getName()));
            upload();
        });
        mBinding.captureBtn.setColorFilter(Color.parseColor(captureBtnColor));
        mBinding.captureBtn.setOnClickListener(v -> {
            eventFireCallBack(mVersion, (EventName.TakePhoto.getName()));
            // Disabled so a second tap cannot start another capture while one is running. It is
            // enabled again when the screen resumes.
            mBinding.captureBtn.setEnabled(false);
            mCameraHelper.takePicture();
        });

        // getWidth returns 0 if the texture has not been measured yet. The value is passed to the
        // preview under the key cameraWitdh.
        mCameraWidth = mBinding.mTexture.getWidth();

    }

    /**
     * Opens a system picker limited to PDF files; whatever it returns comes back in
     * onActivityResult.
     */
    private void upload() {
        String fileType = "application/pdf";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileType);
        startActivityForResult(intent, 10);
    }

    /**
     * Reads the Version and step id from the arguments and picks the front camera when the facing
     * is "user". It then takes the first step for the toolbar title and starts the permission
     * flow.
     */
    private void getBundle() {
        mBinding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()));
        if (getArguments() != null) {
            mVersion = getArguments().getParcelable("versionb_list");
            mStepId = getArguments().getInt("step_config_id");

            if (mVersion != null) {
                //open camera type depends on config
                if (mVersion.getCameraFacing().equals("user"))
                    mCameraType = 1;
                mStep = mVersion.getSteps().get(0);
                if (mStep != null)
                    ((KYCStepsActivity) mContext).setToolBarTittle(mStep.getCaptureTitle());

            }
        }
        handlePermission();
    }

    /**
     * If camera, read-storage and write-storage permissions are all held, the camera starts at
     * once. Otherwise they are requested together with code 200, with fine and coarse location
     * added when geolocation is on.
     */
    private void handlePermission() {
        Boolean isGeoLocationEnabled = SessionManager.getGeoLocation();
        if (PermissionHandler.hasPermission(mContext, Manifest.permission.CAMERA) && PermissionHandler.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                && PermissionHandler.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (isGeoLocationEnabled && PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            onCamera();
        } else {
            if (isGeoLocationEnabled) {
                mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CAMERA_PERMISSION);
            } else {
                mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHandler, which was created in initLayout with this
        // fragment as its PermissionHandleCallback.
        mPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Packs the step, captured file, version, current parent width, step id and camera width into
     * arguments. It then shows AddressDocumentPreview in R.id.container through
     * KYCStepsActivity.replaceFragmentWithBackStack.
     */
    private void moveToPreview(File file) {
        AddressDocumentPreview addressDocumentPreview = new AddressDocumentPreview();
        Bundle b = new Bundle();
        b.putParcelable("step", mStep);
        b.putSerializable("file", file);
        b.putParcelable("versionb_list", mVersion);
        b.putInt("width", mBinding.parentLayout.getWidth());
        b.putInt("step_config_id", mStepId);
        b.putInt("cameraWitdh", mCameraWidth);
        addressDocumentPreview.setArguments(b);
        ((KYCStepsActivity) getLifecycleActivity())
                .replaceFragmentWithBackStack(R.id.container, addressDocumentPreview);
    }

    @Override
    public void permissionGranted(List<String> list) {
        onCamera();
    }

    /**
     * Only the first entry of the list is examined, because the loop breaks after one pass, and an
     * empty list does nothing. A denied coarse location still opens the camera; any other denial
     * shows an alert built from config texts, with string resources as the fallback.
     */
    @Override
    public void permissionDenied(List<String> list) {
        String serverConfigOk = SessionManager.getGeneralConfig().getOkText() != null ? SessionManager.getGeneralConfig().getOkText() : getResources().getString(R.string.confirm);
        String serverConfigDenied = SessionManager.getGeneralConfig().getPermissionDeniedText() != null ? SessionManager.getGeneralConfig().getPermissionDeniedText() : getResources().getString(R.string.permission_denied);
        String serverConfigChange = SessionManager.getGeneralConfig().getChangePermissionText() != null ? SessionManager.getGeneralConfig().getChangePermissionText() : getResources().getString(R.string.please_change_permission_settings);

        for (String str : list) {
            if (str.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                onCamera();

            } else {
                // The negative action leaves this screen through popBackStack, and the positive
                // action does nothing.
                showAlert(serverConfigDenied, serverConfigChange, "", serverConfigOk, new ActionCallback() {
                    @Override
                    public void onNegativeBtnClick() {
                        popBackStack();
                    }

                    @Override
                    public void onPositiveBtnClick() {

                    }
                });
            }
            break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the saved front image stored under the version type followed by the customer id.
        // For example, type "address" and id 42 give the key "address42".
        SessionManager.saveFrontImage(mVersion.getType() + SessionManager.getCustomer().getId(), null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // mCameraHelper stays null until permissions pass, so a resume before that does nothing.
        // After that, the background thread restarts before the camera opens, and the capture
        // button that was disabled on tap becomes usable again.
        if (mCameraHelper != null) {
            mCameraHelper.startBackgroundThread();
            mBinding.captureBtn.setEnabled(true);
            // If the surface is already available, open the camera right away;
            // otherwise wait for the SurfaceTextureListener.
            if (mBinding.mTexture.isAvailable()) {
                mCameraHelper.openCamera(mBinding.mTexture.getWidth(), mBinding.mTexture.getHeight(), false);
            } else {
                mBinding.mTexture.setSurfaceTextureListener(textureListener);
            }
        }
    }

    @Override
    public void onPause() {
        // Closes the camera before stopping its background thread, then calls super; onResume does
        // these steps in the reverse order.
        if (mCameraHelper != null) {
            mCameraHelper.closeCamera();
            mCameraHelper.stopBackgroundThread();
        }
        super.onPause();
    }


    @Override
    public void cameraCallBack(File file) {
        // A null file leaves the user on this screen.
        if (file != null) {
            moveToPreview(file);
        }

    }

    /**
     * Creates the helper with the chosen facing and the version's aspect ratio, then waits for the
     * texture listener to open the camera. Setting a listener on a surface that is already
     * available does not fire onSurfaceTextureAvailable, and onResume covers that case.
     */
    private void onCamera() {
        mCameraHelper = new CameraHelper(mContext, mCameraType, mBinding.mTexture, this, mVersion.getAspectRatio());
        mBinding.mTexture.setSurfaceTextureListener(textureListener);

    }

    /**
     * Opens the camera at the surface's size once it exists, and reapplies the preview transform
     * from CameraUtils when the size changes.
     */
    TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int w, int h) {
            mCameraHelper.openCamera(w, h, false);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int w, int h) {
            if (mBinding.mTexture != null || mCameraHelper.getImageDimension() == null)
                mBinding.mTexture.setTransform(CameraUtils.Companion.configureTransform(w, h, mCameraHelper.getImageDimension(), mContext));
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets TextureView release the SurfaceTexture.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When data exists, it gets the key "upload_pdf", the step id, the version and the card
        // number. super then receives result code 101 whatever the picker returned, even when data
        // is null.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "upload_pdf");
            bundle.putInt("step_config_id", mStepId);
            bundle.putParcelable("versionb_list", mVersion);
            data.putExtra("id", SessionManager.getCardNum());
            data.putExtras(bundle);
        }
        super.onActivityResult(requestCode, 101, data);
    }

    /**
     * Reports a button press only when EventFire.listener is set. It sends the version type (null
     * when the version or its type is missing) and a one-item list holding the event name.
     */
    private void eventFireCallBack(Version version, String step) {

        ArrayList<String> eventName = new ArrayList<>();

        if (EventFire.listener != null) {
            String versionType = (version != null && version.getType() != null) ? version.getType() : null;
            eventName.add(step);
            EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionType, eventName);
        }
    }

}
