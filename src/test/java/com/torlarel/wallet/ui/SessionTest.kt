package com.torlarel.wallet.ui

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.data.network.Status
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.ui.custom.AlertBottomSheetFragment
import com.torlarel.wallet.ui.onboarding.OnboardingFragment
import com.torlarel.wallet.ui.other.main.OtherFragment
import com.torlarel.wallet.ui.other.main.OtherFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * W3: a signed-in session ends after three idle minutes (a warning, then back to Splash), and
 * the user can log out from the Other tab.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun idleSessionTimesOutAfterThreeMinutes() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            // Each request restarts the countdown: let home's last one start before the clock runs.
            app.waitUntil(what = "home's transactions") { app.server.calls().any { "/transactions/" in it.path } }
            app.advance(170_000)
            assertTrue(app.screen is AccountsFragment)
            app.advance(15_000)
            val warning = ShadowDialog.getShownDialogs().single()
            assertTrue(warning.isShowing)
            assertEquals(app.activity.getString(R.string.timeout_message), warning.findViewById<TextView>(android.R.id.message).text.toString())
            app.awaitScreen<WelcomeFragment>()
            assertEquals("Splash ran again", 2, app.server.calls().count { it.path == "v3.0/application/version" })
        }
    }

    @Test
    fun logOutFromOther() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            app.tab(R.id.otherNavigation)
            app.awaitScreen<OtherFragment>()
            // The Other tab stores the user it asks the backend for: that answer lands before the log out.
            val other = ViewModelProvider(app.screen!!)[OtherFragmentViewModel::class.java]
            app.waitUntil(what = "the user") { other.getUserResult.value?.status == Status.SUCCESS }
            app.click(R.id.logoutListItem)
            app.awaitScreen<AlertBottomSheetFragment>()
            app.click(R.id.positiveButton)
            assertTrue(app.activity.isFinishing)
            app.followRestart()
            app.awaitScreen<OnboardingFragment>()
            val user = app.preferences.getUser()!!
            assertNull(user.gsmNumber)
            assertTrue(user.showedWhatIsNewsTutorial)
        }
    }
}
