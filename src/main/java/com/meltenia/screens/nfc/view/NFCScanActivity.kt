/*
 * Android callbacks drive the screen in a loop. initLayout copies the launch extras into the
 * m-fields before setUI reads them, and onResume routes each discovered tag back to this same
 * instance. onNewIntent then hands the tag to HandleNFC with the activity as its PassportCallback,
 * and the read's outcome arrives in onPassportRead or onPassportReadError. Those two only change
 * views and arm the shared buttons; a button press then either returns the m-fields through
 * finishWithResult or lets document capture take over the container.
 */
package com.meltenia.screens.nfc.view

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.meltenia.R
import com.meltenia.base.util.MasterListService
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BindingBaseActivity
import com.meltenia.databinding.ActivityNFCScanBinding
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.nfc.util.NFCDocumentTag
import com.meltenia.widget.AmaniButton
import datamanager.model.config.Version
import org.jmrtd.lds.icao.MRZInfo
import java.io.ByteArrayOutputStream

/**
 * Reads the document's chip when it is held to the phone (NFC foreground dispatch) and returns
 * the result to the calling screen: NFC_STATUS, the chip's face photo as base64 JPEG with its
 * size, and the step, version and document type it was started with. On a failed read the user
 * may try again, stop, or (when the version has a failure screen) photograph the document
 * instead, in this activity's container.
 */
class NFCScanActivity : BindingBaseActivity<ActivityNFCScanBinding>(), NFCDocumentTag.PassportCallback {

    private var nfcAdapter: NfcAdapter? = null
    private val handleNFC = HandleNFC()
    var mVersion: Version? = null
    var mStepId: Int = 0
    var mType: String? = null
    var mFromDocumentCropper: String? = null

    override fun getContentView(): Int = R.layout.activity_n_f_c_scan

