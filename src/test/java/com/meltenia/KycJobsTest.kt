/*
 * Drives the identity-verification SDK through each of its jobs under Robolectric, one test per
 * job, each with its own KycSdkHarness and national ID so that the customers on the shared server
 * stay apart. Each test sets up the device and the server customer in the harness's before block,
 * which runs after the per-process reset and before the SDK is started. It then waits for screens,
 * taps buttons and hands files to the camera callbacks. Finally it checks the server's recorded
 * calls and the status of the customer's rules, while `use` closes the harness and tears the SDK
 * activity down. Steps are found by their Turkish button titles, to which a status suffix in
 * parentheses may be appended.
 */
package com.meltenia

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltenia.screens.kyc.view.KYCStepsFragment
import com.meltenia.widget.AmaniButton
import com.meltenia.screens.digital_contract.view.ConfirmDCFragment
import com.meltenia.screens.digital_contract.view.DigitalContractFragment
import com.meltenia.screens.digital_signature.view.DigitalSignature
import com.meltenia.screens.document_capture.view.DocumentCaptureFrag
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.personal_address_document.view.AddressDocumentCaptureFrag
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag
import com.meltenia.screens.personal_address_document.view.AddressDocumentPreview
import com.meltenia.screens.personal_address_document.view.SelectOCPFragment
import com.meltenia.screens.selfie.SelfieCaptureFrag
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment
import datamanager.model.config.Version
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Environment
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.meltenia.base.callback.EventFire
import com.meltenia.base.util.SessionManager
import com.meltenia.screens.kyc.view.CongratulationFragment
import com.meltenia.screens.nfc.view.KeyStoreUtils
import com.meltenia.screens.nfc.view.NFCScanActivity
import com.meltenia.screens.nfc.view.NoNfcActivity
import com.meltenia.screens.physical_verification.view.PhysicalContractCameraFragment
import com.meltenia.screens.physical_verification.view.PhysicalVerification
import com.torlarel.stub.KycStubServer
import java.io.File
import java.util.Base64
import org.jmrtd.lds.icao.MRZInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowSensor

/** K1-K14: the identity-verification SDK's jobs, started as the host app starts it. */
@RunWith(RobolectricTestRunner::class)
class KycJobsTest {

