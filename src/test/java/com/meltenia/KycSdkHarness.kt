package com.meltenia

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltenia.base.callback.EventFire
import com.meltenia.base.util.Amani
import com.meltenia.base.util.AppPreferences
import com.meltenia.base.util.SessionManager
import com.meltenia.base.util.SingleLiveEvent
import com.meltenia.screens.digital_contract.view.DigitalContractFragment
import com.meltenia.screens.digital_contract.viewModel.DigitalContractVM
import com.meltenia.screens.personal_address_document.view.AddressDocumentMainFrag
import com.meltenia.screens.document_capture.view.PreviewFragment
import com.meltenia.screens.document_capture.view.CameraHelper
import com.meltenia.screens.kyc.view.KYCStepsActivity
import com.meltenia.widget.AmaniButton
import com.torlarel.stub.KycStubServer
import com.torlarel.wallet.AppHarness
import networkmanager.network.NetworkManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.shadows.ShadowSystemClock
import java.io.Closeable
import java.io.File
import java.time.Duration

/**
 * Starts the identity-verification SDK as a host app does: Amani.goToKycActivity from a host
 * activity, then KYCStepsActivity with the intent it started, on the KYC backend stand-in. The SDK
 * builds its HTTP client once per process, so one stand-in serves every test; tests tell their
 * customers apart by national ID.
 */
class KycSdkHarness(
    val nationalId: String,
    before: KycSdkHarness.() -> Unit = {},
) : Closeable {

    val server: KycStubServer = sharedServer

    val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** What KYCStepsActivity was started with; its result goes back to [host]. */
    val startIntent: Intent

    private val controller: ActivityController<KYCStepsActivity>

    val activity: KYCStepsActivity
        get() = controller.get()

    init {
        newProcess()
        before()
        Amani.getInstance().goToKycActivity(
            host, nationalId, server.email, server.password, "", "", "", false, "tr",
            "ayse@example.com", "5321234567", "Ayşe Yılmaz",
        )
        startIntent = shadowOf(host).nextStartedActivityForResult.intent
        controller = Robolectric.buildActivity(KYCStepsActivity::class.java, startIntent).setup()
        // CONNECTIVITY_ACTION is sticky: the system delivers the current state to a new receiver.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
    }

    /**
     * Runs what the main thread has queued, a bounded number of tasks at a time: the document
     * cropper redraws its frame from a task that posts itself again on every pass.
     */
    fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 2_000) looper.runOneTask()
    }

    fun waitUntil(timeoutMs: Long = 30_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what (on ${screen?.javaClass?.simpleName})" }
            Thread.sleep(20)
        }
    }

    /** The fragment in the SDK's container. */
    val screen: Fragment?
        get() = activity.currentFragment()

    inline fun <reified T : Fragment> awaitScreen(timeoutMs: Long = 30_000): T {
        waitUntil(timeoutMs, T::class.java.simpleName) { screen is T && screen!!.view != null }
        return screen as T
    }

    /** A view of the screen on top, else of the activity (its toolbar). */
    fun <V : View> view(id: Int): V = screen?.view?.findViewById(id) ?: activity.findViewById(id)
        ?: error("No view ${activity.resources.getResourceEntryName(id)} on ${screen?.javaClass?.simpleName}")

    /** Lets [ms] milliseconds of the main thread's clock pass (animations, layout). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The step button whose text starts with [title] on the step list. */
    fun tapStep(title: String) {
        val list = view<RecyclerView>(R.id.recyclerView)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<AmaniButton>(R.id.kyc_button) }
            .first { it.text.startsWith(title) }.let(::tap)
    }

    /** Taps the button of the shown list (document types, countries ...) that reads [text]. */
    fun choose(listId: Int, itemId: Int, text: String) {
        val list = view<RecyclerView>(listId)
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(itemId) }
            .first { it.text.toString() == text }.let(::tap)
    }

    fun click(id: Int) = tap(view(id))

    /**
     * Taps [target] as a finger does (the wallet harness's tap) and runs what the tap started;
     * a frame moves the clock on and runs the tasks due, a bounded number as in [idle].
     */
    fun tap(target: View) {
        com.torlarel.wallet.tap(target) { ShadowSystemClock.advanceBy(Duration.ofMillis(AppHarness.FRAME_MS)); idle() }
    }

    /** A photo as the camera writes it: a JPEG of [width] x [height]. */
    fun photo(width: Int = 1200, height: Int = 800): File {
        val file = File.createTempFile("capture", ".jpg", activity.cacheDir)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /**
     * The camera of the shown capture screen (the document cropper inside the ID capture screen,
     * the address or contract capture screens) hands [file] over, as CameraHelper does once the
     * picture is written.
     */
    fun capture(file: File = photo()) {
        val screens = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        val camera = screens.last { it is CameraHelper.ICallBackCamera && it.isResumed } as CameraHelper.ICallBackCamera
        camera.cameraCallBack(file)
        idle()
    }

    /** The user has let the SDK use the camera, storage and location. Call it in before. */
    fun devicePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /** A device without NFC hardware. Call it in before. */
    fun noNfc() = ShadowNfcAdapter.setNfcHardwareExists(false)

    /** The customer has done (uploaded) these steps before. Call it in before. */
    fun stepsDone(vararg ruleIds: Int) {
        for (id in ruleIds) server.customer(nationalId).rule(id).status = "PENDING_REVIEW"
    }

    /** The device has no network. Call it in before. */
    fun offline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    /** A device with NFC, switched on or off in its settings. Call it in before. */
    fun nfc(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(on)
    }

    /** The network location provider knows where the device is. Call it in before. */
    fun location(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 20f
        })
    }

    /** Types [text] into the edit field [id] of the screen on top. */
    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    /** Taps the positive button of the alert dialog on top. */
    fun confirmDialog(): String {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog
        val message = shadowOf(dialog).message.toString()
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        return message
    }

    /** Whether this session (its login token) has called [path] on the backend. */
    fun called(path: String): Boolean =
        server.calls().any { it.path == path && it.header("Authorization") == "token " + SessionManager.getToken() }

    /** The last upload of this customer's documents. */
    val lastUpload: KycStubServer.Call
        get() = server.calls().last { it.path == "api/v1/recognition/upload/" && it.part("customer_id") == customer.id.toString() }

    /** The customer the backend keeps for this national ID. */
    val customer: KycStubServer.Customer
        get() = server.customers[nationalId] ?: error("No customer $nationalId on the KYC backend")

    override fun close() {
        if (!activity.isDestroyed) controller.pause().stop().destroy()
    }


    companion object {
        /**
         * What a new process of the host app starts with: the SDK's store and the ViewModel
         * factory are process-wide singletons that would otherwise still hold an earlier test's
         * Application; the MRZ retry count, the event listener, the customer info being edited
         * and the info-saved event are process-wide too.
         */
        fun newProcess() {
            for (holder in listOf(AppPreferences::class.java, ViewModelProvider.AndroidViewModelFactory::class.java)) {
                holder.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            }
            PreviewFragment.mConstant.maxAttempt = 0
            EventFire.listener = null
            AddressDocumentMainFrag.customerNewInfo = null
            DigitalContractFragment.customerNewInfo = null
            DigitalContractVM.mCustomerInfoUpdateSuccess = SingleLiveEvent()
        }

        val sharedServer: KycStubServer by lazy {
            KycStubServer.start(0).also { System.setProperty(NetworkManager.BASE_URL_PROPERTY, it.baseUrl()) }
        }
    }
}
