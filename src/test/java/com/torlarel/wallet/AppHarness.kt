package com.torlarel.wallet

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.torlarel.stub.WalletState
import com.torlarel.stub.WalletStubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.di.NetworkModule
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.custom.PasswordEditText
import com.torlarel.wallet.ui.main.MainActivity
import java.io.Closeable
import java.math.BigDecimal
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver

/**
 * Starts the app as a user does: TorlarelApp, then MainActivity launched under Robolectric, with
 * the app's base URL on the stub backend. [before] runs first, to set up what the app finds when it
 * starts: the backend's state, the stored user, ...
 */
class AppHarness(before: AppHarness.() -> Unit = {}) : Closeable {

    val server: WalletStubServer = WalletStubServer.start(0)

    val preferences: SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val controller: ActivityController<MainActivity>

    val activity: MainActivity
        get() = controller.get()

    init {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        before()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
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
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what (on ${screen?.javaClass?.simpleName})" }
            Thread.sleep(20)
        }
    }

    /** Waits for a screen of type [T] and returns it. */
    inline fun <reified T : Fragment> awaitScreen(timeoutMs: Long = 10_000): T {
        waitUntil(timeoutMs, T::class.java.simpleName) { screen is T && screen!!.view != null }
        return screen as T
    }

    fun <V : View> view(id: Int): V = screen!!.requireView().findViewById<V>(id)
        ?: activity.findViewById(id) ?: error("No view ${activity.resources.getResourceEntryName(id)} on ${screen?.javaClass?.simpleName}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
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

    /** Types [password] into the six-digit field of the screen on top (Welcome, sign-in ...). */
    fun enterDigits(password: String, fieldId: Int = R.id.passwordEditText) {
        view<PasswordEditText>(fieldId).text = password
        idle()
    }

    /** Signs the returning customer in on Welcome and waits for home (W4). */
    fun signIn(): AccountsFragment {
        awaitScreen<WelcomeFragment>()
        enterDigits(PASSWORD)
        return awaitScreen()
    }

    /** Opens the bottom navigation tab [menuId] (R.id.transfersNavigation, ...). */
    fun openTab(menuId: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = menuId
        idle()
    }

    /** Types [text] into the MaskedTextInputLayout [id] of the screen on top. */
    fun type(id: Int, text: String) {
        view<MaskedTextInputLayout>(id).text = text
        idle()
    }

    /** Types [keys] one at a time at the end of the MaskedTextInputLayout [id], as a keyboard does. */
    fun typeKeys(id: Int, keys: String) {
        val editText = view<MaskedTextInputLayout>(id).editText
        for (key in keys) {
            editText.setSelection(editText.length())
            editText.text!!.insert(editText.length(), key.toString())
        }
        idle()
    }

    /** The texts shown under [root] (the screen on top), in layout order. */
    fun texts(root: View = screen!!.requireView()): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown text [text] on the screen on top, through its nearest clickable parent. */
    fun clickText(text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var target: View? = find(screen!!.requireView()) ?: error("No text \"$text\" on ${screen?.javaClass?.simpleName}: ${texts()}")
        while (target != null && !target.isClickable) target = target.parent as? View
        checkNotNull(target) { "\"$text\" is not clickable" }.performClick()
        idle()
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

    override fun close() {
        controller.pause().stop().destroy()
        server.close()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    companion object {
        const val PREFERENCES = "TorlarelSharedPref"
        const val PASSWORD = "135790"
        const val DEVICE_ID = "robolectric-device"
    }
}
