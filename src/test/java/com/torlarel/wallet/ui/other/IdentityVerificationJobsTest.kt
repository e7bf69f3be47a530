package com.torlarel.wallet.ui.other

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.meltenia.KycSdkHarness
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.core.TorlarelApp
import com.torlarel.wallet.data.models.CMakeEnum
import com.torlarel.wallet.ui.other.main.OtherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** W42: identity verification (the KYC SDK) started from the wallet, and its result back. */
@RunWith(RobolectricTestRunner::class)
class IdentityVerificationJobsTest {

    /**
     * W42: an adult customer with steps missing opens the SDK from the Other tab's KYC box; the
     * SDK gets the customer's national ID and contact; its success comes back to the wallet.
     */
    @Test
    fun w42StartsTheSdkFromTheKycBoxAndTakesItsResult() {
        KycSdkHarness.newProcess()
        val kyc = KycSdkHarness.sharedServer
        // The KYC backend knows the account the app is built with (its native key library).
        val app = RuntimeEnvironment.getApplication() as TorlarelApp
        val (email, password) = kyc.email to kyc.password
        kyc.email = app.getApiKey(CMakeEnum.AMANI_EMAIL_PROD.key)
        kyc.password = app.getApiKey(CMakeEnum.AMANI_PASSWORD_PROD.key)
        // The customer has uploaded every document already.
        kyc.customer(TCKN).rules.forEach { it.status = "PENDING_REVIEW" }
        try {
            AppHarness {
                returningCustomer().apply {
                    tcIdentificationNumber = TCKN
                    birthDate = "1990-05-17"
                    kycStatus = "TCKN_VERIFIED"
                    kycProcessStatus = "FIRST_DOC_UPLOADED"
                }
            }.use { wallet ->
                wallet.signIn()
                wallet.click(R.id.otherNavigation)
                wallet.awaitScreen<OtherFragment>()
                wallet.waitUntil(what = "the KYC box") { wallet.view<View>(R.id.guideInfoCardView).visibility == View.VISIBLE }
                wallet.click(R.id.buttonView)

                val started = shadowOf(wallet.activity).nextStartedActivityForResult
                assertEquals(101, started.requestCode)
                assertEquals(KYCStepsActivity::class.java.name, started.intent.component!!.className)
                assertEquals(TCKN, started.intent.getStringExtra("id"))
                assertEquals("ayse@example.com", started.intent.getStringExtra("userEmail"))
                assertEquals("Ayşe Yılmaz", started.intent.getStringExtra("fullName"))

                val sdk = Robolectric.buildActivity(KYCStepsActivity::class.java, started.intent).setup()
                // CONNECTIVITY_ACTION is sticky: the system delivers the current state to a new receiver.
                app.sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                wallet.waitUntil(what = "the SDK's end") { sdk.get().currentFragment() is CongratulationFragment && sdk.get().currentFragment()!!.view != null }
                wallet.tap(sdk.get().findViewById<View>(com.meltenia.R.id.continue_btn))
                assertEquals(Activity.RESULT_OK, shadowOf(sdk.get()).resultCode)
                shadowOf(wallet.activity).receiveResult(started.intent, shadowOf(sdk.get()).resultCode, shadowOf(sdk.get()).resultIntent)
                wallet.idle()
                assertTrue(ShadowLog.getLogsForTag("TAG_AMANI").any { it.msg == "onActivityResult: verificationCompleted" })
                sdk.pause().stop().destroy()
            }
        } finally {
            kyc.email = email
            kyc.password = password
        }
    }

    companion object {
        const val TCKN = "10000001644"
    }
}
