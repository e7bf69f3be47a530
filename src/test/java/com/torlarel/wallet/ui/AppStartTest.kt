package com.torlarel.wallet.ui

import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.data.models.User
import com.torlarel.wallet.data.prefs.setUser
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.forceupdate.ForceUpdateFragment
import com.torlarel.wallet.ui.onboarding.OnboardingFragment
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
    fun firstLaunchReachesOnboarding() {
        AppHarness().use { app ->
            app.awaitScreen<OnboardingFragment>()
            app.server.calls().single { it.path == "v3.0/application/version" }
        }
    }
}
