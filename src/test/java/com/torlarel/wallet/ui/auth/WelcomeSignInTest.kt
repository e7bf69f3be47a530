package com.torlarel.wallet.ui.auth

import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W4: a returning user types the password on Welcome and reaches home.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeSignInTest {

    @Test
    fun passwordOnAKnownDeviceReachesHome() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
        }
    }
}
