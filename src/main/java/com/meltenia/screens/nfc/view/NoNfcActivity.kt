/*
 * Shows a screen asking the user to turn on NFC, styled from the session's general config and the
 * passed Version, and passes the same step data on to NFCScanActivity once NFC is on. initLayout
 * binds the layout, gets KYCStepsVM, reads the "bundle" extra and then builds the UI. getBundle
 * must run before setUI, because the texts fall back on mVersion fields. The try-again button
 * checks the default NFC adapter: if it is present and enabled it starts NFCScanActivity for
 * result with request code 2, and otherwise it shows a toast with the header text. Any result that
 * comes back is returned with result code 1, and this screen closes.
 */
package com.meltenia.screens.nfc.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.meltenia.R
import com.meltenia.base.util.SessionManager
import com.meltenia.base.view.BindingBaseActivity
import com.meltenia.databinding.ActivityNoNfcBinding
import com.meltenia.screens.kyc.viewModel.KYCStepsVM
import datamanager.model.config.Version

class NoNfcActivity : BindingBaseActivity<ActivityNoNfcBinding>() {
    var mBinding: ActivityNoNfcBinding? = null
    private var nfcAdapter: NfcAdapter? = null
    var mVersion: Version? = null
    var mStepId: Int = 0
    var mType: String?=null
    private lateinit var viewModel: KYCStepsVM

    override fun getContentView(): Int = R.layout.activity_no_nfc

    override fun initLayout(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_no_nfc)
        viewModel = ViewModelProviders.of(this@NoNfcActivity).get(KYCStepsVM::class.java)
        getBundle()
        setUI()
    }

    /**
     * Reads the step data from the "bundle" extra. If that extra is absent, mVersion and mType
     * stay null and mStepId stays 0, so setUI uses string resources for every text.
     */
    private fun getBundle() {
        val bundle = intent.getBundleExtra("bundle")
        bundle?.let {
            mVersion = bundle.getParcelable("versionb_list")
            mStepId = bundle.getInt("step_config_id")
            mType = bundle.getString("version_type")
        }

    }

    private fun setUI() {

        val generalConfigData = SessionManager.getGeneralConfig()
        var radius: Int
        // The button corner radius comes from the config's Android radius, or is 20 when that
        // value is null.
        radius = if (generalConfigData.buttonRadiusAndroid != null) {
            val generalConfigData = SessionManager.getGeneralConfig()
            generalConfigData.buttonRadiusAndroid!!
        } else {
            20
        }

        // Each text uses the server-provided value when it is non-null and otherwise falls back on
        // a local string resource.
        val mTitle = mVersion?.nfcTitle ?: resources.getString(R.string.nfc)
        val confirmText: String? = if (SessionManager.getGeneralConfig().continueText != null)
            SessionManager.getGeneralConfig().continueText
        else resources.getString(R.string.confirm)

        val tryText: String? = if (SessionManager.getGeneralConfig().tryAgainText != null)
            SessionManager.getGeneralConfig().tryAgainText
        else resources.getString(R.string.try_again)

        val headText: String? = mVersion?.enableNfcHeader ?: resources.getString(R.string.please_enable_nfc)

        val bodyText: String? = mVersion?.enableNfcDescription ?: resources.getString(R.string.no_nfc_text)

        mBinding!!.relativeParent.setBackgroundColor(Color.parseColor(SessionManager.getAppBackground()))
        mBinding!!.headTv.setTextProperty(headText, SessionManager.getGeneralConfig()!!.appFontColor)
        mBinding!!.text.setTextProperty(bodyText, SessionManager.getGeneralConfig()!!.appFontColor)
        mBinding!!.tryAgainBtn.setTextProperty(tryText,  SessionManager.getGeneralConfig()!!.primaryButtonTextColor)
        mBinding!!.tryAgainBtn.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.custom_btn, null),
            SessionManager.getGeneralConfig()!!.primaryButtonBackgroundColor, 4,
            SessionManager.getGeneralConfig()!!.primaryButtonBackgroundColor, 0f, null,true,radius
        )
        mBinding!!.toolbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        mBinding!!.toolbar.toolbarTxt.text = mTitle
        setToolBarTittle(mTitle)
        setToolBarUi()
        // The adapter is checked on every tap, so the user can turn NFC on in system settings,
        // come back and tap again to proceed.
        mBinding!!.tryAgainBtn.setOnClickListener {
            val manager = getSystemService(Context.NFC_SERVICE) as NfcManager
            val adapter = manager.defaultAdapter
            if (adapter != null && adapter.isEnabled) {
                moveToNfActivity()
            } else {
                Toast.makeText(this@NoNfcActivity, headText, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Returns whatever data the scan screen sent back, always with result code 1 whatever the
     * request or result code, then closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(1, data)
        finish()

    }

    fun setToolBarUi() {
        initToolbar(mBinding!!.toolbar.toolbar)
    }

    fun setToolBarTittle(tittle: String?) {
        mBinding!!.toolbar.toolbarTxt.text = tittle
    }
    /**
     * Repackages the same keys that getBundle reads, plus a "check" marker naming this screen, so
     * the scan screen receives the step data unchanged.
     */
    private fun moveToNfActivity() {
        val intent = Intent(this@NoNfcActivity, NFCScanActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("step_config_id", mStepId)
        bundle.putParcelable("versionb_list", mVersion)
        bundle.putString("version_type", mType)
        bundle.putString("check","NoNfcActivity")
        intent.putExtras(bundle)
        startActivityForResult(intent, 2)
    }

    companion object

    {
        var version : String = "version"
    }

}
