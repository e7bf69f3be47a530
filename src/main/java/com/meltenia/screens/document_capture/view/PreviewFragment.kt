/*
 * Shows a captured document or face image for confirmation and then routes the capture flow: it
 * either stores the front side and returns for the back, starts NFC chip reading through an
 * auto-crop request, or uploads the images and opens the KYC steps list. All inputs come from the
 * fragment arguments read in onViewModelCreated. After reading them, the fragment either renders
 * the preview through setUI or, when the general config asks to skip confirmation, acts at once
 * through skipConfirmation. Captured images live in SessionManager under keys built from "front"
 * or "back", the version type and the customer id, and which side is being confirmed depends only
 * on whether a front image is already stored. The activity-scoped KYCStepsVM carries the upload
 * and auto-crop requests, and its successAutoCrop result feeds confirmForNfc, whose retries are
 * counted in the shared mConstant object.
 */
package com.meltenia.screens.document_capture.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.meltenia.R
import com.meltenia.base.callback.EventFire
import com.meltenia.base.callback.EventName
import com.meltenia.base.callback.EventParams
import com.meltenia.base.callback.EventType
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.AmaniProgressDialog
import com.meltenia.base.view.BaseMVVMFragment
import com.meltenia.databinding.FragmentCheckIdBinding
import com.meltenia.screens.document_capture.camera.CameraUtils
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.screens.kyc.view.KYCStepsFragment
import com.meltenia.screens.kyc.viewModel.KYCStepsVM
import com.meltenia.screens.nfc.view.NFCScanActivity
import com.meltenia.screens.nfc.view.NoNfcActivity
import datamanager.model.autocrop.ResAutocrop
import datamanager.model.config.Step
import datamanager.model.config.Version
import okhttp3.MultipartBody
import org.jmrtd.lds.icao.MRZInfo
import java.io.File
import java.io.IOException

class PreviewFragment : BaseMVVMFragment<KYCStepsVM>() {

    var mBinding: FragmentCheckIdBinding? = null
    var myBitmap: Bitmap? = null
    /**
     * Image file to preview and upload, passed as the "file" argument; almost every branch
     * dereferences it with !!, so the arguments must carry it.
     */
    var mFile: File? = null
    var mContext: Activity? = null
    /**
     * Argument "comesFrom"; the value "nfcFailedScreen" makes hitUploadApi hand the images back to
     * the calling activity instead of uploading them.
     */
    var comesFrom: String? = null
    /**
     * Starts false and nothing here sets it; when true it stands in for NFC hardware in every NFC
     * check and is forwarded to NFCScanActivity as "mockFlow".
     */
    var m_bMockEnabled: Boolean = false
    var mVersion: Version? = null
    var mStepId: Int = 0
    /**
     * Argument "nfc_enabled"; it selects the NFC branch of the confirm logic and is passed on to
     * DocumentCaptureFrag on a retake.
     */
    var mNfcStatus: Boolean = false
    var mStep: Step? = null

    // Number of failed MRZ reads; reset when moving on to the KYC steps.
    object mConstant {
        /**
         * Because this lives in a Kotlin object, the count is shared by every instance of this
         * fragment for the life of the process, not kept per screen. alertDialogDisplay increments
         * it, and confirmForNfc compares it with the version's limit.
         */
        var maxAttempt = 0
    }

    var mrzInfo: MRZInfo? = null
    var bundle: Bundle? = null
    /**
     * Kept as a string because it arrives as a string argument. The value "true", in any letter
     * case, sends retakes to a new DocumentCaptureFrag instead of popping the back stack, and
     * toBoolean turns it into the flag passed to saveCroppedValues.
     */
    var mFromDocumentCropper = "false"
    var mToolTittle: String? = null
    /**
     * Retry limit for MRZ reads, reloaded from Version.maxAttempt each time confirmForNfc runs,
     * with 3 when the version gives none.
     */
    var configNfcAttempt = 0

    /**
     * Scoped to the host activity, so the activity and its other fragments share this KYCStepsVM
     * instance and can see the upload started here.
     */
    override fun createViewModel(): KYCStepsVM {
        return ViewModelProviders.of(lifecycleActivity!!).get(KYCStepsVM::class.java)
    }

    override fun getFragmentLayout(): Int {
        return R.layout.fragment_check_id
    }

