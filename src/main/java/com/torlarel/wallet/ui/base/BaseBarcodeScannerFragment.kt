/*
 * A base fragment for full-screen scanning of EAN-13 barcodes, which leaves subclasses to handle a
 * scanned code and the manual-entry button. When its view is created it enters full screen and
 * checks the camera permission, asking the user if it is missing. The decoder is configured and
 * continuous decoding starts only after permission is granted. The preview resumes and pauses with
 * the fragment lifecycle, and onStop restores the normal screen and a light status bar.
 */
package com.torlarel.wallet.ui.base

import android.Manifest
import android.os.Bundle
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.torlarel.wallet.R
import com.torlarel.wallet.core.BaseFragment
import com.torlarel.wallet.data.models.FragmentConfiguration
import com.torlarel.wallet.databinding.FragmentBaseBarcodeScannerBinding
import com.torlarel.wallet.utils.isPermissionGranted
import com.torlarel.wallet.utils.requestPermissionFromUser
import com.torlarel.wallet.utils.extensions.exitFullScreen
import com.torlarel.wallet.utils.extensions.setLightStatusBar
import com.torlarel.wallet.utils.extensions.startFullScreen
import com.torlarel.wallet.utils.viewbinding.viewBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.torlarel.wallet.utils.extensions.lifecycleActivity

abstract class BaseBarcodeScannerFragment :
    BaseFragment(R.layout.fragment_base_barcode_scanner) {
    override val fragmentConfiguration: FragmentConfiguration =
        FragmentConfiguration()

    /**
     * Only a permission check or a granted request sets this flag, and onResume reads it so the
     * preview never starts without permission.
     */
    private var isCameraPermissionGranted: Boolean = false
    private val binding: FragmentBaseBarcodeScannerBinding by viewBinding(
        FragmentBaseBarcodeScannerBinding::bind
    )

    // The preview is paused while a scanned result is handled, then resumed
    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult?) {
            binding.cameraPreview.pause()
            // A null result skips the subclass call but still falls through to the resume below.
            result?.let {
                onBarcodeScanned(it.text)
            }
            binding.cameraPreview.resume()
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.startFullScreen()
        checkCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // On first display this runs after onViewCreated, so the preview starts here only if
        // permission was already held.
        resumeCameraPreview()
    }

    override fun onPause() {
        super.onPause()
        // Pausing needs no permission check, unlike resuming.
        pauseCameraPreview()
    }

    override fun onStop() {
        super.onStop()
        lifecycleActivity?.exitFullScreen()
        lifecycleActivity?.setLightStatusBar()
    }

    override fun initUi() {
        with(binding) {
            enterManuallyButton.setOnClickListener {
                onEnterManuallyClicked()
            }
            navBackButton.setOnClickListener {
                navBack()
            }
        }
    }

    abstract fun onEnterManuallyClicked()

    abstract fun onBarcodeScanned(barcode: String)

    private fun checkCameraPermission() {
        // A null context counts as not granted and leads to the request path.
        isCameraPermissionGranted = context?.isPermissionGranted(
            Manifest.permission.CAMERA
        ) ?: false

        if (isCameraPermissionGranted) {
            setupBarcodeView()
        } else {
            // The user's answer arrives later in onPermissionCallback.
            requestPermissionFromUser(
                Manifest.permission.CAMERA, true, ::onPermissionCallback
            )
        }
    }

    private fun onPermissionCallback(isGranted: Boolean) {
        if (isGranted) {
            isCameraPermissionGranted = true
            setupBarcodeView()
            // An explicit resume is needed because onResume may already have run while the flag
            // was false, and resumeCameraPreview skipped the preview then.
            binding.cameraPreview.resume()
        } else {
            // On denial the decoder is never set up and the flag stays false, so later resumes
            // leave the preview off.
            showMessage(getString(R.string.camera_permission_denied_text))
        }
    }

    private fun resumeCameraPreview() {
        if (isCameraPermissionGranted) {
            binding.cameraPreview.resume()
        }
    }

    private fun pauseCameraPreview() {
        binding.cameraPreview.pause()
    }

    private fun setupBarcodeView() {
        with(binding.cameraPreview) {
            // Only EAN-13 codes are decoded, so no other format reaches barcodeCallback.
            decoderFactory = DefaultDecoderFactory(mutableListOf(BarcodeFormat.EAN_13))
            // Results keep arriving at barcodeCallback for each decoded frame until the preview is
            // paused.
            decodeContinuous(barcodeCallback)
        }
    }
}