    /**
     * Returns the step buttons' titles in list order, or an empty list while another screen is on
     * top, so it can be polled inside waitUntil without throwing; only the rows the RecyclerView
     * has laid out as children are read.
     */
    private fun KycSdkHarness.stepTexts(): List<String> {
        val list = (screen as? KYCStepsFragment ?: return emptyList()).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Each row's AmaniButton carries the step title, including any status suffix such as
        // "(inceleniyor)".
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<AmaniButton>(R.id.kyc_button).text.toString() }
    }

    /** K1: the SDK signs in with the host's account and takes the company's branding and steps. */
    @Test
    fun k1SignsInAndLoadsTheCompanysConfig() {
        // Reaching the step list requires the sign-in to have succeeded, so awaiting it is the
        // first check of this job.
        KycSdkHarness("10000000146").use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            // called() matches the path and also requires the Authorization header to equal "token
            // " plus the token SessionManager holds, so this proves the config request went out
            // with the login's token.
            assertTrue("the config asked for with the login's token", kyc.called("api/v1/companies/1/config/"))
            // The toolbar is not inside the fragment, so view() falls back to the activity to find
            // this title, which comes from the company config.
            assertEquals("Kimlik doğrulama", kyc.view<TextView>(R.id.toolbar_txt).text.toString())
        }
    }

    /** K2: a known national ID finds its customer; the list shows each step by its status. */
    @Test
    fun k2LooksUpTheCustomerAndListsTheStepsByStatus() {
        // before runs before the SDK starts, so when the SDK looks the customer up the server
        // already has rule 2 marked PENDING_REVIEW; rule 2 is the second step, Selfie.
        KycSdkHarness("10000000078", before = { server.customer(nationalId).rule(2).status = "PENDING_REVIEW" }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            // The list fills only after the config and customer answers arrive, so wait for all
            // five rows; an early read would see fewer.
            kyc.waitUntil { kyc.stepTexts().size == 5 }
            // Steps keep the config's order, and only the one under review gets the
            // "(inceleniyor)" suffix.
            assertEquals(
                listOf("Kimlik belgesi", "Selfie (inceleniyor)", "Adres belgesi", "İmza", "Islak imzalı sözleşme"),
                kyc.stepTexts(),
            )
            // The lookup posts the host's national ID in the id_card_number field of the customers
            // endpoint.
            assertTrue(kyc.server.calls().any { it.path == "api/v1/customers/" && it.field("id_card_number") == "10000000078" })
        }
    }

    /** K3: identification offers the company's document types; the chosen one opens its capture. */
    @Test
    fun k3ChoosesADocumentType() {
        // Permissions are granted before the SDK starts, as the capture screen opened below uses
        // the camera.
        KycSdkHarness("10000000214", before = { devicePermissions() }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            // tapStep matches by prefix, so it still finds the step if its title carries a status
            // suffix.
            kyc.tapStep("Kimlik belgesi")
            kyc.awaitScreen<SelectDocumentTypeFragment>()
            // choose matches the row text exactly, unlike tapStep.
            kyc.choose(R.id.recyclerView, R.id.document_button, "Pasaport")
            val capture = kyc.awaitScreen<DocumentCaptureFrag>()
            // The capture screen gets the chosen Version as a Parcelable argument under
            // "versionb_list"; its type is the version id from the company config.
            assertEquals("XXX_PA_0", capture.requireArguments().getParcelable<Version>("versionb_list")!!.type)
            // The toolbar title switches to the chosen document type.
            assertEquals("Pasaport", kyc.view<TextView>(R.id.toolbar_txt).text.toString())
        }
    }

    /**
     * K4: front and back of the ID card are framed, cropped and confirmed; a device without NFC
     * uploads both with its device data and location, and the step goes to review.
     */
    @Test
    fun k4CapturesAndUploadsBothSidesOfTheIdCard() {
        // noNfc sends the flow down the no-chip path so both photos are uploaded straight away;
        // location gives the network provider a last known fix, which the upload carries.
        KycSdkHarness("10000000382", before = { devicePermissions(); noNfc(); location(41.0082, 28.9784) }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Kimlik belgesi")
            kyc.awaitScreen<SelectDocumentTypeFragment>()
            kyc.choose(R.id.recyclerView, R.id.document_button, "Kimlik kartı")
            // Two passes, front side then back side, each through capture, crop screen and
            // confirmation.
            for (side in 1..2) {
                kyc.awaitScreen<DocumentCaptureFrag>()
                kyc.capture(kyc.photo(3000, 4000)) // as a phone's camera writes it
                // The crop screen comes first; its uploadBtn accepts the crop and leads to
                // PreviewFragment, where confirm_button accepts the side.
                kyc.awaitScreen<AddressDocumentPreview>()
                kyc.click(R.id.uploadBtn)
                kyc.awaitScreen<PreviewFragment>()
                kyc.click(R.id.confirm_button)
            }
            // The upload runs off the main thread; the server marks rule 1, the ID step,
            // PENDING_REVIEW when it arrives.
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(1).status == "PENDING_REVIEW" }
            // lastUpload is the newest upload call carrying this customer's id, so earlier tests'
            // uploads are ignored.
            val upload = kyc.lastUpload
            assertEquals("ID", upload.part("type"))
            // Both sides travel in one multipart request as two repeated files[] parts.
            assertEquals(2, upload.parts["files[]"]!!.size)
            for (file in upload.parts["files[]"]!!) {
                // Each file is a JPEG data URI; the MIME decoder is used because it also accepts
                // line breaks inside the base64 text.
                val jpeg = Base64.getMimeDecoder().decode(file.removePrefix("data:image/jpeg;base64,"))
                val crop = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
                // The 3000x4000 portrait photo comes back wider than tall, so the SDK cropped it
                // to a card-shaped frame.
                assertTrue("a landscape crop, not ${crop.width}x${crop.height}", crop.width > crop.height)
            }
            // The location part is JSON; its latitude is the fix set in before, written as a
            // string.
            assertEquals("41.0082", JSONObject(upload.part("location")!!).getString("latitude"))
            assertEquals("android", JSONObject(upload.part("device_data")!!).getString("os"))
            // No detected corners are sent: the corners[] part is an empty JSON array.
            assertEquals("[]", upload.part("corners[]"))
            // After the upload the flow returns to the step list.
            kyc.awaitScreen<KYCStepsFragment>()
            // The title gains its review suffix only once the list reloads the customer, so it is
            // polled.
            kyc.waitUntil { kyc.stepTexts().firstOrNull() == "Kimlik belgesi (inceleniyor)" }
        }
    }

    /**
     * K5: before the chip is read the server crops the passport photo and reads its MRZ; each
     * unreadable MRZ asks for another photo, and after the version's three tries the photo is
     * uploaded without the chip.
     */
    @Test
    fun k5RetriesAnUnreadableMrzUpToTheLimitThenUploadsWithoutTheChip() {
        // NFC hardware present and switched on, so the flow wants the chip; server.mrz = null
        // makes the server's autocrop answer carry no MRZ, so every read fails.
        KycSdkHarness("10000000450", before = { devicePermissions(); nfc(on = true); server.mrz = null }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Kimlik belgesi")
            kyc.choose(R.id.recyclerView, R.id.document_button, "Pasaport")
            // Three failed tries, each ending in the mrz_not_found dialog, whose positive button
            // returns to the capture screen.
            repeat(3) {
                kyc.awaitScreen<DocumentCaptureFrag>()
                kyc.capture()
                kyc.awaitScreen<PreviewFragment>()
                kyc.click(R.id.confirm_button)
                // The dialog appears only after the autocrop answer returns; ShadowAlertDialog
                // reports the most recently created dialog.
                kyc.waitUntil(what = "the MRZ read") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
                // confirmDialog returns the dialog's message and taps its positive button.
                assertEquals(kyc.activity.getString(R.string.mrz_not_found), kyc.confirmDialog())
            }
            // A fourth photo: it still goes to autocrop, as the count below shows, but no further
            // retry is offered and the photo is uploaded.
            kyc.awaitScreen<DocumentCaptureFrag>()
            kyc.capture()
            kyc.awaitScreen<PreviewFragment>()
            kyc.click(R.id.confirm_button)
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(1).status == "PENDING_REVIEW" }
            val customerId = kyc.customer.id.toString()
            // Four autocrop calls for this customer: the three failed tries plus the final one.
            assertEquals(4, kyc.server.calls().count { it.path == "api/v1/recognition/autocrop/" && it.part("customer_id") == customerId })
            val upload = kyc.lastUpload
            assertEquals("PA", upload.part("type"))
            // Without a chip read the upload has no nfc part.
            assertNull(upload.part("nfc"))
            // No activity was started for result, so the chip reader never opened.
            assertNull("no chip reader", shadowOf(kyc.activity).nextStartedActivityForResult)
        }
    }

    /**
     * K6: a readable MRZ leads to the chip reader with the BAC data; the chip's MRZ and face come
     * back to the flow, which uploads the photo with the chip data.
     */
    @Test
    fun k6ReadsTheChipAfterTheMrzAndUploadsItsData() {
        // KycStubServer.mrz builds the MRZ record the server will answer with; its "value" entry
        // holds the MRZ text, reused below for the chip's DG1 and the final check.
        val passport = KycStubServer.mrz("P", "U12345678", "850315", "F", "320101", "YILMAZ", "AYSE")
        // The server returns this MRZ from autocrop, so the first photo's read succeeds.
        KycSdkHarness("10000000518", before = { devicePermissions(); nfc(on = true); server.mrz = passport }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Kimlik belgesi")
            kyc.choose(R.id.recyclerView, R.id.document_button, "Pasaport")
            kyc.awaitScreen<DocumentCaptureFrag>()
            kyc.capture()
            kyc.awaitScreen<PreviewFragment>()
            kyc.click(R.id.confirm_button)
            // nextStartedActivityForResult removes the intent it returns, so the polling lambda
            // keeps the first one it sees.
            lateinit var started: ShadowActivity.IntentForResult
            kyc.waitUntil(what = "the chip reader") {
                shadowOf(kyc.activity).nextStartedActivityForResult?.also { started = it } != null
            }
            // The flow starts the chip reader for a result.
            assertEquals(NFCScanActivity::class.java.name, started.intent.component!!.className)
            // The document number, one of the BAC keys, was read from the photo's MRZ and kept in
            // SessionManager for the reader.
            assertEquals("U12345678", SessionManager.getMrzValue().mrzDocumentNumber)

            // Robolectric does not launch started activities by itself, so the reader is built
            // from the started intent, keeping its extras.
            val readerController = Robolectric.buildActivity(NFCScanActivity::class.java, started.intent).setup()
            // The reader instance is kept so its callbacks and views can be driven directly below.
            val reader = readerController.get()
            // The reader fetches the CSCA master lists and keeps their certificates for the chip check.
            val cscaFolder = reader.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
            // readKeystoreFromFile may throw until the master lists have been written, so
            // runCatching counts a throw as not yet.
            kyc.waitUntil(what = "the CSCA keystore") {
                runCatching { KeyStoreUtils().readKeystoreFromFile(cscaFolder) != null }.getOrDefault(false)
            }
            // The master list download went to the server.
            assertTrue(kyc.server.calls().any { it.path == "api/v1/masterlists/de/" })
            // A tag held to the phone that answers no chip commands: the BAC read fails and the
            // user may try again.
            readerController.newIntent(Intent().putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag()))
            // A failed read shows the exit button, which is the sign that the BAC attempt has
            // ended.
            kyc.waitUntil(what = "the failed read") { reader.findViewById<View>(R.id.exit_btn).visibility == View.VISIBLE }
            // Here continue_btn offers another try rather than leaving.
            kyc.tap(reader.findViewById<View>(R.id.continue_btn))

            // The chip (no NFC hardware here): its DG1 holds the printed MRZ, DG2 the face.
            val face = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.DKGRAY) }
            // Called directly, as a successful chip read would call it; MRZInfo needs the MRZ
            // joined into one line, so the newlines are removed.
            reader.onPassportRead(MRZInfo(passport["value"]!!.replace("\n", "")), face)
            // Runs what onPassportRead posted before the continue tap.
            kyc.idle()
            // After a successful read, continue_btn ends the reader with a result.
            kyc.tap(reader.findViewById<View>(R.id.continue_btn))
            assertTrue(reader.isFinishing)
            // The reader and the SDK activity were built separately, so the reader's result code
            // and intent are handed back to the SDK activity by hand.
            shadowOf(kyc.activity).receiveResult(started.intent, shadowOf(reader).resultCode, shadowOf(reader).resultIntent)
            kyc.idle()

            kyc.waitUntil(what = "the upload") { kyc.customer.rule(1).status == "PENDING_REVIEW" }
            val upload = kyc.lastUpload
            assertEquals("PA", upload.part("type"))
            // The nfc part is JSON carrying the chip's MRZ text and its face photo.
            val chip = JSONObject(upload.part("nfc")!!)
            assertEquals(passport["value"], chip.getString("mrz"))
            // 240 is the width of the face bitmap passed to onPassportRead.
            assertEquals(240, chip.getJSONObject("photo").getInt("width"))
        }
    }

    /** K7: the front camera takes the selfie, the user confirms it and it is uploaded. */
    @Test
    fun k7TakesAndUploadsASelfie() {
        // No device setup beyond permissions: the selfie uses no NFC or location.
        KycSdkHarness("10000000686", before = { devicePermissions() }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            // The selfie screen listens to an accelerometer; without one the shadow SensorManager
            // would have nothing to register against.
            val sensors = shadowOf(kyc.activity.getSystemService(SensorManager::class.java))
            sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
            kyc.tapStep("Selfie")
            kyc.awaitScreen<SelfieCaptureFrag>()
            // The screen registers its listener only after it starts, so the capture waits for it.
            kyc.waitUntil(what = "the orientation listener") { sensors.listeners.isNotEmpty() }
            // No file is handed over here: the capture button alone leads to the preview.
            kyc.click(R.id.btnCapture)
            kyc.awaitScreen<PreviewFragment>()
            // Leaving the selfie screen unregisters its orientation listener, so none remain.
            assertEquals(emptyList<Any>(), sensors.listeners)
            kyc.click(R.id.confirm_button)
            // Rule 2 is the selfie step.
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(2).status == "PENDING_REVIEW" }
            val upload = kyc.lastUpload
            assertEquals("SE", upload.part("type"))
            // A selfie is a single image.
            assertEquals(1, upload.parts["files[]"]!!.size)
        }
    }

    /** K8: the address is built from the country, city (found by search) and province lists and the typed lines. */
    @Test
    fun k8SavesTheAddressFromTheLookups() {
        // No before block: entering an address needs no device permissions.
        KycSdkHarness("10000000754").use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Adres belgesi")
            kyc.awaitScreen<AddressDocumentMainFrag>()
            // The city field shows its drop-down arrow only once its list has loaded.
            kyc.awaitDropDown(R.id.city_tv)
            kyc.click(R.id.city_tv)
            kyc.awaitScreen<SelectOCPFragment>()
            // The search keeps only rows that match; exactly one row must remain.
            kyc.type(R.id.search_edit_text, "izm") // İ, lower-cased on a Turkish phone, is still i
            assertEquals(1, kyc.view<RecyclerView>(R.id.options_list).childCount)
            // Choosing a city returns to the address screen and triggers the province list for it.
            kyc.choose(R.id.options_list, R.id.item_text, "İzmir")
            kyc.awaitScreen<AddressDocumentMainFrag>()
            // The province list loads for the chosen city before the field can be opened.
            kyc.awaitDropDown(R.id.province_tv)
            kyc.click(R.id.province_tv)
            kyc.awaitScreen<SelectOCPFragment>()
            kyc.choose(R.id.options_list, R.id.item_text, "Karşıyaka")
            kyc.awaitScreen<AddressDocumentMainFrag>()
            kyc.type(R.id.neighborhood_text, "Bostanlı Mah.")
            kyc.type(R.id.street_text, "Cemal Gürsel Cd.")
            kyc.type(R.id.exterior_door_text, "12")
            kyc.type(R.id.interior_door_text, "3")
            // continue_btn saves the address on the server, off the main thread.
            kyc.click(R.id.continue_btn)
            kyc.waitUntil(what = "the address") { kyc.customer.address != null }
            assertEquals("İzmir", kyc.customer.address["city"])
            assertEquals("Karşıyaka", kyc.customer.address["province"])
            // The address line joins neighborhood, street, "Dış Kapı:" with the exterior number
            // and "İç Kapı:" with the interior number, separated by spaces.
            assertEquals("Bostanlı Mah. Cemal Gürsel Cd. Dış Kapı: 12 İç Kapı: 3", kyc.customer.address["address"])
            kyc.awaitScreen<KYCStepsFragment>()

            // With the address saved, the neighborhood still has to be typed again.
            kyc.tapStep("Adres belgesi")
            kyc.awaitScreen<AddressDocumentMainFrag>()
            // The saved province is loaded back into its field from the server.
            kyc.waitUntil(what = "the saved province") { kyc.view<TextView>(R.id.province_tv).text.toString() == "Karşıyaka" }
            kyc.type(R.id.street_text, "Cemal Gürsel Cd.")
            kyc.type(R.id.exterior_door_text, "12")
            kyc.type(R.id.interior_door_text, "3")
            // With the neighborhood still empty the button stays disabled even though every other
            // field is filled.
            assertFalse(kyc.view<View>(R.id.continue_btn).isEnabled)
            kyc.type(R.id.neighborhood_text, "Bostanlı Mah.")
            // Typing the neighborhood is the one change that enables it.
            assertTrue(kyc.view<View>(R.id.continue_btn).isEnabled)
        }
    }

    /** K14: the host's listener receives the SDK's button presses and upload outcomes. */
    @Test
    fun k14HandsItsEventsToTheHost() {
        // Collected outside the harness, so the list can be read after the lambda.
        val events = mutableListOf<String>()
        KycSdkHarness("10000000822", before = { devicePermissions() }).use { kyc ->
            EventFire.listener = EventFire.EventListener { type, name, params -> events += "$type $name $params" }
            // The listener is set after the harness's newProcess cleared it, and before the first
            // press is handled.
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Selfie")
            kyc.awaitScreen<SelfieCaptureFrag>()
            kyc.click(R.id.btnCapture)
            kyc.awaitScreen<PreviewFragment>()
            kyc.click(R.id.confirm_button)
            kyc.waitUntil(what = "the upload event") { events.any { it.startsWith("Upload") } }
            // Each entry is "$type $name $params", with params printed as a list, or null when the
            // press had none; order and exact text are both checked.
            assertEquals(
                listOf(
                    "ButtonPressed XXX_SE_0 null",
                    "ButtonPressed TakePhoto [XXX_SE_0]",
                    "ButtonPressed XXX_SE_0 [FrontSide, Confirm]",
                    "Upload SE [OK, XXX_SE_0]",
                ),
                events,
            )
        }
    }

    /** K9: the proof of address is photographed from the address screen, cropped and uploaded. */
    @Test
    fun k9UploadsAPhotoOfTheProofOfAddress() {
        // Camera permission is needed for the address document photo.
        KycSdkHarness("10000000990", before = { devicePermissions() }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Adres belgesi")
            kyc.awaitScreen<AddressDocumentMainFrag>()
            // Waiting for the cities call lets the address screen finish loading before the camera
            // button is pressed.
            kyc.waitUntil(what = "the cities") { kyc.called("api/v1/countries/90/cities/") }
            kyc.click(R.id.camera_bttn)
            kyc.awaitScreen<AddressDocumentCaptureFrag>()
            // A 900x1200 portrait photo of the document.
            kyc.capture(kyc.photo(900, 1200))
            kyc.awaitScreen<AddressDocumentPreview>()
            kyc.click(R.id.uploadBtn)
            // Rule 3 is the address step.
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(3).status == "PENDING_REVIEW" }
            val upload = kyc.lastUpload
            assertEquals("UB", upload.part("type"))
            // single() also fails unless exactly one file was sent.
            assertTrue(upload.parts["files[]"]!!.single().startsWith("data:image/jpeg;base64,"))
            kyc.awaitScreen<KYCStepsFragment>()
        }
    }

    /** K10: the occupation is saved, the customer's contract is shown and accepted. */
    @Test
    fun k10AcceptsTheDigitalContract() {
        // The customer has no occupation yet, so it has to be typed.
        KycSdkHarness("10000001058").use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("İmza")
            kyc.awaitScreen<DigitalContractFragment>()
            // continue_btn stays disabled until an occupation is entered.
            assertFalse(kyc.view<View>(R.id.continue_btn).isEnabled)
            kyc.type(R.id.occupation_tv, "Mühendis")
            kyc.click(R.id.continue_btn)
            kyc.awaitScreen<ConfirmDCFragment>()
            // The occupation is saved on the server while the contract screen opens, so it is
            // polled.
            kyc.waitUntil(what = "the occupation") { kyc.customer.occupation == "Mühendis" }
            val contract = kyc.view<WebView>(R.id.web_view)
            kyc.waitUntil(what = "the contract") { shadowOf(contract).lastLoadedUrl != null }
            // The contract URL is the server's base URL plus a PDF name built from 1 and the
            // customer's id.
            assertEquals(kyc.server.baseUrl() + "documents/digital-contract-1-${kyc.customer.id}.pdf", shadowOf(contract).lastLoadedUrl)
            // It stays disabled on the contract screen until the check box is ticked.
            assertFalse(kyc.view<View>(R.id.continue_btn).isEnabled)
            kyc.click(R.id.check_box)
            kyc.click(R.id.continue_btn)
            kyc.awaitScreen<DigitalSignature>()
        }
    }

    /** K11: two signatures are drawn, one after the other, and uploaded together. */
    @Test
    fun k11DrawsAndUploadsTwoSignatures() {
        // The occupation is already on the server, so the field is filled in and continue works
        // without typing.
        KycSdkHarness("10000001126", before = { server.customer(nationalId).occupation = "Öğretmen" }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("İmza")
            kyc.awaitScreen<DigitalContractFragment>()
            // The saved occupation arrives after the screen opens, so the field is polled.
            kyc.waitUntil(what = "the saved occupation") { kyc.view<TextView>(R.id.occupation_tv).text.toString() == "Öğretmen" }
            kyc.click(R.id.continue_btn)
            kyc.awaitScreen<ConfirmDCFragment>()
            kyc.click(R.id.check_box)
            kyc.click(R.id.continue_btn)
            kyc.awaitScreen<DigitalSignature>()
            val hint = kyc.view<View>(R.id.animation_signature)
            // The signing hint hides after an animation; each poll moves the main looper's clock
            // 100 ms, which idle alone does not do.
            kyc.waitUntil(what = "the signing hint") { kyc.advance(100); hint.visibility == View.GONE }
            // Two strokes, the second 40 px lower; each confirm accepts one signature and clears
            // the way for the next.
            repeat(2) { signature ->
                kyc.sign(signature * 40f)
                // A drawn stroke enables the confirm button.
                assertTrue(kyc.view<View>(R.id.confirmButton).isEnabled)
                kyc.click(R.id.confirmButton)
            }
            // Rule 4 is the signature step; both signatures arrive in one upload.
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(4).status == "PENDING_REVIEW" }
            val upload = kyc.lastUpload
            assertEquals("SG", upload.part("type"))
            assertEquals(2, upload.parts["files[]"]!!.size)
            kyc.awaitScreen<KYCStepsFragment>()
        }
    }

    /** Waits until the picker field [id] shows its drop-down arrow: its list has come. */
    private fun KycSdkHarness.awaitDropDown(id: Int) =
        waitUntil(what = "the list of ${activity.resources.getResourceEntryName(id)}") { view<TextView>(id).compoundDrawables[2] != null }

    /** Draws a stroke with the finger on the signature pad, [offset] px lower each time. */
    private fun KycSdkHarness.sign(offset: Float) {
        // The drawing pad is the first child of the canvas container.
        val pad = view<ViewGroup>(R.id.canvasLL).getChildAt(0)
        // Event times start at the current uptime so the stroke spans 30 ms.
        val time = SystemClock.uptimeMillis()
        // Down, two moves and up form one continuous stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, 60f + offset, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 120f, 20f + offset, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, 220f, 90f + offset, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 220f, 90f + offset, 0))
        // Runs what the stroke posted before the confirm button is checked.
        idle()
    }

    /**
     * K12: once the other steps are done, the physical contract is opened, then its signed copy is
     * chosen as a PDF and uploaded.
     */
    @Test
    fun k12OpensThePhysicalContractAndUploadsTheSignedPdf() {
        // Rules 1 to 4 are already under review, so the physical contract step is open.
        KycSdkHarness("10000001294", before = { devicePermissions(); stepsDone(1, 2, 3, 4) }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Islak imzalı sözleşme")
            kyc.awaitScreen<PhysicalVerification>()
            kyc.click(R.id.download_contract_btn)
            // peekNextStartedActivity leaves the intent in place; nextStartedActivity below takes
            // it.
            kyc.waitUntil(what = "the contract") { shadowOf(kyc.activity).peekNextStartedActivity() != null }
            val opened = shadowOf(kyc.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // Only the end of the view URI is checked: the encoded PDF URL after "url=".
            assertTrue(opened.dataString!!.endsWith("url=" + Uri.encode(kyc.server.baseUrl() + "documents/physical-contract-1-${kyc.customer.id}.pdf")))

            kyc.click(R.id.upload_contract_btn)
            kyc.awaitScreen<PhysicalContractCameraFragment>()
            kyc.click(R.id.uploadPdf)
            // The picker is started as soon as uploadPdf is tapped, so it is read without waiting.
            val picker = shadowOf(kyc.activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            // A small PDF in the cache, handed back as a file URI as a document picker would.
            val signed = File(kyc.activity.cacheDir, "signed-contract.pdf").apply { writeBytes("%PDF-1.4 signed".toByteArray()) }
            // The picker's result goes to the SDK activity, which passes it to the capture screen.
            shadowOf(kyc.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(signed)))
            kyc.idle()

            // Rule 5 is the physical contract step.
            kyc.waitUntil(what = "the upload") { kyc.customer.rule(5).status == "PENDING_REVIEW" }
            val upload = kyc.lastUpload
            assertEquals("PC", upload.part("type"))
            val pdf = upload.parts["files[]"]!!.single()
            // The decoded PDF bytes match the file that was picked.
            assertEquals("%PDF-1.4 signed", String(Base64.getMimeDecoder().decode(pdf.removePrefix("data:application/pdf;base64,"))))
        }
    }

    /** K13: with every step done the flow congratulates and reports success to the host. */
    @Test
    fun k13FinishesAndReportsTheOutcomeToTheHost() {
        // All five rules are under review, so the flow goes straight to the congratulation screen.
        KycSdkHarness("10000001362", before = { stepsDone(1, 2, 3, 4, 5) }).use { kyc ->
            kyc.awaitScreen<CongratulationFragment>()
            kyc.click(R.id.continue_btn)
            // continue_btn ends the SDK activity.
            assertTrue(kyc.activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(kyc.activity).resultCode)
            val result = shadowOf(kyc.activity).resultIntent
            assertTrue(result.getBooleanExtra("ON_SUCCESS", false))
            // The customer id travels to the host as an Int extra.
            assertEquals(kyc.customer.id, result.getIntExtra("CUSTOMER_DETAIL", 0))
        }
    }

    /** K13: offline, the flow ends at once with a network error and asks the backend nothing. */
    @Test
    fun k13OfflineEndsWithANetworkError() {
        // With no active network, the sticky connectivity broadcast sent by the harness makes the
        // SDK see it offline at once.
        KycSdkHarness("10000001430", before = { offline() }).use { kyc ->
            assertTrue(kyc.activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(kyc.activity).resultCode)
            assertTrue(shadowOf(kyc.activity).resultIntent.getBooleanExtra("ON_NETWORK_ERROR", false))
            // No customer lookup reached the server, so it holds no record for this ID.
            assertNull(kyc.server.customers["10000001430"])
        }
    }

    /** K13: with NFC switched off the no-NFC screen asks for it, then goes on to the chip reader. */
    @Test
    fun k13NfcSwitchedOffLeadsToTheNoNfcScreen() {
        // NFC hardware is present but switched off.
        KycSdkHarness("10000001508", before = { devicePermissions(); nfc(on = false) }).use { kyc ->
            kyc.awaitScreen<KYCStepsFragment>()
            kyc.tapStep("Kimlik belgesi")
            kyc.choose(R.id.recyclerView, R.id.document_button, "Pasaport")
            kyc.awaitScreen<DocumentCaptureFrag>()
            kyc.capture()
            kyc.awaitScreen<PreviewFragment>()
            kyc.click(R.id.confirm_button)
            // Read without waiting: the no-NFC screen has been started by the time the confirm
            // tap's tasks have run.
            val started = shadowOf(kyc.activity).nextStartedActivityForResult
            assertEquals(NoNfcActivity::class.java.name, started.intent.component!!.className)

            // Built from the started intent so it keeps the flow's extras.
            val noNfc = Robolectric.buildActivity(NoNfcActivity::class.java, started.intent).setup().get()
            // With NFC still off, try again starts nothing.
            kyc.tap(noNfc.findViewById<View>(R.id.try_again_btn))
            assertNull("NFC still off", shadowOf(noNfc).nextStartedActivityForResult)
            // Switches the adapter on, as the user would in the settings.
            kyc.nfc(on = true)
            kyc.tap(noNfc.findViewById<View>(R.id.try_again_btn))
            val reader = shadowOf(noNfc).nextStartedActivityForResult.intent
            assertEquals(NFCScanActivity::class.java.name, reader.component!!.className)
            // The reader receives the document's version type and the step's config id as extras.
            assertEquals("PA", reader.getStringExtra("version_type"))
            assertEquals(1, reader.getIntExtra("step_config_id", 0))
        }
    }
}
