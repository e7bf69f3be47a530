package com.torlarel.wallet.ui.cashwithdrawalspots

import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.mobileServices.mapkit.model.CommonLatLng
import com.torlarel.wallet.ui.cashwithdrawalspots.location.CashMapFragment
import com.torlarel.wallet.ui.loadbalance.cash.fees.CashFeesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W40: the cash points near a place, nearest to the user first, and the fees. No map here: the
 * map's move to a place is reported as the map does, and the points are read from the list under
 * it. (The filter can't be applied here: coming back from it, the map screen asks for the location
 * again and, with no Play services, closes.)
 */
@RunWith(RobolectricTestRunner::class)
class CashSpotsJobsTest {

    @Test
    fun nearestCashPointsAndTheirFees() {
        AppHarness { returningCustomer() }.use { app ->
            app.signIn()
            app.openLink("https://torlarel.example/deeplink/nearestlocations")
            val map = app.awaitScreen<CashMapFragment>()
            map.onMapCenterMoved(CommonLatLng(40.9900, 29.0280), CommonLatLng(40.9860, 29.0265))
            app.waitUntil(what = "the cash points") { app.texts(R.id.locationsRecyclerView, R.id.titleTextView).isNotEmpty() }
            // Loading points only (not the sales point nearby), nearest to the user first.
            assertEquals(
                listOf("Torlarel Bank Moda ATM", "Akdeniz Bankası Kadıköy ATM", "Köşe Market", "Anlaşmalı Büfe Yeldeğirmeni"),
                app.texts(R.id.locationsRecyclerView, R.id.titleTextView)
            )

            app.click(R.id.endFirstIconButton)
            app.awaitScreen<CashFeesFragment>()
            assertEquals(7, app.texts(R.id.feesRecyclerView, R.id.feeTextView).size)
        }
    }
}
