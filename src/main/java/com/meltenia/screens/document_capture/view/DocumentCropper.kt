/*
 * Shows a live camera preview with a crop frame over it for photographing a document, and hands
 * the saved photo to AddressDocumentPreview. initLayout reads the arguments, checks or requests
 * camera and storage permissions (plus location when the session asks for it), starts a redraw
 * loop for the crop frame and styles the screen. When permissions are in place, onCamera builds a
 * CameraHelper bound to the TextureView, and onResume and onPause then open and close the camera
 * around the fragment's visible life. A tap on capture fires an analytics event, and CameraHelper
 * returns the saved file through cameraCallBack, which pushes the preview fragment into whichever
 * host activity holds this one.
 */
package com.meltenia.screens.document_capture.view

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.meltenia.R
import com.meltenia.Util.PermissionHandler
import com.meltenia.base.Utiltiy.GeneralParameters
import com.meltenia.base.callback.EventFire
import com.meltenia.base.callback.EventName
import com.meltenia.base.callback.EventParams
import com.meltenia.base.callback.EventType
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BaseFragment
import com.meltenia.databinding.FragmentDocumentCropperBinding
import com.meltenia.screens.document_capture.camera.CameraUtils
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.nfc.view.NFCScanActivity
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview
import datamanager.model.config.Step
import datamanager.model.config.Version
import java.io.File

class DocumentCropper : BaseFragment(), PermissionHandler.PermissionHandleCallback, CameraHelper.ICallBackCamera {

    var mBinding: FragmentDocumentCropperBinding? = null
    var mContext: Activity? = null
    private var mPermissionHandler: PermissionHandler? = null
    /**
     * Stays 0 unless the version's cameraFacing is "user", which sets it to 1; CameraHelper
     * receives it as the camera choice.
     */
    var mCameraType = 0
    /**
     * Null until onCamera runs after permissions are granted, so onResume and onPause check it
     * before touching the camera.
     */
    var mCameraHelper: CameraHelper? = null
    var Witdh: Void? = null

    var mVersion: Version? = null
    var mStep: Step? = null
    var mStepId: Int = 0
    var comesFrom: String? = null
    var mToolTittle: String? = null

    /**
     * Not read here; it is only carried forward to the preview screen.
     */
    var mNfcStatus: Boolean = false

