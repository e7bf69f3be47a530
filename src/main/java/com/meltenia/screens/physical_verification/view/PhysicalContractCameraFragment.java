/*
 * Captures a contract document with the camera inside the KYC flow, with an alternative PDF
 * upload. initLayout styles the views from the session config and reads the version and step from
 * the arguments. It then checks permissions; once they are granted, onCamera creates the
 * CameraHelper, and the texture listener opens the camera when the preview surface is ready.
 * onResume and onPause reopen and close the camera and its background thread. A captured file
 * returns through cameraCallBack and goes on to AddressDocumentPreview, while a picked PDF is
 * tagged and passed to the superclass result handling.
 */
package com.meltenia.screens.physical_verification.view;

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

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.meltenia.R;
import com.meltenia.Util.PermissionHandler;
import com.meltenia.base.callback.EventFire;
import com.meltenia.base.callback.EventName;
import com.meltenia.base.callback.EventType;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.BaseFragment;
import com.meltenia.databinding.FragmentPhysicalContractCameraBinding;
import com.meltenia.screens.document_capture.camera.CameraUtils;
import com.meltenia.screens.document_capture.view.CameraHelper;
import com.meltenia.screens.kyc.view.KYCStepsActivity;
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview;

import datamanager.model.config.Step;
import datamanager.model.config.Version;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhysicalContractCameraFragment extends BaseFragment implements
    PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {
  /**
   * Stored in the PermissionHandler before each request so that its result callback recognises
   * this request.
   */
  private static final int REQUEST_CAMERA_PERMISSION = 200;
  FragmentPhysicalContractCameraBinding mBinding;
  Activity mContext;
  /**
   * Stays 0 unless the version's camera facing is exactly "user", which sets 1 before the value is
   * passed to CameraHelper.
   */
  int mCameraType = 0;
  CameraHelper mCameraHelper;
  Version mVersion;
  int mStepId;
  Step mStep;
  private PermissionHandler mPermissionHandler;

  @Override
  protected View getContentView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_physical_contract_camera,
        container, false);
    return mBinding.getRoot();
  }

  @Override
  protected void initLayout(View view) {
    // The powered-by image is hidden when hideLogo is true; otherwise it is tinted with the font
    // colour. A null hideLogo counts as false, and a null font colour falls back to black.
    Boolean makkahVisible=SessionManager.getGeneralConfig().getHideLogo()!=null?SessionManager.getGeneralConfig().getHideLogo():false;
    String appFontColor=SessionManager.getGeneralConfig().getAppFontColor()!=null?SessionManager.getGeneralConfig().getAppFontColor():"#000000";
    ImageView makkahImageView=view.findViewById(R.id.image_view_powered);

    if(makkahVisible){
      makkahImageView.setVisibility(View.GONE);
    }else{
      makkahImageView.setColorFilter(Color.parseColor(appFontColor));

    }
    // mContext is assigned here, before getBundle casts it to KYCStepsActivity and
    // handlePermission checks permissions against it.
    mPermissionHandler = PermissionHandler.withIni(mContext = getLifecycleActivity(), this);
    // Must run before setUI, which reads mStep; mStep is only set when the arguments carry a
    // version.
    getBundle();
    setUI();
  }

  private void setUI() {
    // Each config value falls back to a default when null: radius 20, black text and primary
    // colour, white background and secondary colours.
    Integer _buttonRadius=SessionManager.getGeneralConfig().getButtonRadiusAndroid()!=null?SessionManager.getGeneralConfig().getButtonRadiusAndroid():20;
    String uploadTxt=SessionManager.getGeneralConfig().getUploadPdf()!=null?SessionManager.getGeneralConfig().getUploadPdf():getResources().getString(R.string.uploadPDF);
    String appfontColor=SessionManager.getGeneralConfig().getAppFontColor()!=null?SessionManager.getGeneralConfig().getAppFontColor():"#000000";
    String appBackground=SessionManager.getGeneralConfig().getAppBackground()!=null?SessionManager.getGeneralConfig().getAppBackground():"#ffffff";
    // accountButton holds the secondary button text colour and secButtonTxtColor holds the
    // secondary border colour, as read here.
    String accountButton=SessionManager.getGeneralConfig().getSecorndaryButtonTextColor()!=null?SessionManager.getGeneralConfig().getSecorndaryButtonTextColor():"#ffffff";
    String secButtonTxtColor=SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor()!=null?SessionManager.getGeneralConfig().getSecorndaryButtonBorderColor():"#ffffff";
    String captureDesc=mStep.getCaptureDescription()!=null?mStep.getCaptureDescription():getResources().getString(R.string.contract_textview);
    String primaryButton=SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor()!=null?SessionManager.getGeneralConfig().getPrimaryButtonBackgroundColor():"#000000";

    mBinding.parentLayout.setBackgroundColor(Color.parseColor(appBackground));
    mBinding.bottomLayout.setBackgroundColor(Color.parseColor(appBackground));
    mBinding.msgTextView.setTextProperty(captureDesc,appfontColor);
    mBinding.uploadPdf.setTextProperty(uploadTxt,accountButton);
    mBinding.uploadPdf.setBackgroundResource(R.drawable.upload_pdf_btn);
    mBinding.captureBtn.setImageResource(R.drawable.ic_capture);
    mBinding.uploadPdf.setOnClickListener(v->{
      upload();
      eventFireCallBack(mVersion, EventName.UploadButton.getName());
    });
    mBinding.uploadPdf.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(),
        R.drawable.custom_btn, null), appBackground,4, secButtonTxtColor,0.0f, null, true, _buttonRadius);
    mBinding.captureBtn.setColorFilter(Color.parseColor(primaryButton));

    mBinding.captureBtn.setOnClickListener(v -> {
      eventFireCallBack(mVersion, EventName.TakePhoto.getName());
      // The button stays disabled until the screen resumes, so a second tap cannot start another
      // capture while one is in progress.
      mBinding.captureBtn.setEnabled(false);
      // The captured file comes back asynchronously through cameraCallBack.
      mCameraHelper.takePicture();

    });
  }

  private void upload() {
    // Opens a picker limited to PDF documents; the choice arrives in onActivityResult with request
    // code 10.
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("application/pdf");
    startActivityForResult(intent, 10);
  }

  private void getBundle() {
    mBinding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getGeneralConfig().getAppBackground()!=null?SessionManager.getGeneralConfig().getAppBackground():"#ffffff"));
    Bundle args = getArguments();
    if (args != null) {
      // These keys must match the ones moveToPreview and onActivityResult pass on to the next
      // screens.
      mVersion = args.getParcelable("versionb_list");
      mStepId = args.getInt("step_config_id");
      if (mVersion != null) {

        // Only an exact "user" value changes the camera type; a null facing value would throw
        // here.
        if (mVersion.getCameraFacing().equals("user")) {
          mCameraType = 1;
        }
        // Only the first step of the version is used, so the version must carry at least one step.
        mStep=mVersion.getSteps().get(0);
        if (mStep != null) {
          ((KYCStepsActivity) mContext).setToolBarTittle(mStep.getCaptureTitle());
        }
      }
    }

    // Runs whether or not arguments were present, as the last step of the setup.
    handlePermission();
  }

  private void handlePermission() {
    Boolean isLocationAccess=SessionManager.getGeoLocation();
    // When camera and both storage permissions are already granted, the camera starts straight
    // away. Otherwise they are requested, and both location permissions are added when geolocation
    // is enabled in the session.
    if (PermissionHandler.hasPermission(mContext, Manifest.permission.CAMERA) && PermissionHandler.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
        && PermissionHandler.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      // Location permissions are only checked here; they don't block the camera
      if (isLocationAccess && PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
        PermissionHandler.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
      }
       onCamera();
    }else{
      if(isLocationAccess){
      // Both request branches set the same code, so permissionGranted or permissionDenied is
      // reached the same way.
      mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);
      requestPermissions(new String[] {
          Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION
      }, REQUEST_CAMERA_PERMISSION);
    }else{
        mPermissionHandler.setmRequestCode(REQUEST_CAMERA_PERMISSION);
        requestPermissions(new String[] {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, REQUEST_CAMERA_PERMISSION);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The handler turns the raw results into permissionGranted or permissionDenied calls on this
    // fragment.
    mPermissionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void permissionGranted(List<String> permissionName) {
    onCamera();
  }

  @Override
  public void permissionDenied(List<String> permissionName) {
    String Ok =SessionManager.getGeneralConfig().getOkText()!=null? SessionManager.getGeneralConfig().getOkText():getResources().getString(R.string.confirm);
    String permission_denied = SessionManager.getGeneralConfig().getPermissionDeniedText()!=null? SessionManager.getGeneralConfig().getPermissionDeniedText():getResources().getString(R.string.permission_denied);
    String change_permission_settings = SessionManager.getGeneralConfig().getChangePermissionText()!=null? SessionManager.getGeneralConfig().getChangePermissionText():getResources().getString(R.string.please_change_permission_settings);
    // Only the first denied permission is handled
    Iterator<String> iterator = permissionName.iterator();
    if (iterator.hasNext()) {
      String name = iterator.next();
      // A denied coarse location still starts the camera, because location is optional here. Any
      // other denial, such as the camera, shows an alert, and its negative action leaves the
      // screen.
      if(name.equals("android.permission.ACCESS_COARSE_LOCATION")){
        onCamera();
      }else {
        showAlert(permission_denied, change_permission_settings, "", Ok,
            new ActionCallback() {
              @Override
              public void onPositiveBtnClick() {
              }

              @Override
              public void onNegativeBtnClick() {
                popBackStack();
              }
            });
      }
    }
  }

  @Override
  public void cameraCallBack(File file) {
    if (file != null) {
      moveToPreview(file);
    }
  }

  private void moveToPreview(File file) {
    AddressDocumentPreview addressDocumentFragment = new AddressDocumentPreview();
    Bundle args = new Bundle();
    args.putParcelable("step", mStep);
    args.putSerializable("file", file);
    args.putParcelable("versionb_list", mVersion);
    args.putInt("step_config_id", mStepId);
    addressDocumentFragment.setArguments(args);
    ((KYCStepsActivity) getLifecycleActivity()).replaceFragmentWithBackStack(R.id.container,
        addressDocumentFragment);
  }

  private void onCamera() {
    // The helper gets the activity, camera type, preview texture, this fragment as capture
    // callback and the version's aspect ratio. The listener then makes opening wait until the
    // surface exists.
    mCameraHelper = new CameraHelper(mContext, mCameraType, mBinding.mTexture, this,mVersion.getAspectRatio());
    mBinding.mTexture.setSurfaceTextureListener(textureListener);
  }

  /**
   * Surface texture listener that opens the camera and adjusts the preview transform.
   */
  TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
      // The camera opens with the surface's own width and height.
      mCameraHelper.openCamera(width, height, false);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
      if (mBinding.mTexture != null || mCameraHelper.getImageDimension() == null) {
        // The preview transform is recomputed from the new view size and the helper's image
        // dimension.
        mBinding.mTexture.setTransform(CameraUtils.Companion.configureTransform(width,
            height, mCameraHelper.getImageDimension(), mContext));
      }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
      // Returning true lets the TextureView release the SurfaceTexture itself once it is
      // destroyed.
      return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
  };

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The helper is null until permissions are granted, so an early resume does nothing.
    // Afterwards, each resume restarts the background thread, re-enables capture, and opens the
    // camera now or once the surface becomes available.
    if (mCameraHelper != null) {
      mCameraHelper.startBackgroundThread();
      mBinding.captureBtn.setEnabled(true);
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
      // The steps run in reverse of onResume: the camera closes before the background thread
      // stops.
      mCameraHelper.closeCamera();
      mCameraHelper.stopBackgroundThread();
    }
    super.onPause();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // A null result, such as a cancelled picker, is passed on unchanged.
    if (data!=null){
      Bundle args = new Bundle();
    args.putString("key","upload_pdf");
    args.putInt("step_config_id", mStepId);
    args.putParcelable("versionb_list", mVersion);
    // The session's card number is attached under "id" next to the upload key, step id and
    // version.
    data.putExtra("id", SessionManager.getCardNum());
    data.putExtras(args);
}

    // The request code is kept, but the result code is always replaced with 101 before the
    // superclass handles it.
    super.onActivityResult(requestCode, 101, data);
  }

  /**
   * Fires only when a global listener is registered. The version type becomes the id, or null when
   * the version or its type is missing, and the tag is sent as a one-item list under the
   * ButtonPressed type.
   */
  private void eventFireCallBack(Version version, String tag) {
    ArrayList<String> events = new ArrayList<>();
    if (EventFire.listener != null) {
      String versionId = null;
      if (version != null && version.getType() != null) {
        versionId = version.getType();
      }
      events.add(tag);
      EventFire.listener.onEvent(EventType.ButtonPressed.getType(), versionId, events);
    }
  }
}
