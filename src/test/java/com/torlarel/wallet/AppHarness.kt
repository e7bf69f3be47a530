package com.torlarel.wallet

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torlarel.stub.WalletState
import com.torlarel.stub.WalletStubServer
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

    /** Presses the device's back button. */
    fun pressBack() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** The text of the TextView (or EditText) [id] on the screen on top. */
    fun text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Clears the field [id] (an EditText, or a MaskedTextInputLayout's) and types [value] into it
     * key by key, at the cursor, as a keyboard does (masks format as they go).
     */
    fun type(id: Int, value: String) {
        val field = when (val v = view<View>(id)) {
            is MaskedTextInputLayout -> v.editText
            is EditText -> v
            else -> error("${v.javaClass.simpleName} takes no text")
        }
        field.setText("")
        for (key in value) {
            field.editableText.insert(field.selectionEnd.coerceAtLeast(0), key.toString())
        }
        idle()
    }

    /** The row at [position] of the list [recyclerId], laid out if the list has not been yet. */
    fun item(recyclerId: Int, position: Int): View {
        val list = view<RecyclerView>(recyclerId)
        waitUntil(what = "row $position of ${activity.resources.getResourceEntryName(recyclerId)}") {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST)
                )
                list.layout(0, 0, 1080, list.measuredHeight)
            }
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

    companion object {
        const val PREFERENCES = "TorlarelSharedPref"
        const val PASSWORD = "135790"
        const val DEVICE_ID = "robolectric-device"
    }
}
