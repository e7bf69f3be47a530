package com.torlarel.wallet.ui.accounts.cards

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.oned.EAN13Writer
import com.huawei.hms.maps.model.LatLng
import com.journeyapps.barcodescanner.BarcodeView
import com.torlarel.stub.LocationsRoutes
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.CardCancellationFragment
import com.torlarel.wallet.ui.accounts.cards.detail.cancellation.success.CardCancellationSuccessFragment
import com.torlarel.wallet.ui.accounts.cards.detail.detail.CardDetailFragment
import com.torlarel.wallet.ui.accounts.cards.detail.pin.CardChangePinFragment
import com.torlarel.wallet.ui.accounts.cards.detail.pinsuccess.CardPinSuccessFragment
import com.torlarel.wallet.ui.accounts.cards.detail.repeatpin.CardChangePinRepeatFragment
import com.torlarel.wallet.ui.accounts.cards.detail.settings.CardSettingsFragment
import com.torlarel.wallet.ui.accounts.cards.detail.transactions.CardTransactionsFragment
import com.torlarel.wallet.ui.accounts.cards.options.CardOptionsFragment
import com.torlarel.wallet.ui.accounts.cards.order.method.CardOrderMethodFragment
import com.torlarel.wallet.ui.accounts.cards.order.offline.OfflineCardStoresFragment
import com.torlarel.wallet.ui.accounts.cards.order.online.OnlineCardStoresFragment
import com.torlarel.wallet.ui.accounts.cards.physical.barcode.PhysicalCardBarcodeScannerFragment
import com.torlarel.wallet.ui.accounts.cards.physical.link.LinkPhysicalCardFragment
import com.torlarel.wallet.ui.accounts.cards.result.LinkCardResultFragment
import com.torlarel.wallet.ui.accounts.cards.virtual.LinkVirtualCardFragment
import com.torlarel.wallet.ui.accounts.details.main.AccountDetailsFragment
import com.torlarel.wallet.ui.custom.AlertBottomSheetFragment
import com.torlarel.wallet.ui.custom.EndTextListItem
import com.torlarel.wallet.ui.custom.PrimaryListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
     * the user enters the barcode by hand with the card's last four digits (a typo first, which the
     * backend refuses); the card is linked in place of the placeholder.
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
            app.clickWhenShown(R.id.addTorlarelCardButton)
            app.awaitScreen<CardOptionsFragment>()
            app.click(R.id.link_physical_card_primary_list_item)
            app.awaitScreen<PhysicalCardBarcodeScannerFragment>()
            scan(app, card.barcodeNumber)
            app.awaitScreen<LinkPhysicalCardFragment>()
            assertEquals(card.barcodeNumber, app.view<EditText>(R.id.barcodeEditText).text.toString())

            app.back()
            app.awaitScreen<PhysicalCardBarcodeScannerFragment>()
            app.click(R.id.enterManuallyButton)
            app.awaitScreen<LinkPhysicalCardFragment>()
            app.view<EditText>(R.id.barcodeEditText).setText(card.barcodeNumber)
            val wrongDigits = ((card.pan.takeLast(4).toInt() + 1) % 10000).toString().padStart(4, '0')
            app.view<EditText>(R.id.lastDigitsEditText).setText(wrongDigits)
            app.click(R.id.nextButton)
            app.waitUntil(what = "refusal") { app.message() == "Kart numarasının son 4 hanesi hatalı." }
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
            app.clickWhenShown(R.id.addTorlarelCardButton)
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
     * W20: the user opens an online store's page, then the card sales points on a map, which opens
     * where the device is (Ankara); dragged to Üsküdar, it lists the sales points there, nearest to
     * the user first, without top-up-only points; a tapped one shows its details, with no button of the cash map's.
     */
    @Test
    fun getPhysicalCard() {
        AppHarness {
            customerWithoutCard()
            deviceAt(39.9208, 32.8541)
            server.locations.points.clear()
            server.locations.points.addAll(listOf(
                LocationsRoutes.Point("Torlarel Kadıköy", "Moda Cad. No:12 Kadıköy", 40.9869, 29.0262, "SALES POINT", "SHOP", true),
                LocationsRoutes.Point("Torlarel Üsküdar", "Hakimiyeti Milliye Cad. No:5 Üsküdar", 41.0255, 29.0153, "BOTH", "NEGOTIATED_POINT", true),
                LocationsRoutes.Point("Kadıköy ATM", "İskele Sok. No:1 Kadıköy", 40.9920, 29.0230, "LOADING POINT", "ATM", true),
                LocationsRoutes.Point("Torlarel Beşiktaş", "Ortabahçe Cad. No:8 Beşiktaş", 41.0430, 29.0070, "SALES POINT", "SHOP", true),
                LocationsRoutes.Point("Torlarel Kızılay", "Atatürk Bulvarı No:90 Çankaya", 39.9208, 32.8541, "SALES POINT", "SHOP", true)
            ))
        }.use { app ->
            app.signIn()
            app.clickWhenShown(R.id.addTorlarelCardButton)
            app.awaitScreen<CardOptionsFragment>()
            app.click(R.id.orderPhysicalCardPrimaryListItem)
            app.awaitScreen<CardOrderMethodFragment>()
            app.click(R.id.onlineCardPointsButton)
            app.awaitScreen<OnlineCardStoresFragment>()
            app.tap(app.view<RecyclerView>(R.id.onlineCardStoresRecyclerView).getChildAt(1))
            assertEquals("https://www.n11.com/magaza/torlarel", shadowOf(app.activity).nextStartedActivity.dataString)

            app.back()
            app.awaitScreen<CardOrderMethodFragment>()
            app.click(R.id.offlineCardPointsButton)
            app.awaitScreen<OfflineCardStoresFragment>()
            app.awaitPlaces("Torlarel Kızılay")
            app.map().drag(LatLng(41.0300, 29.0100))
            app.awaitPlaces("Torlarel Kadıköy", "Torlarel Üsküdar", "Torlarel Beşiktaş")
            app.tap(app.item(R.id.locationsRecyclerView, 1))
            assertEquals("Torlarel Üsküdar", app.shownPlace())
            assertFalse("the sheet offers no button that does nothing", app.view<View>(R.id.secondaryButton).isShown)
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
            app.clickWhenShown(R.id.cardDetailButton)
            app.awaitScreen<CardDetailFragment>()
            app.waitUntil(what = "card number") { app.view<PrimaryListItem>(R.id.cardNumberListItem).body.orEmpty().isNotEmpty() }
            assertEquals(card.pan.chunked(4).joinToString(" "), app.view<PrimaryListItem>(R.id.cardNumberListItem).body)
            assertEquals("${card.expMonth} / ${card.expYear}", app.view<PrimaryListItem>(R.id.expDateListItem).body)
            assertEquals(card.cvv, app.view<PrimaryListItem>(R.id.cvvListItem).body)
            // A virtual card has no PIN to change.
            assertFalse(app.view<View>(R.id.changePinButton).isShown)
            app.click(R.id.transactionsButton)
            app.awaitScreen<CardTransactionsFragment>()
        }
    }

    /**
     * W22: the user sets a new PIN twice on the physical card; then, in the card's settings,
     * unblocks its PIN and CVV.
     */
    @Test
    fun changePinAndUnblock() {
        lateinit var card: WalletState.Card
        AppHarness {
            card = returningCustomer().accounts[0].cards[0]
            card.pinBlocked = true
            card.cvvBlocked = true
        }.use { app ->
            app.signIn()
            app.clickWhenShown(R.id.cardDetailButton)
            app.awaitScreen<CardDetailFragment>()
            app.click(R.id.changePinButton)
            app.awaitScreen<CardChangePinFragment>()
            app.enterDigits("2580", R.id.pinEditText)
            app.click(R.id.continueButton)
            app.awaitScreen<CardChangePinRepeatFragment>()
            app.enterDigits("2580", R.id.pinEditText)
            app.click(R.id.continueButton)
            app.awaitScreen<CardPinSuccessFragment>()
            assertEquals("2580", card.pin)

            app.click(R.id.primaryButton)
            app.awaitScreen<AccountsFragment>()
            app.clickWhenShown(R.id.cardDetailButton)
            app.awaitScreen<CardDetailFragment>()
            app.click(R.id.otherSettingsButton)
            app.awaitScreen<CardSettingsFragment>()
            app.tap(app.view<EndTextListItem>(R.id.passwordBlockListItem).findViewById<View>(R.id.endTextView))
            app.waitUntil(what = "PIN unblocked") { !card.pinBlocked }
            app.tap(app.view<EndTextListItem>(R.id.cvvBlockListItem).findViewById<View>(R.id.endTextView))
            app.waitUntil(what = "CVV unblocked") { !card.cvvBlocked }
        }
    }

    /**
     * W23: from the account's details the user cancels the card, giving a reason and confirming;
     * the card is on the stop list and the account is back to a placeholder card, which home
     * offers to replace.
     */
    @Test
    fun cancelCard() {
        lateinit var customer: WalletState.Customer
        AppHarness { customer = returningCustomer() }.use { app ->
            val card = customer.accounts[0].cards[0]
            app.signIn()
            app.clickWhenShown(R.id.more_button)
            app.awaitScreen<AccountDetailsFragment>()
            app.click(R.id.addOrInfoCardListItem)
            app.awaitScreen<CardDetailFragment>()
            app.click(R.id.cancelCardButton)
            app.awaitScreen<CardCancellationFragment>()
            app.tap(app.view<RadioGroup>(R.id.reasonRadioGroup).getChildAt(0))
            app.click(R.id.continueButton)
            app.awaitScreen<AlertBottomSheetFragment>()
            app.click(R.id.positiveButton)
            app.awaitScreen<CardCancellationSuccessFragment>()
            assertEquals("STOPLIST", card.cardStatus)
            assertEquals(listOf("999"), customer.accounts[0].cards.filter { it.cardStatus == "A" }.map { it.productCode })

            app.click(R.id.primaryButton)
            app.awaitScreen<AccountDetailsFragment>()
            app.back()
            app.awaitScreen<AccountsFragment>()
            app.waitUntil(what = "add card offered") { app.screen?.view?.findViewById<View>(R.id.addTorlarelCardButton)?.isShown == true }
        }
    }

    /** A customer with no cards left to assign is stopped before linking or creating one. */
    @Test
    fun cardLimitReachedStopsAddingACard() {
        AppHarness { customerWithoutCard().maxAssignCardLimit = 0 }.use { app ->
            app.signIn()
            app.clickWhenShown(R.id.addTorlarelCardButton)
            app.awaitScreen<CardOptionsFragment>()
            app.click(R.id.link_virtual_card_primary_list_item)
            assertEquals("Hesabına ekleyebileceğin kart sayısı sınırına ulaştın.", app.message())
            assertEquals(R.id.cardOptionsFragment, app.destinationId)
        }
    }

    /** Clicks view [id] of the screen once it is shown (home's account cards arrive after home). */
    private fun AppHarness.clickWhenShown(id: Int) {
        waitUntil(what = activity.resources.getResourceEntryName(id)) { screen?.view?.findViewById<View>(id)?.isShown == true }
        click(id)
    }

    /** Hands the scanner view what its decoder makes of [barcode]'s printed EAN-13 image. */
    private fun scan(app: AppHarness, barcode: String) {
        val view = app.view<BarcodeView>(R.id.cameraPreview)
        val bits = EAN13Writer().encode(barcode, BarcodeFormat.EAN_13, 400, 100)
        val pixels = IntArray(bits.width * bits.height) { if (bits[it % bits.width, it / bits.width]) -0x1000000 else -1 }
        app.scanned(view.decoderFactory.createDecoder(mapOf<DecodeHintType, Any>()).decode(RGBLuminanceSource(bits.width, bits.height, pixels)))
    }
}
