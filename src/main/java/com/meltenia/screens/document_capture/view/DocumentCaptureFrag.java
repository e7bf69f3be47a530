/*
 * Runs the document capture screen. initLayout reads the arguments and picks the front or back
 * step and the camera facing. It then either hands the whole screen to DocumentCropper, when the
 * version has an aspect ratio, or styles the screen and asks for camera permission. With
 * permission a CameraHelper is made, and onResume and onPause open and close the camera around the
 * TextureView's surface. A capture returns through cameraCallBack, which moves to PreviewFragment
 * in whichever activity hosts the screen, forwarding the received arguments via commonArguments.
 */
package com.meltenia.screens.document_capture.view;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.meltenia.R;
import com.meltenia.Util.PermissionHandler;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.ImageCaptureBinding;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.nfc.view.NFCScanActivity;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.List;

/**
 * The ID capture screen: photographs one side of the document and opens PreviewFragment with it.
 * The side is the front until a front image is stored under "front" + type + customer id, then
 * the back (the version's second step). A version with an aspect ratio is captured through
 * DocumentCropper, shown inside this screen, which draws the document's frame over the camera.
 */
public class DocumentCaptureFrag extends BaseFragment implements PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {

    /**
     * Passed both to requestPermissions and to the PermissionHandler, so the result can be matched
     * to this request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 200;

    ImageCaptureBinding mBinding;
    Activity mContext;
    Version mVersion;
    Step mStep;
    int mStepId;
    /**
     * 0 selects the back camera; initLayout sets 1 when the version's camera facing is "user".
     */
    int mCameraType = 0;
    boolean mNfcStatus;
    String mToolTittle;
    String comesFrom;
    /**
     * Stays null until camera permission is granted; onResume and onPause test it before use.
     */
    CameraHelper mCameraHelper;
    private PermissionHandler mPermissionHandler;

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_capture, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initLayout(View view) {
        mContext = getLifecycleActivity();
        mPermissionHandler = PermissionHandler.withIni(mContext, this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVersion = bundle.getParcelable("versionb_list");
            mStepId = bundle.getInt("step_config_id");
            mNfcStatus = bundle.getBoolean("nfc_enabled");
            mToolTittle = bundle.getString("tool_bar_tittle");
            comesFrom = bundle.getString("comesFrom");
        }
        // A stored front image for this document type and customer means the front is done, so the
        // back is taken next.
        boolean backSide = SessionManager.getFrontImage("front" + mVersion.getType() + SessionManager.getCustomer().getId()) != null;
        // Index 1 is used only when the back is due and the version has a second step; a one-step
        // version always uses step 0.
        mStep = mVersion.getSteps().get(backSide && mVersion.getSteps().size() > 1 ? 1 : 0);
        if ("user".equals(mVersion.getCameraFacing())) {
            mCameraType = 1;
        }
        if (mVersion.getAspectRatio() != null) {
            // The cropper takes over the parent layout; returning here skips this screen's UI and
            // permission request, so mCameraHelper stays null and onResume does nothing.
            replaceChildFragment(R.id.parent_layout, documentCropper());
            return;
        }
        setUI();
        handlePermission();
    }

    private void setUI() {
        String appBackground = SessionManager.getAppBackground();
        // Falls back to black text when the config gives no font colour.
        String fontColor = SessionManager.getGeneralConfig().getAppFontColor() != null ? SessionManager.getGeneralConfig().getAppFontColor() : "#000000";
        mBinding.parentLayout.setBackgroundColor(Color.parseColor(appBackground));
        mBinding.bottomLayout.setBackgroundColor(Color.parseColor(appBackground));
        setToolBarTittle(mStep.getCaptureTitle());
        mBinding.msgTextView.setTextProperty(mStep.getCaptureDescription(), fontColor);
        mBinding.captureBtn.setImageResource(R.drawable.ic_capture);
        mBinding.captureBtn.setColorFilter(Color.parseColor(SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor()));
        mBinding.captureBtn.setOnClickListener(v -> {
            // The button stays disabled until onResume enables it again, so a second tap can't
            // start another capture while the first is being saved.
            mBinding.captureBtn.setEnabled(false);
            mCameraHelper.takePicture();
        });
    }