    override fun initLayout(savedInstanceState: Bundle?) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
        MasterListService(this).downloadGermanMasterList()
        // Without extras the fields keep their defaults: mVersion stays null, so every text in
        // setUI falls back to a string resource or to empty, and mStepId stays 0.
        intent.extras?.let {
            mVersion = it.getParcelable("versionb_list")
            mStepId = it.getInt("step_config_id")
            mType = it.getString("version_type")
            mFromDocumentCropper = it.getString("from_document_cropper")
        }
        setUI()
    }

    private fun setUI() {
        val binding = getBinding()
        val config = SessionManager.getGeneralConfig()
        // A config without a font colour gives black text.
        val fontColor = config.appFontColor ?: "#000000"
        binding.parentLayout.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))
        binding.toolbar.imgBack.setOnClickListener { onBackPressed() }
        setToolBarTittle(mVersion?.nfcTitle ?: getString(R.string.nfc))
        setToolBarUi()
        binding.readNfcTv.setTextProperty(mVersion?.nfcDescription1 ?: getString(R.string.nfc), fontColor)
        binding.holdIdTv.setTextProperty(mVersion?.nfcDescription2 ?: "", fontColor)
        binding.keepStillTv.setTextProperty(mVersion?.nfcDescription3 ?: "", fontColor)
        binding.textNfc.setTextProperty(mVersion?.nfcPleaseHold ?: "", fontColor)
        mVersion?.nfcAnimationColor?.let {
            // The key path "**" matches every layer of each animation, so the version's colour
            // tints the whole of both.
            binding.animationView.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, ScanColorCallbackOne<ColorFilter>(it))
            binding.animationDone.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, ScanColorCallbackTwo<ColorFilter>(it))
        }
        // The screen starts in its waiting state; completion views and buttons appear only when a
        // read callback shows them.
        binding.readingCompleteTv.visibility = View.GONE
        binding.animationDone.visibility = View.GONE
        binding.continueBtn.visibility = View.GONE
        binding.exitBtn.visibility = View.GONE
    }

    fun setToolBarUi() {
        initToolbar(getBinding().toolbar.toolbar)
    }

    fun setToolBarTittle(title: String?) {
        getBinding().toolbar.toolbarTxt.text = title
    }

    override fun onResume() {
        super.onResume()
        // SINGLE_TOP makes the dispatched tag arrive in onNewIntent of this running instance
        // instead of starting a new one.
        val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The intent must be mutable so that the system can add the tag extra when it fires it.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        // Null filters and tech lists send every discovered tag to this activity while it is in
        // the foreground.
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch may only be enabled while the activity is resumed, so it is turned
        // off here and on again in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without a tag changes nothing.
        val tag: Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return
        // Buttons left by an earlier failed read are hidden while the new read runs.
        getBinding().exitBtn.visibility = View.GONE
        getBinding().continueBtn.visibility = View.GONE
        getBinding().textNfc.setTextProperty(mVersion?.holdStableText ?: "", SessionManager.getGeneralConfig().appFontColor ?: "#000000")
        handleNFC.handleNfcTag(tag, this, this)
    }

    override fun onPassportRead(mrzInfo: MRZInfo, faceImage: Bitmap?) {
        // The MRZ's string form is kept in the session for later steps.
        SessionManager.setMrzOnlyValue(mrzInfo.toString())
        val binding = getBinding()
        val fontColor = SessionManager.getGeneralConfig().appFontColor ?: "#000000"
        binding.animationView.visibility = View.GONE
        binding.animationDone.visibility = View.VISIBLE
        binding.readingCompleteTv.visibility = View.VISIBLE
        binding.readingCompleteTv.setTextProperty(getString(R.string.confirmation_message_when_reading_complete), fontColor)
        showButton(binding.continueBtn, SessionManager.getGeneralConfig().continueText ?: getString(R.string.continue_btn)) {
            finishWithResult(true, faceImage)
        }
    }

    override fun onPassportReadError(error: Throwable) {
        val binding = getBinding()
        val fontColor = SessionManager.getGeneralConfig().appFontColor ?: "#000000"
        binding.textNfc.setTextProperty(mVersion?.nfcFailedDescription ?: getString(R.string.error), fontColor)
        showButton(binding.exitBtn, mVersion?.cancelButtonText ?: getString(R.string.cancel)) {
            finishWithResult(false, null)
        }
        // A null version or flag counts as false and gives the try-again path.
        if (mVersion?.nfcFailedScreen == true) {
            showButton(binding.continueBtn, mVersion?.continueButtonText ?: getString(R.string.capture_doc_text)) {
                moveToDocumentCapture()
            }
        } else {
            // Trying again only resets the views; dispatch stays enabled, so the next tag arrives
            // through onNewIntent as before.
            showButton(binding.continueBtn, SessionManager.getGeneralConfig().tryAgainText ?: getString(R.string.try_again)) {
                binding.continueBtn.visibility = View.GONE
                binding.exitBtn.visibility = View.GONE
                binding.textNfc.setTextProperty(mVersion?.nfcPleaseHold ?: "", fontColor)
            }
        }
    }

    /**
     * Both buttons are reused by different outcomes, and setting a listener replaces the previous
     * one, so continueBtn does whatever the callback that last showed it chose.
     */
    private fun showButton(button: AmaniButton, text: String, onClick: () -> Unit) {
        val config = SessionManager.getGeneralConfig()
        button.visibility = View.VISIBLE
        button.setTextProperty(text, config.primaryButtonTextColor)
        // The border is 4 wide in the fill colour, and an alpha of 0 keeps that fill, so the null
        // final colour is never parsed.
        button.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.custom_btn, null),
            config.primaryButtonBackgroundColor, 4, config.primaryButtonBackgroundColor, 0f, null, true,
            config.buttonRadiusAndroid ?: 20
        )
        button.setOnClickListener { onClick() }
    }

    /**
     * The failure screen's way on: photograph the document; PreviewFragment then hands both sides
     * back to KYCStepsActivity with "comesFrom" = "nfcFailedScreen".
     */
    private fun moveToDocumentCapture() {
        val fragment = DocumentCaptureFrag()
        val bundle = Bundle()
        bundle.putBoolean("nfc_enabled", false)
        bundle.putInt("step_config_id", mStepId)
        bundle.putString("tool_bar_tittle", mVersion?.title)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("comesFrom", "nfcFailedScreen")
        fragment.arguments = bundle
        replaceFragmentWithBackStack(R.id.containerNfc, fragment)
    }

    private fun finishWithResult(nfcStatus: Boolean, faceImage: Bitmap?) {
        val bundle = Bundle()
        // Success and failure carry the same step extras; only the result code differs (RESULT_OK
        // for true). The type read from "version_type" is returned under "mType".
        bundle.putBoolean("NFC_STATUS", nfcStatus)
        bundle.putInt("step_config_id", mStepId)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("mType", mType)
        bundle.putString("from_document_cropper", mFromDocumentCropper)
        if (faceImage != null) {
            val out = ByteArrayOutputStream()
            // NO_WRAP gives a single line of base64, four characters for every three bytes, so a
            // 30,000-byte JPEG becomes a 40,000-character string. Width and height are sent only
            // when there is a face.
            faceImage.compress(Bitmap.CompressFormat.JPEG, 90, out)
            bundle.putString("imageBase64", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
            bundle.putInt("width", faceImage.width)
            bundle.putInt("height", faceImage.height)
        }
        val result = Intent()
        result.putExtras(bundle)
        setResult(if (nfcStatus) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The NFC handler is released only when the activity is destroyed.
        handleNFC.nfcDispose()
    }
}
