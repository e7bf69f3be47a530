package com.torlarel.wallet.ui.multinet

import android.Manifest
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.huawei.hms.maps.model.LatLng
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.multinet.filter.MultinetMapFilterFragment
import com.torlarel.wallet.ui.multinet.main.MultinetFragment
import com.torlarel.wallet.ui.multinet.map.MultinetMapFragment
import com.torlarel.wallet.ui.multinet.scanner.MultinetQrScannerFragment
import com.torlarel.wallet.ui.multinet.success.MultinetSuccessFragment
import com.torlarel.wallet.utils.extensions.toTry
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * W39: paying a Multinet merchant by its QR code from the TRY account, and the merchants of the
 * chosen kinds on a map. No camera here: the scanner's decoder hands the QR's text to the screen as
 * it does when it reads one.
 */
@RunWith(RobolectricTestRunner::class)
class MultinetJobsTest {

    @Test
    fun payByMerchantQrThenFindNearbyMerchants() {
        AppHarness {
            returningCustomer()
            deviceAt(40.9860, 29.0265)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        }.use { app ->
            val cafe = app.server.multinet.merchants[0]
            val qr = app.server.multinet.qr(cafe, BigDecimal("85.50"))
            app.signIn()
            app.click(R.id.startImageButton)
            app.awaitScreen<MultinetFragment>()
            app.click(R.id.payWithQrButton)
            app.awaitScreen<MultinetQrScannerFragment>()
            app.waitUntil(what = "the paying account") { app.text(R.id.accountNameTextView) == "TL Hesabım" }
            app.scanned(Result(qr.token, null, null, BarcodeFormat.QR_CODE))

            app.awaitScreen<MultinetSuccessFragment>()
            app.closeRating()
            assertEquals(cafe.title, app.text(R.id.merchantTitleTextView))
            assertEquals(BigDecimal("85.50").toTry(), app.text(R.id.amountTextView))
            val account = app.server.state.byCredential("5321234567").accounts[0]
            assertEquals(BigDecimal("914.50"), account.accountBalance)
            assertEquals(BigDecimal("-85.50"), account.transactions[0].amount)

            app.click(R.id.navToHomeButton)
            app.awaitScreen<AccountsFragment>()
            app.click(R.id.startImageButton)
            app.awaitScreen<MultinetFragment>()
            app.click(R.id.showMultinetPointsButton)
            app.awaitScreen<MultinetMapFragment>()
            // The map opens where the device is and asks for the kinds its filter holds (cafes at
            // first): not the market or the stationer nearby, nearest first.
            app.awaitPlaces("Moda Kahvecisi", "Bahariye Lokantası")
            app.tap(app.item(R.id.locationsRecyclerView, 1))
            assertEquals("Bahariye Lokantası", app.shownPlace())

            app.click(R.id.filterButton)
            app.awaitScreen<MultinetMapFilterFragment>()
            app.click(R.id.marketCheckBox)
            app.click(R.id.applyButton)
            app.awaitScreen<MultinetMapFragment>()
            // Moved, the map asks for markets too, nearest to its centre first; still no stationer.
            app.map().drag(LatLng(41.0050, 29.0440))
            app.awaitPlaces("Yeldeğirmeni Market", "Bahariye Lokantası", "Moda Kahvecisi")
        }
    }
}
