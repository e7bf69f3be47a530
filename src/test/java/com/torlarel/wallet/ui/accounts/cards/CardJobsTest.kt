package com.torlarel.wallet.ui.accounts.cards

import android.Manifest
import android.os.Handler
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.oned.EAN13Writer
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import androidx.viewpager2.widget.ViewPager2
import com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailFragment
import com.torlarel.wallet.ui.accounts.cards.detail.transactions.CardTransactionsFragment
import com.torlarel.wallet.ui.accounts.cards.options.CardOptionsFragment
import com.torlarel.wallet.ui.accounts.cards.virtual.LinkVirtualCardFragment
import com.torlarel.wallet.ui.custom.PrimaryListItem
import com.torlarel.wallet.ui.accounts.cards.physical.barcode.PhysicalCardBarcodeScannerFragment
import com.torlarel.wallet.ui.accounts.cards.physical.link.LinkPhysicalCardFragment
import com.torlarel.wallet.ui.accounts.cards.result.LinkCardResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The card jobs (W18-W23), each from home on the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class CardJobsTest {

    /** A returning customer whose TRY account holds only the placeholder card, as before any card is added. */
    private fun AppHarness.customerWithoutCard(): WalletState.Customer =
        returningCustomer().also { it.accounts[0].cards[0].productCode = "999" }

    /**
     * W18: the scanner's decoder reads a card's EAN-13 barcode (the camera can't run here: the
     * image is drawn and its result handed to the scanner view as its decoder thread does), then
     * the user enters the barcode by hand with the card's last four digits; the card is linked.
     */
    @Test
    fun linkPhysicalCardByBarcode() {
        lateinit var customer: WalletState.Customer
        lateinit var card: WalletState.Card
        AppHarness {
            customer = customerWithoutCard()
            card = server.cards.putOnSale()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        }.use { app ->
            app.signIn()
            app.click(R.id.addTorlarelCardButton)
            app.awaitScreen<CardOptionsFragment>()
            app.click(R.id.link_physical_card_primary_list_item)
            app.awaitScreen<PhysicalCardBarcodeScannerFragment>()
            scan(app, card.barcodeNumber)
            app.awaitScreen<LinkPhysicalCardFragment>()
            assertEquals(card.barcodeNumber, app.view<EditText>(R.id.barcodeEditText).text.toString())

            app.activity.onBackPressed()
            app.awaitScreen<PhysicalCardBarcodeScannerFragment>()
            app.click(R.id.enterManuallyButton)
            app.awaitScreen<LinkPhysicalCardFragment>()
            app.view<EditText>(R.id.barcodeEditText).setText(card.barcodeNumber)
            app.view<EditText>(R.id.lastDigitsEditText).setText(card.pan.takeLast(4))
            app.click(R.id.nextButton)
            app.awaitScreen<LinkCardResultFragment>()
            assertEquals(listOf(card), customer.accounts[0].cards)
            assertEquals(4, customer.maxAssignCardLimit)
        }
    }

    /** W19: the user picks the second virtual card design; a virtual card of that design is created. */
    @Test
    fun createVirtualCard() {
        lateinit var customer: WalletState.Customer
        AppHarness { customer = customerWithoutCard() }.use { app ->
            app.signIn()
            app.click(R.id.addTorlarelCardButton)
            app.awaitScreen<CardOptionsFragment>()
            app.click(R.id.link_virtual_card_primary_list_item)
            app.awaitScreen<LinkVirtualCardFragment>()
            app.waitUntil(what = "card designs") { app.view<ViewPager2>(R.id.cardsViewPager).adapter!!.itemCount == 3 }
            app.view<ViewPager2>(R.id.cardsViewPager).setCurrentItem(1, false)
            app.click(R.id.nextButton)
            app.awaitScreen<LinkCardResultFragment>()
            val card = customer.accounts[0].cards.single()
            assertEquals("VIRTUALPREPAIDCARD" to "202", card.cardType to card.productCode)
        }
    }

    /**
     * W21: from home, the card's details show the virtual card's number, expiry and CVV as the
     * backend holds them; its transactions screen opens.
     */
    @Test
    fun virtualCardDetailsAndTransactions() {
        lateinit var card: WalletState.Card
        AppHarness {
            val account = returningCustomer().accounts[0]
            account.cards.clear()
            card = server.state.issueCard(account, "VIRTUALPREPAIDCARD")
        }.use { app ->
            app.signIn()
            app.click(R.id.cardDetailButton)
            app.awaitScreen<CardDetailFragment>()
            app.waitUntil(what = "card number") { app.view<PrimaryListItem>(R.id.cardNumberListItem).body.orEmpty().isNotEmpty() }
            assertEquals(card.pan.chunked(4).joinToString(" "), app.view<PrimaryListItem>(R.id.cardNumberListItem).body)
            assertEquals("${card.expMonth} / ${card.expYear}", app.view<PrimaryListItem>(R.id.expDateListItem).body)
            assertEquals(card.cvv, app.view<PrimaryListItem>(R.id.cvvListItem).body)
            app.click(R.id.transactionsButton)
            app.awaitScreen<CardTransactionsFragment>()
        }
    }

    /** Hands the scanner view what its decoder makes of [barcode]'s printed EAN-13 image. */
    private fun scan(app: AppHarness, barcode: String) {
        val view = app.view<BarcodeView>(R.id.cameraPreview)
        val bits = EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, 400, 100)
        val pixels = IntArray(bits.width * bits.height) { if (bits[it % bits.width, it / bits.width]) -0x1000000 else -1 }
        val result = view.decoderFactory.createDecoder(mapOf<DecodeHintType, Any>()).decode(RGBLuminanceSource(bits.width, bits.height, pixels))
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as Handler
        handler.obtainMessage(com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, null)).sendToTarget()
        app.idle()
    }
}
