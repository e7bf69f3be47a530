package com.meltenia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltenia.screens.kyc.view.KYCStepsFragment
import com.meltenia.widget.AmaniButton
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment
import datamanager.model.config.Version
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** K1-K14: the identity-verification SDK's jobs, started as the host app starts it. */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest {

    private fun KycSdkHarness.stepTexts(): List<String> {
        val list = (screen as? KYCStepsFragment ?: return emptyList()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<AmaniButton>(R.id.kyc_button).text.toString() }
    }

    /** K1: the SDK signs in with the host's account and takes the company's branding and steps. */
    @Test
    fun k1SignsInAndLoadsTheCompanysConfig() {
        KycSdkHarness("10000000146").use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            val login = kyc.server.calls().first { it.path == "api/v1/user/login/" }
            assertEquals(kyc.server.email, login.field("email"))
            assertEquals("Kimlik doğrulama", kyc.view<TextView>(R.id.toolbar_txt).text.toString())
        }
    }

    /** K2: a known national ID finds its customer; the list shows each step by its status. */
    @Test
    fun k2LooksUpTheCustomerAndListsTheStepsByStatus() {
        KycSdkHarness("10000000078", before = { server.customer(nationalId).rule(2).status = "PENDING_REVIEW" }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.waitUntil { kyc.stepTexts().size == 5 }
            assertEquals(
                listOf("identification", "selfie (inceleniyor)", "proof of address", "signature", "physical contract"),
                kyc.stepTexts(),
            )
            assertTrue(kyc.server.calls().any { it.path == "api/v1/customers/" && it.field("id_card_number") == "10000000078" })
        }
    }

    /** K3: identification offers the company's document types; the chosen one opens its capture. */
    @Test
    fun k3ChoosesADocumentType() {
        KycSdkHarness("10000000214", before = { devicePermissions() }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("identification")
            kyc.awaitScreen<SelectDocumentTypeFragment>()
            kyc.choose(R.id.recyclerView, R.id.document_button, "Pasaport")
            val capture = kyc.awaitScreen<DocumentCaptureFrag>()
            assertEquals("XXX_PA_0", capture.requireArguments().getParcelable<Version>("versionb_list")!!.type)
            assertEquals("Pasaport", kyc.view<TextView>(R.id.toolbar_txt).text.toString())
        }
    }

    /**
     * K4: front and back of the ID card are framed, cropped and confirmed; a device without NFC
     * uploads both with its device data and location, and the step goes to review.
     */
    @Test
    fun k4CapturesAndUploadsBothSidesOfTheIdCard() {
        KycSdkHarness("10000000382", before = { devicePermissions(); noNfc(); location(41.0082, 28.9784) }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("identification")
            kyc.awaitScreen<SelectDocumentTypeFragment>()
            kyc.choose(R.id.recyclerView, R.id.document_button, "Kimlik kartı")
            for (side in 1..2) {
                kyc.awaitScreen<DocumentCaptureFrag>()
                kyc.capture()
                kyc.awaitScreen<AddressDocumentPreview>()
                kyc.click(R.id.uploadBtn)
                kyc.awaitScreen<PreviewFragment>()
                kyc.click(R.id.confirm_button)
            }
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(1).status == "PENDING_REVIEW" }
            val upload = kyc.server.calls().last { it.path == "api/v1/recognition/upload/" }
            assertEquals("ID", upload.part("type"))
            assertEquals(2, upload.parts["files[]"]!!.size)
            assertEquals("41.0082", JSONObject(upload.part("location")!!).getString("latitude"))
            assertEquals("android", JSONObject(upload.part("device_data")!!).getString("os"))
            assertEquals("[]", upload.part("corners[]"))
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.waitUntil { kyc.stepTexts().firstOrNull() == "identification (inceleniyor)" }
        }
    }
}
