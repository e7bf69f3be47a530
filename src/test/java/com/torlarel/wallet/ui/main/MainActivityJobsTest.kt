package com.torlarel.wallet.ui.main

import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.ui.auth.welcome.WelcomeFragment
import com.torlarel.wallet.ui.other.faq.FAQFragment
import com.torlarel.wallet.ui.other.settings.main.SettingsFragment
import com.torlarel.wallet.ui.transfers.create.internal.success.InternalTransferSuccessFragment
import euromsg.com.euromobileandroid.EuroMobileManager
import euromsg.com.euromobileandroid.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * MainActivity's jobs: links routed after sign-in (W49) and the rating after a payment (W50).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityJobsTest {

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.torlarel.example/deeplink/$path"))

    /**
     * W49: a tapped push that starts the app waits for sign-in; a link tapped outside the app,
     * which Android hands to MainActivity, goes via home.
     */
    @Test
    fun pushesAndLinksAreRoutedAfterSignIn() {
        val push = Intent(Intent.ACTION_MAIN).putExtra(EuroMobileManager.EXTRA_MESSAGE, Message("https://www.torlarel.example/deeplink/othersettings"))
        AppHarness(push) { returningCustomer() }.use { app ->
            app.awaitScreen<WelcomeFragment>()
            assertEquals("othersettings", app.preferences.getUser()?.deepLinkModel?.deepLink)
            app.enterDigits(AppHarness.PASSWORD)
            app.awaitScreen<SettingsFragment>()
            assertNull(app.preferences.getUser()?.deepLinkModel)

            val tapped = link("FAQ")
            val found = app.activity.packageManager.resolveActivity(tapped, 0)!!.activityInfo
            assertEquals(MainActivity::class.java.name, found.name)
            app.newIntent(tapped.setClassName(found.packageName, found.name))
            app.awaitScreen<FAQFragment>()
            assertNull(app.preferences.getUser()?.deepLinkModel)
        }
    }

    /**
     * W50: five stars after a payment open the app's store page (AppGallery's, on this HMS device),
     * and the app asks only once.
     */
    @Test
    fun fiveStarsAfterAPaymentOpenTheStoreOnce() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            // The last step of a payment: its success screen (here the own-accounts transfer's).
            val nav = app.activity.findNavController(R.id.navHostFragment)
            nav.navigate(R.id.internalTransferNavigation)
            nav.navigate(R.id.internalTransferSuccessFragment, bundleOf("transferredAmount" to "150,00 ₺"))
            val firstSuccess = app.awaitScreen<InternalTransferSuccessFragment>()
            val rating = ShadowAlertDialog.getLatestAlertDialog()
            rating.findViewById<RatingBar>(ly.count.android.sdk.R.id.ratingBar).rating = 5f
            app.idle()
            assertEquals(app.activity.getString(R.string.torlarel_huawei_store), shadowOf(app.activity).nextStartedActivity.dataString)

            nav.navigate(R.id.internalTransferSuccessFragment, bundleOf("transferredAmount" to "75,00 ₺"))
            app.waitUntil(what = "the second success screen") { app.screen !== firstSuccess && app.screen?.view != null }
            assertSame(rating, ShadowAlertDialog.getLatestAlertDialog())
        }
    }
}