    var Height: Void? = null
    /**
     * Runs the crop-frame redraw loop started in drawRunnable; onDestroyView empties it.
     */
    private val handler = Handler()
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_document_cropper, container, false)
        return mBinding!!.root
    }

    /**
     * The order matters: getBundle fills mVersion, which both the redraw loop (aspectRatio) and
     * setUI (title) dereference. getBundle may also call onCamera, which needs mBinding from
     * getContentView.
     */
    override fun initLayout(view: View) {
        mContext = lifecycleActivity as Activity?
        mPermissionHandler = PermissionHandler.withIni(mContext, this)
        getBundle()
        drawRunnable()
        setUI()
    }

    private fun setUI() {
        mBinding!!.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))

        // The host may be either KYCStepsActivity or NFCScanActivity, so each cast is tried in
        // turn and the wrong one fails and is swallowed, leaving only the real host to get the
        // title.
        try {
            (mContext as KYCStepsActivity?)!!.setToolBarTittle(mVersion!!.title)
        } catch (e: Exception) {
        }
        try {
            (mContext as NFCScanActivity?)!!.setToolBarTittle(mVersion!!.title)
        } catch (ignored: Exception) {
        }
        mBinding!!.bottomLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))
        mBinding!!.captureBtn.setImageResource(R.drawable.ic_capture)
        mBinding!!.captureBtn.setColorFilter(Color.parseColor(SessionManager.getGeneralConfig().primaryButtonBackgroundColor))
        // The photo itself arrives later through cameraCallBack.
        mBinding!!.captureBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                eventFireCallBack();
                // Disabled before takePicture so a second tap cannot start another capture while
                // one is in progress.
                mBinding!!.captureBtn.isEnabled = false
                mCameraHelper!!.takePicture()
            }
        })
    }

    private fun getBundle() {
        val bundle = arguments
        if (bundle != null) {
            // These keys match the ones moveToAddressPreview writes, so the arguments pass
            // unchanged from screen to screen.
            mVersion = bundle.getParcelable("versionb_list")
            mStepId = bundle.getInt("step_config_id")
            comesFrom = bundle.getString("comesFrom")

            if (mVersion != null) {
                if (mVersion!!.cameraFacing == "user") {
                    mCameraType = 1
                }
                mStep = mVersion!!.steps[0]
            }
            mNfcStatus = bundle.getBoolean("nfc_enabled");

            // mStep ends up holding whatever the "step" argument carries, and that value is what
            // moveToAddressPreview forwards.
            mStep = bundle.getParcelable<Step>("step")
            if (bundle.getString("tool_bar_tittle") != null) {
                mToolTittle = bundle.getString("tool_bar_tittle")
            }
        }
        // Called last so the camera setup it may trigger sees the arguments already read.
        handlePermission()
    }


    /**
     * With camera and both storage permissions already held, the camera opens at once. Otherwise
     * all of them are requested together, with both location permissions added when the session's
     * geoLocation flag is set.
     */
    private fun handlePermission() {
        val geoLocation = SessionManager.getGeoLocation()
        if (PermissionHandler.hasPermission(
                mContext,
                Manifest.permission.CAMERA
            ) && PermissionHandler.hasPermission(
                mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            && PermissionHandler.hasPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Location permissions are only checked here; the camera opens either way
            if (geoLocation &&
                PermissionHandler.hasPermission(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                PermissionHandler.hasPermission(
                    mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            onCamera()
        } else {
            if (geoLocation) {
                // The handler is given the same code as the request, so it can match the result
                // routed through onRequestPermissionsResult.
                mPermissionHandler!!.setmRequestCode(REQUEST_CAMERA_PERMISSION)
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), REQUEST_CAMERA_PERMISSION
                )
            } else {
                mPermissionHandler!!.setmRequestCode(REQUEST_CAMERA_PERMISSION)
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), REQUEST_CAMERA_PERMISSION
                )
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The results go to mPermissionHandler, which was created with this fragment as its
        // callback.
        mPermissionHandler!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The bundle repeats the arguments this screen received, plus the photo file and a
     * "from_document_cropper" marker, so the preview screen can continue the same step.
     */
    private fun moveToAddressPreview(file: File) {
        val bundle = Bundle()
        val personDocumentAddressPreview = AddressDocumentPreview()
        bundle.putParcelable("step", mStep)
        bundle.putSerializable("file", file)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("from_document_cropper", "true")
        bundle.putString("comesFrom", comesFrom)
        bundle.putBoolean("nfc_enabled", mNfcStatus)
        bundle.putString("tool_bar_tittle", mToolTittle)
        personDocumentAddressPreview.arguments = bundle
        // As in setUI, only the cast that matches the host succeeds; KYCStepsActivity uses
        // R.id.container and NFCScanActivity uses R.id.containerNfc.
        try {
            (lifecycleActivity as KYCStepsActivity?)!!.replaceFragmentWithBackStack(
                R.id.container,
                personDocumentAddressPreview
            )
        } catch (e: Exception) {
        }
        try {
            (lifecycleActivity as NFCScanActivity?)!!.replaceFragmentWithBackStack(
                R.id.containerNfc,
                personDocumentAddressPreview
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Reached after a permission request succeeds, so the camera is set up just as in the
     * already-granted path of handlePermission.
     */
    override fun permissionGranted(permission: List<String>) {
        onCamera()
    }

    override fun permissionDenied(permissionList: List<String>) {
        // Each text comes from the general config and falls back to a string resource when the
        // config value is null.
        var okBtnStr = SessionManager.getGeneralConfig().okText?.let {
            SessionManager.getGeneralConfig().okText
        }?: resources.getString(R.string.confirm)

        var alertTittle = SessionManager.getGeneralConfig().permissionDeniedText?.let {
                           SessionManager.getGeneralConfig().permissionDeniedText
        }?: resources.getString(R.string.permission_denied)

        var permissionAlert = SessionManager.getGeneralConfig().changePermissionText?.let {
                SessionManager.getGeneralConfig().changePermissionText
        }?: resources.getString(R.string.please_change_permission_settings)

        // Only the first denied permission is looked at
        for (s in permissionList) {
            // A denied coarse-location permission still lets the camera open; any other denied
            // permission shows the alert.
            if (s == Manifest.permission.ACCESS_COARSE_LOCATION) {
                onCamera()
            } else {
                showAlert(
                    alertTittle,
                    permissionAlert,
                    "",
                    okBtnStr,
                    object : ActionCallback{
                        override fun onPositiveBtnClick() {

                        }

                        // The negative button leaves this screen, and the positive button does
                        // nothing.
                        override fun onNegativeBtnClick() {
                            popBackStack()
                        }
                    });
            }
            break
        }
    }

    override fun onDestroyView() {
        // Removes the self-reposting redraw runnable, which would otherwise keep dereferencing
        // mBinding after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the stored image under the key of version type plus customer id.
        SessionManager.saveFrontImage(mVersion!!.type + SessionManager.getCustomer().id, null)
    }

    override fun onResume() {
        super.onResume()
        // When the texture is already available, its current size opens the camera directly;
        // otherwise textureListener opens it once the surface appears. The background thread
        // starts first because the camera work uses it.
        if (mCameraHelper != null) {
            mCameraHelper!!.startBackgroundThread()
            if (mBinding!!.mTexture!!.isAvailable) {
                mCameraHelper!!.openCamera(
                    mBinding!!.mTexture!!.width,
                    mBinding!!.mTexture!!.height,
                    false
                )
            } else {
                mBinding!!.mTexture!!.surfaceTextureListener = textureListener
            }
        }
    }

    override fun onPause() {
        if (mCameraHelper != null) {
            // The camera is closed before its background thread is stopped.
            mCameraHelper!!.closeCamera()
            mCameraHelper!!.stopBackgroundThread()
        }
        super.onPause()
    }

    var textureListener: TextureView.SurfaceTextureListener =
        object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mCameraHelper!!.openCamera(width, height, false)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // Until CameraHelper knows the preview size, no transform can be worked out, so
                // size changes are ignored.
                if (mBinding!!.mTexture == null || mCameraHelper!!.imageDimension == null) {
                    return
                }
                mBinding!!.mTexture!!.setTransform(
                    CameraUtils.configureTransform(
                        width,
                        height,
                        mCameraHelper!!.imageDimension,
                        mContext!!
                    )
                )
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

    override fun cameraCallBack(file: File) {
        moveToAddressPreview(file)
    }

    /**
     * Installing textureListener means the camera opens in onSurfaceTextureAvailable. That
     * callback needs mCameraHelper, so the helper is created first.
     */
    private fun onCamera() {
        mCameraHelper =
            CameraHelper(mContext, mCameraType, mBinding!!.mTexture, this, null)
        mBinding!!.mTexture!!.surfaceTextureListener = textureListener
    }

    fun drawRunnable() {
        // Redraws the crop frame and re-posts itself on every pass of the main loop
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // The frame is sized from the version's aspect ratio, the toolbar height and the
                // preview width. Its drawing height is the preview height minus the bottom bar, so
                // a 1920 px preview with a 300 px bar gives 1620.
                mBinding!!.cropView.setAspectRatio(
                    mVersion!!.aspectRatio!!.toDouble(),
                    GeneralParameters.topToolBar,
                    mBinding!!.mTexture!!.width
                )
                mBinding!!.cropView.drawUI(
                    mBinding!!.mTexture!!.height - mBinding!!.bottomLayout.height,
                    GeneralParameters.screenWidth
                )
                handler.postDelayed(this, 0)
            }
        }
        handler.post(runnable)
    }

    /**
     * Sends a ButtonPressed event carrying [FrontSide, TakePhoto] and the version type, and only
     * when a listener is set. With no stored image under "front" plus type plus customer id, it
     * fires only if the version has at least one step; with a stored image it always fires.
     */
    fun eventFireCallBack() {
        val eventParams = ArrayList<String>()
        var versionType: String? = null
        if (EventFire.listener != null) {
            var imageBitmapFront = SessionManager.getFrontImage("front" + mVersion!!.type + SessionManager.getCustomer().id);
            if (imageBitmapFront == null) {
                if (mVersion!!.steps != null && mVersion!!.steps.size > 0) {
                    eventParams.add(EventParams.FrontSide.param)
                    eventParams.add(EventName.TakePhoto.Name)
                    if (mVersion != null) {
                        versionType = mVersion!!.type
                    }
                    EventFire.listener.onEvent(EventType.ButtonPressed.type, versionType, eventParams);
                }
            } else {
                eventParams.add(EventParams.FrontSide.param)
                eventParams.add(EventName.TakePhoto.Name)
                if (mVersion != null) {
                    versionType = mVersion!!.type
                }
                EventFire.listener.onEvent(EventType.ButtonPressed.type, versionType, eventParams);
            }
        }
    }

    companion object {
        /**
         * Used both for requestPermissions and for the PermissionHandler request code.
         */
        private const val REQUEST_CAMERA_PERMISSION = 200
    }
}
