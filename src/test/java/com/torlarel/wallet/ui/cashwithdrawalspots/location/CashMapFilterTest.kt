package com.torlarel.wallet.ui.cashwithdrawalspots.location

import com.google.gson.Gson
import com.torlarel.wallet.data.network.api.LocationsApi
import com.torlarel.wallet.data.network.response.locations.NearestLocation
import com.torlarel.wallet.data.repository.LocationRepository
import com.torlarel.wallet.ui.cashwithdrawalspots.filter.FilterData
import com.torlarel.wallet.utils.NetworkUtils
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The cash spots map's filter: "show all" keeps every spot, "only free" keeps the free ones, and a
 * chosen kind keeps that kind; nearest first.
 */
class CashMapFilterTest {

    // The filter makes no call; an API that answers nothing is enough.
    private val api = Proxy.newProxyInstance(LocationsApi::class.java.classLoader, arrayOf(LocationsApi::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as LocationsApi
    private val viewModel = CashMapFragmentViewModel(LocationRepository(api, NetworkUtils(Gson())))

    private fun spot(name: String, icon: String, distance: Double, free: Boolean) =
        NearestLocation("41.0", "29.0", name, null, null, "LOADING_POINT", icon, distance, free)

    private val spots = listOf(
        spot("atm-free", "ATM", 3.0, true),
        spot("shop-paid", "SHOP", 1.0, false),
        spot("point-free", "NEGOTIATED_POINT", 2.0, true),
        spot("atm-paid", "ATM", 4.0, false),
    )

    private fun names(filter: FilterData) = viewModel.filterNearestLocations(filter, spots).map { it.name }

    @Test
    fun showAllKeepsEverySpotOnlyFreeKeepsTheFreeOnes() {
        assertEquals(listOf("shop-paid", "point-free", "atm-free", "atm-paid"), names(FilterData()))
        assertEquals(listOf("point-free", "atm-free"), names(FilterData(showAll = false)))
        assertEquals(listOf("atm-free", "atm-paid"), names(FilterData(showAll = true, atms = true)))
    }
}