    override fun onViewModelCreated(view: View, viewModel: KYCStepsVM) {
        mBinding = getDataBinding() as FragmentCheckIdBinding

        // Used for dialogs, system services and host-activity casts; the screen transitions below
        // only act when it is an NFCScanActivity or a KYCStepsActivity.
        mContext = (lifecycleActivity as Activity?)


        // Observers are registered before the arguments are read, so when skipConfirmation starts
        // an auto-crop at once, its result observer is already in place.
        registerLiveAction()

        bundle = this.arguments
        if (bundle != null) {
            mStep = bundle!!.getParcelable("step")
            mVersion = bundle!!.getParcelable("versionb_list")
            mFile = bundle!!.getSerializable("file") as File?
            mStepId = bundle!!.getInt("step_config_id")
            mNfcStatus = bundle!!.getBoolean("nfc_enabled")
            comesFrom = bundle!!.getString("comesFrom")
            // When the argument is absent, the default "false" is kept.
            if ((bundle!!.getString("from_document_cropper")) != null) {
                mFromDocumentCropper = bundle!!.getString("from_document_cropper")!!
            }
            if ((bundle!!.getString("tool_bar_tittle")) != null) {
                mToolTittle = bundle!!.getString("tool_bar_tittle")
            }

            val generalConfig = SessionManager.getGeneralConfig()
            // Comparing with true treats a null flag as false. When skipping, the preview is never
            // rendered and the step proceeds immediately with the captured file.
            if (generalConfig.skipConfirmation == true) {
                skipConfirmation()
            } else {
                setUI(bundle!!)
            }


        }

        // Retake: the event is reported first, then the user goes either to a new capture fragment
        // or back to the previous back-stack entry.
        mBinding!!.tryAgainButton.setOnClickListener {
            eventFireCallBack(EventName.TryAgain.Name)
            if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                moveToDocumentCapture()
            } else {
                popBackStack()
            }
        }

