package com.torlarel.wallet.ui.campaigns

import android.view.View
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.campaigns.details.CampaignDetailsFragment
import com.torlarel.wallet.ui.campaigns.main.AllCampaignsFragment
import com.torlarel.wallet.ui.custom.HeaderView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** W38: the campaigns on air and one campaign's details, opened from a link or from the list. */
@RunWith(RobolectricTestRunner::class)
class CampaignJobsTest {

    /**
     * A campaign link opened while the app is on home shows that campaign (ending in 2 days);
     * from home, the list holds the campaigns on air (not the ended one), a refresh with none for
     * Android shows the empty state, and another refresh brings them back to open one.
     */
    @Test
    fun campaignsListAndDetailsAlsoByDeepLink() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            app.openLink("https://torlarel.example/deeplink/campaigns?campaignId=101")
            app.awaitScreen<CampaignDetailsFragment>()
            app.waitUntil(what = "campaign 101") { app.view<HeaderView>(R.id.customHeader).title == "Kartla yüklemeye %5 iade" }
            assertEquals(app.activity.getString(R.string.formatted_campaign_last_x_days, 2), app.text(R.id.statusTextView))

            app.back()
            app.awaitScreen<com.torlarel.wallet.ui.accounts.accounts.AccountsFragment>()
            app.click(R.id.allCampaignsButton)
            app.awaitScreen<AllCampaignsFragment>()
            app.waitUntil(what = "the campaigns") { app.texts(R.id.campaignsRecyclerView, R.id.titleTextView).isNotEmpty() }
            assertEquals(
                listOf("Kartla yüklemeye %5 iade", "Multinet ile kahve 1 TL", "Arkadaşını getir, 50 TL kazan"),
                app.texts(R.id.campaignsRecyclerView, R.id.titleTextView)
            )
            app.server.campaigns.campaigns.forEach { it.android = false }
            app.pullToRefresh(R.id.swipeRefreshLayout)
            app.waitUntil(what = "the empty state") { app.view<View>(R.id.emptyStateView).isShown }
            assertEquals(emptyList<String>(), app.texts(R.id.campaignsRecyclerView, R.id.titleTextView))
            app.server.campaigns.campaigns.forEach { it.android = true }
            app.pullToRefresh(R.id.swipeRefreshLayout)
            app.waitUntil(what = "the campaigns again") { app.texts(R.id.campaignsRecyclerView, R.id.titleTextView).size == 3 }
            app.tap(app.item(R.id.campaignsRecyclerView, 1))
            app.awaitScreen<CampaignDetailsFragment>()
            app.waitUntil(what = "campaign 102") { app.view<HeaderView>(R.id.customHeader).title == "Multinet ile kahve 1 TL" }
            assertEquals(app.server.campaigns.campaigns[1].detail, app.text(R.id.detailsTextView))
        }
    }
}
