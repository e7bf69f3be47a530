package com.torlarel.wallet

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.database.MatrixCursor
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import android.provider.ContactsContract
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.SupportMapFragment
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torlarel.stub.WalletState
import com.torlarel.stub.WalletStubServer
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.di.NetworkModule
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.custom.CustomMaterialButton
import com.torlarel.wallet.ui.custom.PasswordEditText
import com.torlarel.wallet.ui.main.MainActivity
import java.io.Closeable
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver

/**
 * Starts the app as a user does: TorlarelApp, then MainActivity launched under Robolectric, with
 * the app's base URL on the stub backend. [before] runs first, to set up what the app finds when it
 * starts: the backend's state, the stored user, ...
 */
class AppHarness(launchIntent: Intent? = null, before: AppHarness.() -> Unit = {}) : Closeable {

    val server: WalletStubServer = WalletStubServer.start(0)

    val preferences: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private var controller: ActivityController<MainActivity>

    val activity: MainActivity
        get() = controller.get()

    init {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        before()
        controller = Robolectric.buildActivity(MainActivity::class.java, launchIntent).setup()
        idle()
    }

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** The destination on top of the navigation stack. */
    val destinationId: Int?
        get() = navHost.navController.currentDestination?.id

    /** The screen on top: the shown fragment, or the dialog fragment above it. */
    val screen: Fragment?
        get() = navHost.childFragmentManager.fragments.lastOrNull()