    private void handlePermission() {
        if (PermissionHandler.hasPermission(mContext, Manifest.permission.CAMERA)) {
            onCamera();
        } else {
            // The handler is given the code to expect, and onRequestPermissionsResult below
            // forwards the answer to it.
            mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void permissionGranted(List<String> permission) {
        onCamera();
    }

    @Override
    public void permissionDenied(List<String> permission) {
        // Without the camera this screen can't work, so it is left.
        popBackStack();
    }

    private void onCamera() {
        // No aspect ratio is passed, because the crop path never reaches this code; the view
        // follows the preview's proportions.
        mCameraHelper = new CameraHelper(mContext, mCameraType, mBinding.mTexture, this, null);
        // The camera opens once the surface exists; onResume covers the case where the surface
        // already exists.
        mBinding.mTexture.setSurfaceTextureListener(textureListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCameraHelper != null) {
            mCameraHelper.startBackgroundThread();
            mBinding.captureBtn.setEnabled(true);
            // On return from the background the surface may still exist, so no available-callback
            // would arrive; the camera is opened directly.
            if (mBinding.mTexture.isAvailable()) {
                mCameraHelper.openCamera(mBinding.mTexture.getWidth(), mBinding.mTexture.getHeight(), false);
            } else {
                mBinding.mTexture.setSurfaceTextureListener(textureListener);
            }
        }
    }

    @Override
    public void onPause() {
        if (mCameraHelper != null) {
            // The camera is closed before its handler thread is stopped.
            mCameraHelper.closeCamera();
            mCameraHelper.stopBackgroundThread();
        }
        super.onPause();
    }

    private final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            mCameraHelper.openCamera(width, height, false);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Before openCamera has set a preview size there is nothing to fit, so the transform
            // is left as it is.
            if (mCameraHelper.getImageDimension() != null) {
                mBinding.mTexture.setTransform(CameraUtils.Companion.configureTransform(width, height, mCameraHelper.getImageDimension(), mContext));
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    @Override
    public void cameraCallBack(File file) {
        PreviewFragment previewFragment = new PreviewFragment();
        // The preview gets the arguments this screen received, plus the step and the captured
        // file.
        Bundle bundle = commonArguments();
        bundle.putParcelable("step", mStep);
        bundle.putSerializable("file", file);
        previewFragment.setArguments(bundle);
        moveTo(previewFragment);
    }

    private Fragment documentCropper() {
        DocumentCropper documentCropper = new DocumentCropper();
        Bundle bundle = commonArguments();
        bundle.putParcelable("step", mStep);
        documentCropper.setArguments(bundle);
        return documentCropper;
    }

    private Bundle commonArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("versionb_list", mVersion);
        bundle.putInt("step_config_id", mStepId);
        bundle.putBoolean("nfc_enabled", mNfcStatus);
        bundle.putString("tool_bar_tittle", mToolTittle);
        bundle.putString("comesFrom", comesFrom);
        return bundle;
    }

    /**
     * The screen runs inside KYCStepsActivity or, when the chip read sent the user back to the
     * camera, inside NFCScanActivity; each has its own container.
     */
    private void moveTo(Fragment fragment) {
        // Any host other than NFCScanActivity is cast to KYCStepsActivity.
        if (mContext instanceof NFCScanActivity) {
            ((NFCScanActivity) mContext).replaceFragmentWithBackStack(R.id.containerNfc, fragment);
        } else {
            ((KYCStepsActivity) mContext).replaceFragmentWithBackStack(R.id.container, fragment);
        }
    }

    private void setToolBarTittle(String title) {
        if (mContext instanceof NFCScanActivity) {
            ((NFCScanActivity) mContext).setToolBarTittle(title);
        } else {
            ((KYCStepsActivity) mContext).setToolBarTittle(title);
        }
    }
}
