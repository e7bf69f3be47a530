/*
 * Starts the whole app in AppHarness on the stub backend with different stored or server state,
 * and checks which screen Splash hands over to. The optional lambda given to AppHarness sets the
 * stored user or the stub's versions for that run, and use closes the harness at the end.
 */
package com.torlarel.wallet.ui

import android.widget.TextView
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.forceupdate.ForceUpdateFragment
import com.torlarel.wallet.ui.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W1, W2: the app starts on Splash, which asks the backend whether this version must update and
 * then goes on by what it holds of the user.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstLaunchReachesOnboardingAndItsWayIn() {
        AppHarness().use { app ->
            app.awaitScreen<OnboardingFragment>()
            // The version check sends the app's own version, 1.0.0, as currentVersion; single
            // fails if Splash asked more than once.
            assertEquals("1.0.0", app.server.calls().single { it.path == "v3.0/application/version" }.field("currentVersion"))
            app.click(R.id.signInButton)
            app.waitUntil(what = "sign in") { app.destinationId == R.id.signInFragment }
        }
    }

    @Test
    fun storedUserReachesWelcome() {
        // With a stored user that has a phone number, Splash goes to Welcome instead of
        // Onboarding.
        AppHarness { preferences.setUser(User(gsmNumber = "5321234567", name = "Ayşe")) }.use { app ->
            app.awaitScreen<WelcomeFragment>()
        }
    }

    @Test
    fun versionOlderThanTheMinimumMustUpdate() {
        // Against a minimum of 2.0.0, the app's 1.0.0 is too old, so Splash stops at the update
        // screen.
        AppHarness { server.versions.currentVersion = "2.1.0"; server.versions.minimumVersion = "2.0.0" }.use { app ->
            app.awaitScreen<ForceUpdateFragment>()
            app.click(R.id.updateButton)
            // After the update button is tapped, the screen still shows its description.
            assertEquals("Uygulamanın yeni sürümünü yüklemeniz gerekiyor.", app.view<TextView>(R.id.descTextView).text.toString())
        }
    }
}