        // eventFireCallBack runs before any image is stored, so the first confirmation of a
        // multi-side document is reported as FrontSide.
        mBinding!!.confirmButton.setOnClickListener {
            eventFireCallBack(EventName.Confirm.Name)

            // Without NFC, a capture counts as the front when no front image is stored yet and the
            // version has more than one step; it is saved and the user returns to capture the next
            // side. In every other case (a single-step version, or the front already saved) the
            // images are uploaded.
            if (!mNfcStatus) {
                if (SessionManager.getFrontImage(
                        "front" + mVersion!!.type + SessionManager.getCustomer().id
                    ) == null) {
                    if (mVersion!!.steps.size > 1) {
                        mFile.toString()
                        SessionManager.saveFrontImage(
                            "front" + mVersion!!.type + SessionManager.getCustomer().id,
                            CameraUtils.getBase64File(mFile!!)
                        )
                        val fromDocument = mFromDocumentCropper.toBoolean()
                        SessionManager.saveCroppedValues("front", fromDocument)
                        if (mFromDocumentCropper.equals("true", true)) {
                            moveToDocumentCapture()
                        } else {
                            popBackStack()
                        }
                    } else {
                        hitUploadApi()
                    }
                } else {
                    hitUploadApi()
                }
            } else {

                // With NFC, the front side is handled the same way, but the final side goes
                // through the NFC path whenever the device allows it.
                if (SessionManager.getFrontImage(
                        "front" + mVersion!!.type + SessionManager.getCustomer().id
                    ) == null
                ) {
                    if (mVersion!!.steps.size > 1) {
                        SessionManager.saveFrontImage(
                            "front" + mVersion!!.type + SessionManager.getCustomer().id,
                            CameraUtils.getBase64File(mFile!!)
                        )

                        val fromDocument = mFromDocumentCropper.toBoolean()
                        SessionManager.saveCroppedValues("front", fromDocument)
                        if (mFromDocumentCropper.equals("true", true)) {
                            moveToDocumentCapture()
                        } else {
                            popBackStack()
                        }
                    } else {
                        if (SessionManager.getFrontImage(
                                "back" + mVersion!!.type + SessionManager.getCustomer().id
                            ) == null
                        ) {
                            if (mVersion!!.steps.size > 1) {

                                SessionManager.saveFrontImage(
                                    "back" + mVersion!!.type + SessionManager.getCustomer().id,
                                    CameraUtils.getBase64File(mFile!!)
                                )


                            }
                        }
                        // NFC needs hardware or the mock flag. The back image is stored, and if
                        // NFC is also switched on the auto-crop request starts, whose result
                        // drives confirmForNfc. Hardware that is present but switched off leads to
                        // NoNfcActivity, and devices without NFC hardware fall back to a plain
                        // upload.
                        if (m_bMockEnabled || deviceHasNfc()) {
                            SessionManager.saveBackImage(
                                "back" + mVersion!!.type + SessionManager.getCustomer().id,
                                CameraUtils.getBase64File(mFile!!)
                            )


                            val manager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                            val adapter = manager.defaultAdapter
                            // Unlike deviceHasNfc, this also requires the user to have NFC
                            // switched on.
                            if (m_bMockEnabled || (adapter != null && adapter.isEnabled)) {

                                hitAutoCropApi()

                            } else {

                                moveToNoNfcScreen()
                            }
                        } else {
                            hitUploadApi()
                        }


                    }
                } else {
                    // A front is already stored, so this capture is the back side and goes
                    // straight to the NFC-or-upload decision.
                    if (SessionManager.getFrontImage(
                            "back" + mVersion!!.type + SessionManager.getCustomer().id
                        ) == null
                    ) {
                        if (mVersion!!.steps.size > 1) {

                            SessionManager.saveFrontImage(
                                "back" + mVersion!!.type + SessionManager.getCustomer().id,
                                CameraUtils.getBase64File(mFile!!)
                            )


                        }
                    }
                    if (m_bMockEnabled || deviceHasNfc()) {
                        SessionManager.saveBackImage(
                            "back" + mVersion!!.type + SessionManager.getCustomer().id,
                            CameraUtils.getBase64File(mFile!!)
                        )


                        val manager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                        val adapter = manager.defaultAdapter
                        if (m_bMockEnabled || (adapter != null && adapter.isEnabled)) {
                            hitAutoCropApi()
                        } else {
                            moveToNoNfcScreen()
                        }
                    } else {
                        hitUploadApi()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the confirm button's routing without waiting for the user. Uploads here go through
     * mHitUploadApi, which neither resets the attempt counter, clears the back stack nor handles
     * the nfcFailedScreen return. Saving the front does not call saveCroppedValues, and popping
     * uses the fragment manager directly.
     */
    private fun skipConfirmation() {
        mBinding!!.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))

        // Both buttons are hidden because the decision is made right below, without input.
        mBinding!!.confirmButton.visibility = View.GONE
        mBinding!!.tryAgainButton.visibility = View.GONE


        if (!mNfcStatus) {
            if (SessionManager.getFrontImage(
                    "front" + mVersion!!.type + SessionManager.getCustomer().id
                ) == null) {
                if (mVersion!!.steps.size > 1) {
                    mFile.toString()
                    SessionManager.saveFrontImage(
                        "front" + mVersion!!.type + SessionManager.getCustomer().id,
                        CameraUtils.getBase64File(mFile!!)
                    )

                    if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                        moveToDocumentCapture()
                    } else {
                        fragmentManager!!.popBackStack()
                    }
                } else {
                    mHitUploadApi()
                }
            } else {

                mHitUploadApi()
            }
        } else {

            if (SessionManager.getFrontImage("front" + mVersion!!.type + SessionManager.getCustomer().id) == null) {
                if (mVersion!!.steps.size > 1) {

                    SessionManager.saveFrontImage(
                        "front" + mVersion!!.type + SessionManager.getCustomer().id,
                        CameraUtils.getBase64File(mFile!!)
                    )



                    if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                        moveToDocumentCapture()
                    } else {
                        fragmentManager!!.popBackStack()
                    }
                } else {

                    // Single-step version with NFC requested: without NFC hardware and without the
                    // mock flag the file is uploaded directly. Otherwise it is stored as the back
                    // side and the NFC path is tried.
                    if (!m_bMockEnabled && !deviceHasNfc()) {
                        mHitUploadApi()
                    } else {
                        SessionManager.saveBackImage(
                            "back" + mVersion!!.type + SessionManager.getCustomer().id,
                            CameraUtils.getBase64File(mFile!!)
                        )


                        val manager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                        val adapter = manager.defaultAdapter
                        if (m_bMockEnabled || (adapter != null && adapter.isEnabled)) {

                            hitAutoCropApi()

                        } else {

                            moveToNoNfcScreen()
                        }
                    }
                }
            } else {


                // A front is already stored: the same back-side decision as the single-step case
                // above.
                if (!m_bMockEnabled && !deviceHasNfc()) {

                    mHitUploadApi()
                } else {
                    SessionManager.saveBackImage(
                        "back" + mVersion!!.type + SessionManager.getCustomer().id,
                        CameraUtils.getBase64File(mFile!!)
                    )


                    val manager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
                    val adapter = manager.defaultAdapter
                    if (m_bMockEnabled || (adapter != null && adapter.isEnabled)) {

                        hitAutoCropApi()

                    } else {

                        moveToNoNfcScreen()
                    }
                }
            }
        }
    }