    /** Runs what the main thread has queued. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lets the app run (its network calls on their own threads, their results on the main thread)
     * until [done] holds; fails after [timeoutMs].
     */
    fun waitUntil(timeoutMs: Long = 30_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what (on ${screen?.javaClass?.simpleName})" }
            Thread.sleep(20)
        }
    }

    /** Waits for a screen of type [T] and returns it. */
    inline fun <reified T : Fragment> awaitScreen(timeoutMs: Long = 30_000): T {
        waitUntil(timeoutMs, T::class.java.simpleName) { screen is T && screen!!.view != null }
        return screen as T
    }

    fun <V : View> view(id: Int): V = screen!!.requireView().findViewById<V>(id)
        ?: activity.findViewById(id) ?: error("No view ${activity.resources.getResourceEntryName(id)} on ${screen?.javaClass?.simpleName}")

    /** Taps the view [id] as a finger does ([tap]). */
    fun click(id: Int) = tap(view(id))

    /**
     * Taps [target] as a finger does ([tap]) and runs what the tap started; as a user, it first
     * waits while the loading overlay covers the screen.
     */
    fun tap(target: View) {
        waitUntil(what = "the loading overlay to lift") { activity.findViewById<View>(R.id.progressLayout)?.isShown != true }
        tap(target) { advance(FRAME_MS) }
    }

    /**
     * A customer the backend knows, stored on this device as its returning user, on a device the
     * backend knows (no OTP), with a TRY account of 1000.00 and a card; the home tutorial is
     * already seen unless [tutorialSeen] is false. Call it in [before].
     */
    fun returningCustomer(knownDevice: Boolean = true, tutorialSeen: Boolean = true): WalletState.Customer {
        val customer = server.state.addCustomer("5321234567", "ayse@example.com", PASSWORD, "Ayşe", "Yılmaz")
        if (knownDevice) customer.knownDevices += DEVICE_ID
        server.state.issueCard(server.state.openAccount(customer, "TRY", "TL Hesabım", BigDecimal("1000.00")), "PREPAIDCARD")
        preferences.setUser(
            User(gsmNumber = customer.gsmNumber, email = customer.email, name = customer.name, showedWhatIsNewsTutorial = tutorialSeen)
        )
        preferences.edit().putString("deviceId", DEVICE_ID).apply()
        return customer
    }

    /** Closes the rating that the app asks for after the first successful payment ("Cancel"), as a user does. */
    fun closeRating() {
        waitUntil(what = "the rating") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** Types [password] into the six-digit field of the screen on top (Welcome, sign-in ...). */
    fun enterDigits(password: String, fieldId: Int = R.id.passwordEditText) {
        view<PasswordEditText>(fieldId).text = password
        idle()
    }

    /** Types the returning customer's password on Welcome, for what follows it (home, a sheet over it, ...). */
    fun enterPassword() {
        awaitScreen<WelcomeFragment>()
        enterDigits(PASSWORD)
    }

    /** Signs the returning customer in on Welcome and waits for home (W4). */
    fun signIn(): AccountsFragment {
        enterPassword()
        return awaitScreen()
    }

    /** The texts of the shown TextViews under [root] (the screen on top by default), in layout order. */
    fun texts(root: View = screen!!.requireView()): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** Taps the shown view that reads [text] (or the clickable view holding it) on the screen on top. */
    fun clickText(text: String, root: View = screen!!.requireView()) {
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        tap(find(root) ?: error("No \"$text\" on ${screen?.javaClass?.simpleName}: ${texts(root)}"))
    }

    /** Taps the button inside a CustomMaterialButton (its own click listener is on that button). */
    fun press(id: Int) = tap(view<CustomMaterialButton>(id).findViewById<View>(R.id.button))

    /**
     * Types [text] key by key into the field [id]: an EditText, or the edit text of a
     * MaskedTextInputLayout (a masked field sees each key as typed). What the field held is cleared.
     */
    fun type(id: Int, text: String) {
        val field = view<View>(id).let { (it as? MaskedTextInputLayout)?.editText ?: it as EditText }
        field.setText("")
        for (key in text) {
            field.setSelection(field.length())
            field.text.insert(field.selectionStart, key.toString())
        }
        idle()
    }

    /** The text a TextView [id] shows. */
    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Taps the link (the clickable span) in the TextView [id]. */
    fun clickLink(id: Int) {
        val textView = view<TextView>(id)
        (textView.text as Spanned).getSpans(0, textView.text.length, ClickableSpan::class.java).single().onClick(textView)
        idle()
    }

    /** Presses the device's back button. */
    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Follows the app when it finishes MainActivity and starts it anew: runs the started one. */
    fun followRestart() {
        val intent = shadowOf(activity).nextStartedActivity
        check(intent?.component?.className == MainActivity::class.java.name) { "MainActivity was not started again" }
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    /** Pulls the SwipeRefreshLayout [id] down, as a user refreshes a screen. */
    fun pullToRefresh(id: Int) {
        val layout = view<SwipeRefreshLayout>(id)
        layout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
    }

    /** Closes the app and opens it again, as a user does; the backend and what the app stored stay. */
    fun restart() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** Lets [ms] pass on the main thread's clock, running the delayed work and animation frames due. */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Taps the bottom navigation tab [menuId] (R.id.otherNavigation, ...). */
    fun tab(menuId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = menuId
        idle()
    }

    /** The text of the message sliding in at the top. */
    fun message(): String =
        activity.findViewById<View>(R.id.slidingTopErrorView).findViewById<TextView>(R.id.messageTextView).text.toString()

    /** Waits until the sliding message on top shows [text], letting earlier messages time out. */
    fun awaitMessage(text: String) = waitUntil(what = "the message \"$text\"") {
        advance(250)
        message() == text
    }

    /**
     * Hands the scanner view (R.id.cameraPreview) of the screen on top what its decoder read, as
     * the decoder's thread does: no camera runs here.
     */
    fun scanned(result: Result) {
        val scanner = view<BarcodeView>(R.id.cameraPreview)
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(scanner) as Handler
        Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, null)).sendToTarget()
        idle()
    }

    /** Hands the running app a new intent (a link opened, a push tapped) as Android does. */
    fun newIntent(intent: Intent) {
        controller.newIntent(intent)
        idle()
    }

    /** The row at [position] of the list [recyclerId], scrolled to as a finger scrolls a list. */
    fun item(recyclerId: Int, position: Int): View {
        val list = view<RecyclerView>(recyclerId)
        waitUntil(what = "row $position of ${activity.resources.getResourceEntryName(recyclerId)}") {
            list.scrollToPosition(position)
            advance(FRAME_MS)
            list.findViewHolderForAdapterPosition(position) != null
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The texts of the TextViews [textId] in the rows of the list [recyclerId] (nested lists
     * included), top to bottom, the whole list laid out.
     */
    fun texts(recyclerId: Int, textId: Int): List<String> {
        val list = view<RecyclerView>(recyclerId)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.AT_MOST)
        )
        list.layout(0, 0, 1080, list.measuredHeight)
        val found = mutableListOf<String>()
        fun collect(v: View) {
            if (v.id == textId && v is TextView && v.visibility == View.VISIBLE) found += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) collect(list.getChildAt(i))
        list.requestLayout()
        advance(FRAME_MS)
        return found
    }

    /** Opens [uri] in the running app, as a tapped link or a push notification does. */
    fun openLink(uri: String) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        idle()
    }

    override fun close() {
        controller.pause().stop().destroy()
        server.close()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * The device's address book: a contacts provider holding [entries] (name to number), with
     * READ_CONTACTS granted. Call it in [before].
     */
    fun deviceContacts(vararg entries: Pair<String, String>) {
        val provider = object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
                MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER))
                    .apply { entries.forEach { addRow(arrayOf(it.first, it.second)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        }
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, provider)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Puts the device at [latitude], [longitude] (Android's GPS fix, which the HMS stand-in's fused
     * location reads) and allows the app the precise location. Call it in [before].
     */
    fun deviceAt(latitude: Double, longitude: Double) {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
        }
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    /**
     * The map of the map screen on top (BaseMapsFragment), as Map Kit hands it to the screen: the
     * HMS stand-in's, which a test drags and taps as a user's finger does.
     */
    fun map(): HuaweiMap {
        val fragment = { screen?.childFragmentManager?.findFragmentByTag("huaweimap") as SupportMapFragment? }
        waitUntil(what = "the map") { fragment() != null }
        var map: HuaweiMap? = null
        fragment()!!.getMapAsync { map = it }
        idle()
        return map!!
    }

    /**
     * Waits until the list under the map shows the places [names], in this order (a map screen asks
     * for places a second after the map moves), and fails with the shown list if it does not.
     */
    fun awaitPlaces(vararg names: String) {
        val shown = { texts(R.id.locationsRecyclerView, R.id.titleTextView) }
        runCatching { waitUntil(what = "the places") { advance(250); shown() == names.toList() } }
        assertEquals(names.toList(), shown())
    }

    /** The place the map screen's place sheet shows once it has settled, or null if it is not open. */
    fun shownPlace(): String? {
        val sheet = view<View>(R.id.storeInfoBottomSheetLayout)
        val behavior = BottomSheetBehavior.from(sheet)
        waitUntil(what = "the place sheet") { advance(100); behavior.state != BottomSheetBehavior.STATE_SETTLING }
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) return null
        return sheet.findViewById<TextView>(R.id.titleTextView).text.toString()
    }

    companion object {
        /** A frame's time on the main thread's clock: the window lays out and draws what changed. */
        const val FRAME_MS = 17L
        const val PREFERENCES = "TorlarelSharedPref"
        const val PASSWORD = "135790"
        const val DEVICE_ID = "robolectric-device"
    }
}

