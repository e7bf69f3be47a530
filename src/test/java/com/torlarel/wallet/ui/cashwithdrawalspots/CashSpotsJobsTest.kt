package com.torlarel.wallet.ui.cashwithdrawalspots

import com.huawei.hms.maps.model.LatLng
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.CashFeesFilterFragment
import com.torlarel.wallet.ui.cashwithdrawalspots.location.CashMapFragment
import com.torlarel.wallet.ui.loadbalance.cash.fees.CashFeesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W40: the cash points on a map, which opens where the device is (Ankara); dragged to Kadıköy, it
 * lists the points there nearest to the user first; a tapped one shows its details, the filter
 * keeps the free ones; the fees screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class CashSpotsJobsTest {

    @Test
    fun nearestCashPointsFilterAndFees() {
        AppHarness { returningCustomer(); deviceAt(39.9208, 32.8541) }.use { app ->
            app.signIn()
            app.openLink("https://torlarel.example/deeplink/nearestlocations")
            app.awaitScreen<CashMapFragment>()
            app.map().drag(LatLng(40.9900, 29.0280))
            // Loading points only (not the sales point nearby), nearest to the user in Ankara first.
            app.awaitPlaces("Köşe Market", "Akdeniz Bankası Kadıköy ATM", "Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            app.tap(app.item(R.id.locationsRecyclerView, 1))
            assertEquals("Akdeniz Bankası Kadıköy ATM", app.shownPlace())

            app.click(R.id.filterButton)
            app.awaitScreen<CashFeesFilterFragment>()
            app.click(R.id.onlyFreeRadio)
            app.click(R.id.applyButton)
            app.awaitScreen<CashMapFragment>()
            app.awaitPlaces("Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            // Back on the map, it is as it opens: the list and no place; the rows open their places.
            assertEquals(null, app.shownPlace())
            app.tap(app.item(R.id.locationsRecyclerView, 1))
            assertEquals("Anlaşmalı Büfe Yeldeğirmeni", app.shownPlace())
            app.click(R.id.closeButton)
            app.tap(app.item(R.id.locationsRecyclerView, 0))
            assertEquals("Torlarel Bank Moda ATM", app.shownPlace())
            // A place over 2 km from where the list was fetched: the map goes there and fetches anew.
            app.click(R.id.closeButton)
            app.map().drag(LatLng(40.9700, 29.0280))
            app.awaitPlaces("Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            val fetches = { app.server.calls().count { it.path == "v3.0/locations/nearest/users" } }
            val before = fetches()
            app.tap(app.item(R.id.locationsRecyclerView, 1))
            app.awaitPlaces("Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            assertEquals(before + 1, fetches())

            app.click(R.id.endFirstIconButton)
            app.awaitScreen<CashFeesFragment>()
            assertEquals(7, app.texts(R.id.feesRecyclerView, R.id.feeTextView).size)
        }
    }
}