    /**
     * Runs after a successful auto-crop. While fewer failures than the limit have occurred, it
     * opens NFCScanActivity if usable MRZ data exists, and otherwise shows the retry dialog, which
     * counts one failure. Once the limit is reached it uploads without NFC. Example: with the
     * default limit of 3, three dialogs raise the counter to 3, and the fourth call goes to
     * hitUploadApi.
     */
    private fun confirmForNfc() {
        var mrzErrorText: String? = (mVersion?.mrzReadErrorText
            ?: resources.getString(R.string.mrz_not_found)) as String
        configNfcAttempt = mVersion!!.maxAttempt ?: 3
        if (mConstant.maxAttempt < configNfcAttempt) {
            val mrzValues = SessionManager.getMrzValue()
            // First choice: the separate document number, expiry date and birth date fields
            // already held in the stored MRZ value.
            if ((mrzValues != null && mrzValues.mrzDocumentNumber != null && mrzValues.mrzExpiryDate != null && mrzValues.mrzBirthDate != null)) {
                moveToNfcScreen()
            } else {

                // Second choice: parse the raw MRZ string with JMRTD's MRZInfo. A parse failure
                // throws, is caught below, and shows the same error dialog.
                if (SessionManager.getMrzValue() != null && SessionManager.getMrzValue().value != null) {
                    try {
                        mrzInfo = MRZInfo(SessionManager.getMrzValue().getValue())
                        if (mrzInfo!!.documentCode != null && mrzInfo!!.dateOfExpiry != null && mrzInfo!!.dateOfBirth != null) {

                            moveToNfcScreen()
                        } else {
                            alertDialogDisplay(mrzErrorText!!)
                        }
                    } catch (e: Exception) {
                        Log.e("TAG", "confirmForNfc() ")
                        alertDialogDisplay(mrzErrorText!!)
                    }

                } else {

                    alertDialogDisplay(mrzErrorText!!)
                }


            }
        } else {
            hitUploadApi()
        }
    }