/**
 * Taps [target] as a finger does: brings it into view (its scrolling parents scroll to it), then
 * sends a touch down and up at its centre through the window on top there (the activity's, or a
 * dialog's over it), which hands them to the view on top: a covered, hidden, zero-size or disabled
 * control gets nothing. [frame] lets the windows lay out what changed, before the touch and between
 * its steps.
 */
fun tap(target: View, frame: () -> Unit) {
    frame()
    target.requestRectangleOnScreen(Rect(0, 0, target.width, target.height), true)
    frame()
    val window = windowOnTop(target)
    val at = IntArray(2).also { target.getLocationOnScreen(it) }
    val origin = IntArray(2).also { window.getLocationOnScreen(it) }
    val x = at[0] - origin[0] + target.width / 2f
    val y = at[1] - origin[1] + target.height / 2f
    val downTime = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        window.dispatchTouchEvent(event)
        event.recycle()
        frame()
    }
}

/**
 * The root of the window that a touch on [target] reaches: its own, unless a window that takes
 * touches (a dialog) lies above it.
 */
private fun windowOnTop(target: View): View {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    fun field(name: String) = global.getDeclaredField(name).apply { isAccessible = true }.get(instance) as List<*>
    val roots = field("mViews").toList()
    val params = field("mParams").toList()
    val passThrough = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    for (i in roots.indices.reversed()) {
        val root = roots[i] as View
        if (root === target.rootView) return root
        if (root.isShown && (params[i] as WindowManager.LayoutParams).flags and passThrough == 0) return root
    }
    return target.rootView
}