    /**
     * Retry dialog for a failed MRZ read or a null crop result. The message is always the
     * version's MRZ error text or the resource default. Title, message and button are colored with
     * the config font color, and the title and button texts fall back to string resources.
     */
    private fun alertDialogDisplay(setmgs: String) {

        val generalConfig = SessionManager.getGeneralConfig()
        var tryAgainText = resources.getString(R.string.try_again)
        if (generalConfig.tryAgainText != null) tryAgainText = generalConfig.tryAgainText!!

        var ok = resources.getString(R.string.button_ok)
        if (generalConfig.okText != null) ok = generalConfig.okText!!

        var mrzErrorText: String? = (mVersion?.mrzReadErrorText
            ?: resources.getString(R.string.mrz_not_found)) as String


        var fontColor = "#000000"
        if (generalConfig.appFontColor != null) fontColor = generalConfig.appFontColor!!

        var appBg = "#000000"
        if (generalConfig.appBackground != null) appBg = generalConfig.appBackground!!


        val spannable = SpannableStringBuilder(tryAgainText)

        val spannable2 = SpannableStringBuilder(mrzErrorText)

        val spannable1 = SpannableStringBuilder(ok)

        // The counter rises when the dialog is built, not when the button is tapped, so each
        // display counts as one attempt.
        mConstant.maxAttempt = mConstant.maxAttempt + 1
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor(fontColor)),
            0,
            tryAgainText!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable2.setSpan(
            ForegroundColorSpan(Color.parseColor(fontColor)),
            0,
            mrzErrorText!!.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable1.setSpan(
            ForegroundColorSpan(Color.parseColor(fontColor)),
            0,
            ok.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val alertDialogBuilder = AlertDialog.Builder(mContext)
        alertDialogBuilder.setTitle(spannable)
        alertDialogBuilder.setMessage(spannable2)
        // The button always sends the user back to capture the image again, choosing between a new
        // capture fragment and a back-stack pop just as the retake button does.
        alertDialogBuilder.setPositiveButton(spannable1) { dialog, which ->


            if (mFromDocumentCropper.equals("true", ignoreCase = true)) {
                moveToDocumentCapture()
            } else {
                popBackStack()
            }
        }
        // Not cancelable, so the button is the only way to leave the dialog.
        alertDialogBuilder.setCancelable(false)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        // Styling is applied after show(), once the window and its decor view exist; the dialog
        // background is then tinted with the config's app background color.
        alertDialog.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        alertDialog.window?.decorView?.background?.setTint(Color.parseColor(appBg))

    }

    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC hardware, so this reports
     * only whether the hardware is present. Whether NFC is switched on is checked separately by
     * the callers.
     */
    private fun deviceHasNfc(): Boolean {
        val manager = mContext!!.getSystemService(Context.NFC_SERVICE) as NfcManager
        val adapter = NfcAdapter.getDefaultAdapter(mContext)
        return manager != null && adapter != null
    }

    /**
     * Both observers use the fragment as lifecycle owner, so callbacks stop once the fragment is
     * destroyed.
     */
    private fun registerLiveAction() {
        viewModel!!.loaderStatus.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean!!) showProgressLoader(
                getString(R.string.please_wait),
                false,
                AmaniProgressDialog.ORIENTATION.VERTICAL
            ) else dismissProgressLoader()
        })

        // A non-null crop result moves on to the MRZ/NFC check; a null one shows the retry dialog,
        // which also counts as a failed attempt.
        viewModel!!.successAutoCrop.observe(this, Observer<ResAutocrop> { autocrop ->
            if (autocrop != null) {
                confirmForNfc()
            } else {
                alertDialogDisplay("")

            }


        })

    }


    /**
     * Renders the preview and styles both buttons from the general config. Each color falls back
     * to black and the corner radius to 20 when the config leaves it null.
     */
    private fun setUI(bundle: Bundle) {
        mBinding!!.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))

        val generalConfig = SessionManager.getGeneralConfig()
        var tryAgainText = resources.getString(R.string.try_again)
        if (generalConfig.tryAgainText != null) tryAgainText = generalConfig.tryAgainText!!

        var confirmText = resources.getString(R.string.confirm)
        if (generalConfig.confirmText != null) confirmText = generalConfig.confirmText!!

        var fontColor = "#000000"
        if (generalConfig.appFontColor != null) fontColor = generalConfig.appFontColor!!

        var secondaryButtonTextColor = "#000000"
        if (generalConfig.secorndaryButtonTextColor != null) secondaryButtonTextColor =
            generalConfig.secorndaryButtonTextColor!!

        var secondaryButtonBorderColor = "#000000"
        if (generalConfig.secorndaryButtonBorderColor != null) secondaryButtonBorderColor =
            generalConfig.secorndaryButtonBorderColor!!

        var primaryButtonTextColor = "#000000"
        if (generalConfig.primaryButtonTextColor != null) primaryButtonTextColor =
            generalConfig.primaryButtonTextColor!!

        var primaryButtonBGM = "#000000"
        if (generalConfig.primaryButtonBackgroundColor != null) primaryButtonBGM =
            generalConfig.primaryButtonBackgroundColor!!

        var cornerRadius = 20
        if (generalConfig.buttonRadiusAndroid != null) cornerRadius = generalConfig.buttonRadiusAndroid!!


        // Version type XXX_SE_0 shows the selfie layout with an EXIF-corrected image. Every other
        // type shows the document preview with the step's confirmation title and description.
        if (mVersion!!.type == "XXX_SE_0") {
            mBinding!!.linearSelfie.visibility = View.VISIBLE
            try {
                // The host may be either activity. The cast that does not match throws
                // ClassCastException, which is swallowed, so only the matching host updates its
                // toolbar.
                val context: NFCScanActivity = mContext as NFCScanActivity
                context.setToolBarTittle(mStep!!.confirmationTitle)
            } catch (e: Exception) {
            }
            try {
                val context: KYCStepsActivity = mContext as KYCStepsActivity
                context.setToolBarTittle(mStep!!.confirmationTitle)
            } catch (e: Exception) {
            }

            if (mFile!!.exists()) {
                val mBitmap = BitmapFactory.decodeFile(mFile!!.absolutePath)
                try {
                    // Corrects the camera orientation from the file's EXIF tag; an IOException
                    // while reading EXIF leaves the image view empty.
                    val bitmap = getRotateImage(mFile!!.absolutePath, mBitmap)
                    mBinding!!.imgSelfie.setImageBitmap(bitmap)
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }

            mBinding!!.imgDesc.setTextProperty(mStep!!.confirmationDescription, fontColor)
        } else {
            mBinding!!.frontSideTv.visibility = View.VISIBLE
            mBinding!!.imagePreview.visibility = View.VISIBLE
            mBinding!!.readableTv.visibility = View.VISIBLE

            mBinding!!.frontSideTv.setTextProperty(mStep!!.confirmationTitle, fontColor)
            mBinding!!.readableTv.setTextProperty(mStep!!.confirmationDescription, fontColor)

            if ((bundle.getString("tool_bar_tittle")) != null) {
                val mToolBarTitle: String? = bundle.getString("tool_bar_tittle")
                try {
                    val context: NFCScanActivity = mContext as NFCScanActivity
                    context.setToolBarTittle(mToolBarTitle)
                } catch (e: Exception) {
                }
                try {
                    val context: KYCStepsActivity = mContext as KYCStepsActivity
                    context.setToolBarTittle(mToolBarTitle)
                } catch (e: Exception) {
                }
            }
            if (mFile!!.exists()) {
                // The document preview is shown as stored, without EXIF rotation, and the bitmap
                // is kept in myBitmap.
                myBitmap = BitmapFactory.decodeFile(mFile!!.absolutePath)
                this.mBinding!!.imagePreview.setImageBitmap(myBitmap)
            }

        }

        mBinding!!.tryAgainButton.setTextProperty(tryAgainText, secondaryButtonTextColor)
        // Secondary style: the app background as fill with a border of width 4 in the secondary
        // border color.
        mBinding!!.tryAgainButton.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.custom_btn,
                null
            ), SessionManager.getAppBackground(), 4, secondaryButtonBorderColor, 0F, null, true, cornerRadius
        )


        mBinding!!.confirmButton.setTextProperty(confirmText, primaryButtonTextColor)
        // Primary style: fill and border both use the primary background color.
        mBinding!!.confirmButton.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.custom_btn,
                null
            ), primaryButtonBGM, 4, primaryButtonBGM, 0F, null, true, cornerRadius
        )


    }

    /**
     * Marks the back as captured using the cropper flag. It then sends this file as a single
     * "files[]" part with a JPEG data-URI prefix, and the result arrives through successAutoCrop,
     * observed in registerLiveAction.
     */
    fun hitAutoCropApi() {
        val fromDocument = mFromDocumentCropper.toBoolean()
        SessionManager.saveCroppedValues("back", fromDocument)

        val file = CameraUtils.getBase64File(mFile!!)
        val multipartFile = MultipartBody.Part.createFormData(
            "files[]",
            "data:image/jpeg;base64,$file"
        )
        viewModel!!.hitAutoCropApi(mVersion, multipartFile)
    }


    /**
     * Uploads the stored front image (if any) and this file as two "files[]" parts, then replaces
     * the stack with the KYC steps list. When opened from the NFC failure screen, it skips the
     * upload and returns both images to the calling activity instead.
     */
    private fun hitUploadApi() {
        val back = mFromDocumentCropper.toBoolean()
        SessionManager.saveCroppedValues("back", back)

        var multipartFile1: MultipartBody.Part? = null
        val nfcResume = comesFrom == "nfcFailedScreen"
        // The stored front string is reused as it is; when no front is stored, the first part
        // stays null, as happens for single-step versions.
        val frontPath = SessionManager.getFrontImage(
            "front" + mVersion!!.type + SessionManager.getCustomer().id
        )
        if (frontPath != null) {
            multipartFile1 = MultipartBody.Part.createFormData(
                "files[]",
                "data:image/jpeg;base64,$frontPath"
            )
        }

        val file = CameraUtils.getBase64File(mFile!!)
        val multipartFile = MultipartBody.Part.createFormData(
            "files[]",
            "data:image/jpeg;base64,$file"
        )
        if (nfcResume) {

            moveToKycScreenFromNfc(
                "data:image/jpeg;base64,$frontPath",
                "data:image/jpeg;base64," + CameraUtils.getBase64File(mFile!!)
            )

        } else {
            // The upload is only started here; the move to the KYC screen does not wait for its
            // result.
            viewModel!!.hitUploadApi(mStepId, mVersion, multipartFile1, multipartFile, null)
            moveToKycScreen()
        }
    }


    /**
     * The same two-part upload as hitUploadApi, used by skipConfirmation, but without the
     * nfcFailedScreen branch and followed by mMoveToKycScreen.
     */
    private fun mHitUploadApi() {
        var multipartFile1: MultipartBody.Part? = null

        val frontPath = SessionManager.getFrontImage(
            "front" + mVersion!!.type + SessionManager.getCustomer().id
        )
        if (frontPath != null) {
            multipartFile1 = MultipartBody.Part.createFormData(
                "files[]",
                "data:image/jpeg;base64,$frontPath"
            )
        }
        val file = CameraUtils.getBase64File(mFile!!)

        val multipartFile = MultipartBody.Part.createFormData(
            "files[]",
            "data:image/jpeg;base64,$file"
        )


        viewModel!!.hitUploadApi(mStepId, mVersion, multipartFile1, multipartFile, null)
        mMoveToKycScreen()

    }

    /**
     * Resets the attempt counter and clears the whole back stack, because popBackStackImmediate
     * with a null name and POP_BACK_STACK_INCLUSIVE pops every entry. Back navigation therefore
     * cannot return to the capture screens. The KYC steps fragment is then added to the host's
     * container.
     */
    private fun moveToKycScreen() {
        mConstant.maxAttempt = 0
        if (getLifecycleActivity() != null) {
            val lifecycleActivity = getLifecycleActivity()
            lifecycleActivity!!.supportFragmentManager
                .popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val fragment = KYCStepsFragment()
        val bundle1 = Bundle()
        bundle1.putParcelable("versionb_list", mVersion)
        fragment.arguments = bundle1;
        // The container depends on the host, containerNfc in NFCScanActivity and container in
        // KYCStepsActivity; the cast that fails is swallowed.
        try {
            val context: NFCScanActivity = mContext as NFCScanActivity
            context.addFragment(R.id.containerNfc, fragment, "kyc_steps_fragment")
        } catch (e: Exception) {
        }
        try {
            val context: KYCStepsActivity = mContext as KYCStepsActivity
            context.addFragment(R.id.container, fragment, "kyc_steps_fragment")
        } catch (e: Exception) {
        }


    }


    /**
     * Adds the KYC steps fragment on top of the current back stack, leaving the attempt counter
     * and earlier entries in place.
     */
    private fun mMoveToKycScreen() {

        val fragment = KYCStepsFragment()
        val bundle1 = Bundle()
        bundle1.putParcelable("versionb_list", mVersion)
        fragment.arguments = bundle1;
        try {
            val context: NFCScanActivity = mContext as NFCScanActivity
            context.addFragment(R.id.containerNfc, fragment, "kyc_steps_fragment")
        } catch (e: Exception) {
        }
        try {
            val context: KYCStepsActivity = mContext as KYCStepsActivity
            context.addFragment(R.id.container, fragment, "kyc_steps_fragment")
        } catch (e: Exception) {
        }
    }


    /**
     * Hands control back to the activity that started the NFC failure flow. Both data-URI images
     * are stored in SessionManager under the usual keys, and the activity finishes with result
     * code 2 and an intent carrying the card number, the version and the step id.
     */
    private fun moveToKycScreenFromNfc(imageFront: String, imageBack: String) {

        val intent = Intent()
        val bundle = Bundle()
        intent.putExtra("id", SessionManager.getCardNum())
        bundle.putString("activity", "NFC")
        bundle.putString("comesFrom", "nfcFailedScreen")
        bundle.putString("id", SessionManager.getCardNum())
        // This changes the shared Version object itself, so the caller receives it with documentId
        // set to "ID".
        mVersion!!.documentId = "ID"
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("mType", mVersion!!.type)
        SessionManager.saveBackImage(
            "back" + mVersion!!.type + SessionManager.getCustomer().id,
            imageBack
        )
        SessionManager.saveFrontImage(
            "front" + mVersion!!.type + SessionManager.getCustomer().id,
            imageFront
        )
        bundle.putInt("step_config_id", mStepId)

        intent.putExtras(bundle)

        mContext!!.setResult(2, intent)
        mContext!!.finish()

    }


    /**
     * Starts NFCScanActivity with request code 2, passing the mock flag, step id, version, cropper
     * flag and document id, with FROM_PREVIEW_VIEW set to true.
     */
    private fun moveToNfcScreen() {

        val intent = Intent(mContext, NFCScanActivity::class.java)
        val b = Bundle()
        b.putBoolean("mockFlow", m_bMockEnabled)
        b.putBoolean("FROM_PREVIEW_VIEW", true)
        b.putInt("step_config_id", mStepId)
        b.putParcelable("versionb_list", mVersion)
        b.putString("from_document_cropper", mFromDocumentCropper)
        b.putString("version_type", mVersion!!.documentId)


        intent.putExtras(b)

        startActivityForResult(intent, 2)

    }

    /**
     * NoNfcActivity gets its arguments nested under the "bundle" extra rather than as top-level
     * extras as in moveToNfcScreen, and it is started with request code 1.
     */
    private fun moveToNoNfcScreen() {

        val intent = Intent(mContext, NoNfcActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("version_type", mVersion!!.documentId)
        bundle.putParcelable("versionb_list", mVersion)
        intent.putExtra("bundle", bundle)

        startActivityForResult(intent, 1)


    }

    companion object {
        /**
         * Reads the EXIF orientation tag from the file and rotates the bitmap to match. Any other
         * value, including undefined and mirrored orientations, rotates by 0. Example: a 4000x3000
         * image tagged ROTATE_90 comes back as 3000x4000. Throws IOException when the EXIF data
         * cannot be read.
         */
        @Throws(IOException::class)
        fun getRotateImage(photoPath: String?, bitmap: Bitmap): Bitmap {


            val ei = ExifInterface(photoPath!!)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            val rotatedBitmap: Bitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
                ExifInterface.ORIENTATION_NORMAL -> rotateImage(bitmap, 0f)
                else -> rotateImage(bitmap, 0f)
            }
            return rotatedBitmap


        }

        /**
         * The rotation is built as a Matrix and applied by createBitmap with filtering on. With an
         * angle of 0 the returned bitmap may be the source object itself.
         */
        fun rotateImage(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.setRotate(angle)
            return Bitmap.createBitmap(
                source, 0, 0, source.width, source.height,
                matrix, true
            )
        }
    }

    /**
     * Paints the bitmap inside an oval on a new ARGB_8888 bitmap of the same size, so everything
     * outside the oval stays transparent. The oval's insets depend on the height and width passed
     * in, not on the bitmap's own size.
     */
    fun getOvalCroppedImage(bitmap: Bitmap?, height: Int, width: Int): Bitmap {
        val radius =
            (Math.min(bitmap!!.width, bitmap.height) / 2).toFloat()
        val h = bitmap.height;
        val w = bitmap.width;

        val roundBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
        if (roundBitmap !== bitmap) {
            bitmap.recycle()
        }
        val finalBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(finalBitmap)
        val paint = Paint()

        paint.shader = BitmapShader(
            roundBitmap,
            Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )
        paint.isAntiAlias = true
        // Example: height 1920 and width 1080 give a ratio near 1.78, so the taller insets apply
        // (20 at the sides, 60 at the top, 140 at the bottom). A ratio below 1.5 uses 20 on three
        // sides and 40 at the bottom.
        if (height.toFloat() / width.toFloat() < 1.5) {

            canvas.drawOval(20F, 20F, bitmap.width.toFloat() - 20, bitmap.height.toFloat() - 40, paint)
        } else {

            canvas.drawOval(20F, 60F, bitmap.width.toFloat() - 20, bitmap.height.toFloat() - 140, paint)
        }
        roundBitmap.recycle()
        return finalBitmap
    }

    /**
     * Results from NFCScanActivity (request 2) and NoNfcActivity (request 1) get only the default
     * handling here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Opens a new capture fragment with the same step id, NFC flag, toolbar title, version and
     * origin, placed through the host activity's replaceFragmentWithBackStack into its container.
     */
    private fun moveToDocumentCapture() {
        val frag = DocumentCaptureFrag()


        val bundle = Bundle()
        bundle.putBoolean("nfc_enabled", mNfcStatus)
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("tool_bar_tittle", mToolTittle)
        bundle.putString("screen_name", "camera_screen")
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("comesFrom", comesFrom)

        frag.arguments = bundle


        try {
            val activity: NFCScanActivity = lifecycleActivity as NFCScanActivity
            activity.replaceFragmentWithBackStack(R.id.containerNfc, frag)
        } catch (e: Exception) {
        }
        try {
            val activity: KYCStepsActivity = lifecycleActivity as KYCStepsActivity
            activity.replaceFragmentWithBackStack(R.id.container, frag)
        } catch (e: Exception) {
        }
    }

    /**
     * Reports a button press to EventFire.listener only when one is set. It sends FrontSide while
     * no front image is stored and the version's step list is non-empty, and BackSide once a front
     * exists, with the button name as the second value.
     */
    private fun eventFireCallBack(name: String) {
        val mValue = ArrayList<String>()
        var type:String? = null
        if (EventFire.listener != null) {
            if (SessionManager.getFrontImage("front" + mVersion!!.type + SessionManager.getCustomer().id) == null) {
                if (mVersion!!.steps != null) {
                    if (mVersion!!.steps.size > 0) {
                        mValue.add(EventParams.FrontSide.param)
                        mValue.add(name)
                        type = mVersion?.type
                        EventFire.listener!!.onEvent(EventType.ButtonPressed.type, type, mValue)
                    }
                }
            } else {
                mValue.add(EventParams.BackSide.param)
                mValue.add(name)
                type = mVersion?.type
                EventFire.listener!!.onEvent(EventType.ButtonPressed.type, type, mValue)
            }
        }
    }

    /**
     * This screen has nothing to refresh.
     */
    override fun refreshData() {}
}
