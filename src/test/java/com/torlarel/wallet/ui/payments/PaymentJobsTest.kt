/*
 * Runs the payments tab's jobs against the stub backend: it lists bill categories and saved bills,
 * pays a bill and saves it, and buys e-pins and copies one. Each test seeds debts, saved bills or
 * nothing through the AppHarness setup block, signs in, opens the payments tab and drives it by
 * visible texts (clickText, texts) and by view ids. Results are checked twice: on the screens, and
 * on the stub's payments state and the customer's account, which the tests capture from the setup
 * block. The private row helper finds a list row by its text so that a button inside that row can
 * be tapped.
 */
package com.torlarel.wallet.ui.payments

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.payments.billing.corporations.CorporationsFragment
import com.torlarel.wallet.ui.payments.billing.paymentdetails.BillPaymentDetailsFragment
import com.torlarel.wallet.ui.payments.billing.query.QueryBillsFragment
import com.torlarel.wallet.ui.payments.billing.register.RegisterBillFragment
import com.torlarel.wallet.ui.payments.billing.result.BillPaymentSuccessResultFragment
import com.torlarel.wallet.ui.payments.billing.result.RegisterBillResultFragment
import com.torlarel.wallet.ui.payments.billing.subscriptionno.CorporationSubscriptionNoFragment
import com.torlarel.wallet.ui.payments.epin.branddetails.BrandDetailsFragment
import com.torlarel.wallet.ui.payments.epin.brands.BrandsFragment
import com.torlarel.wallet.ui.payments.epin.purchasedpindetails.PurchasePinDetailsFragment
import com.torlarel.wallet.ui.payments.epin.purchasedpins.PurchasedPinsFragment
import com.torlarel.wallet.ui.payments.epin.result.BrandProductOrderResultFragment
import com.torlarel.wallet.ui.payments.epin.transferdetails.BrandProductTransferDetailsFragment
import com.torlarel.wallet.ui.payments.main.PaymentsFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** W33-W35: the payments tab, paying and saving a bill, buying e-pins. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * W33: a saved bill with one open debt; the hub shows the categories on its first page and the
     * saved bills on its second.
     */
    @Test
    fun w33_hubListsBillCategoriesAndSavedBillsWithTheirDebts() {
        AppHarness {
            val c = returningCustomer()
            // The debt is for institution 101 and subscriber 1234567890, due 20.06.2024, with an
            // amount of 245.30 and 1.50 as the last figure.
            server.payments.addDebt("101", "1234567890", "Ayşe Yılmaz", "F-1", "20.06.2024", BigDecimal("245.30"), BigDecimal("1.50"))
            // The bill is saved under the alias "Ev elektriği", which the saved-bills page shows
            // as its title.
            server.payments.saveBill(c, server.payments.corporation("101"), "1234567890", "Ev elektriği")
        }.use { app ->
            app.signIn()
            app.tab(R.id.paymentsNavigation)
            app.awaitScreen<PaymentsFragment>()
            app.waitUntil(what = "categories") { "Elektrik" in app.texts() }
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Oyun kodu", "Elektrik", "Su", "Doğalgaz", "Televizyon")))

            // The saved bills are on the pager's second page (index 1), so the test moves there
            // directly instead of swiping.
            app.view<ViewPager2>(R.id.viewPager).currentItem = 1
            app.waitUntil(what = "saved bills") { "Ev elektriği" in app.texts() }
            // Under its alias, the saved bill is described as "subscriber number, category name".
            assertTrue(app.texts().toString(), "1234567890, Elektrik" in app.texts())
            app.clickText("Ev elektriği")
            app.awaitScreen<QueryBillsFragment>()
            // Opening the saved bill queries its debts; the amount shows as a negative
            // Turkish-formatted sum and the due date is shown as well.
            app.waitUntil(what = "debts") { "-245,30 ₺" in app.texts() }
            assertTrue(app.texts().toString(), app.texts().any { "20.06.2024" in it })
        }
    }

    /**
     * W34: two debts on one subscription, found through category, institution and subscriber
     * number; one is paid and the bill is then saved.
     */
    @Test
    fun w34_paysABillWhichLeavesTheDebtsAndSavesIt() {
        lateinit var account: WalletState.Account
        lateinit var customer: WalletState.Customer
        AppHarness {
            customer = returningCustomer()
            account = customer.accounts[0]
            server.payments.addDebt("101", "1234567890", "Ayşe Yılmaz", "F-1", "20.06.2024", BigDecimal("245.30"), BigDecimal("1.50"))
            // The second debt (F-2) is later than F-1 and must be the one left after paying.
            server.payments.addDebt("101", "1234567890", "Ayşe Yılmaz", "F-2", "20.07.2024", BigDecimal("198.10"), BigDecimal("1.50"))
        }.use { app ->
            app.signIn()
            app.tab(R.id.paymentsNavigation)
            app.awaitScreen<PaymentsFragment>()
            app.waitUntil(what = "categories") { "Elektrik" in app.texts() }
            app.clickText("Elektrik")
            app.awaitScreen<CorporationsFragment>()
            app.waitUntil(what = "institutions") { "Kuzey Elektrik Dağıtım" in app.texts() }
            app.clickText("Kuzey Elektrik Dağıtım")
            app.awaitScreen<CorporationSubscriptionNoFragment>()
            app.type(R.id.subscriberNoInputLayout, "1234567890")
            app.click(R.id.nextButton)
            app.awaitScreen<QueryBillsFragment>()
            // Both debts must be listed before going on. The list counts its child views, which
            // are the rows laid out.
            app.waitUntil(what = "debts") { app.view<RecyclerView>(R.id.billsRecyclerView).childCount == 2 }
            app.click(R.id.nextButton)

            app.awaitScreen<BillPaymentDetailsFragment>()
            // The amount to pay is the first debt plus its fee: 245.30 + 1.50 = 246.80, shown as
            // "246,80 ₺".
            assertTrue(app.texts().toString(), "246,80 ₺" in app.texts())
            app.click(R.id.approveButton)
            app.awaitScreen<BillPaymentSuccessResultFragment>()
            // The rating prompt on the result screen is closed before the next checks.
            app.closeRating()
            // Paying 246.80 leaves 753.20 in the account, so the account held 1000.00 before.
            assertEquals(BigDecimal("753.20"), account.accountBalance)
            // The stub keys debts as "institution:subscriber". Only F-1 was paid, so only F-2
            // remains.
            assertEquals(listOf("F-2"), app.server.payments.debts["101:1234567890"]!!.map { it.billNumber })

            // The secondary button on the success screen leads to saving this bill.
            app.click(R.id.secondaryButton)
            app.awaitScreen<RegisterBillFragment>()
            app.type(R.id.billInputLayout, "Ev elektriği")
            app.click(R.id.saveButton)
            app.awaitScreen<RegisterBillResultFragment>()
            val saved = app.server.payments.savedBills[customer.customerToken]!!.single()
            // The stub saves exactly one bill for this customer, holding the institution, service
            // code, subscriber number and alias in that order.
            assertEquals(listOf("101", "1", "1234567890", "Ev elektriği"), listOf(saved.corporateCode, saved.serviceCode, saved.subscriberNo, saved.alias))
        }
    }

    /**
     * W35: two units of one e-pin product bought from stock, then the order's pins shown and one
     * copied.
     */
    @Test
    fun w35_buysEPinsFromStockAndShowsTheirCodes() {
        lateinit var account: WalletState.Account
        AppHarness { account = returningCustomer().accounts[0] }.use { app ->
            app.signIn()
            app.tab(R.id.paymentsNavigation)
            app.awaitScreen<PaymentsFragment>()
            app.waitUntil(what = "categories") { "Oyun kodu" in app.texts() }
            app.clickText("Oyun kodu")
            app.awaitScreen<BrandsFragment>()
            app.waitUntil(what = "brands") { "Galaksi Savaşları" in app.texts() }
            app.clickText("Galaksi Savaşları")
            app.awaitScreen<BrandDetailsFragment>()
            app.waitUntil(what = "products") { "100 Kristal" in app.texts() }
            // The plus button inside the "100 Kristal" row is tapped twice, which orders two
            // units.
            repeat(2) { app.tap(row(app, R.id.brandProductsRecyclerView, "100 Kristal").findViewById<View>(R.id.plusImageCardView)) }
            app.click(R.id.nextButton)

            app.awaitScreen<BrandProductTransferDetailsFragment>()
            app.click(R.id.approveButton)
            app.awaitScreen<BrandProductOrderResultFragment>()
            app.closeRating()
            // Product 11 on the stub ends with 48 in stock after the two units are sold.
            assertEquals(48, app.server.payments.product(11).stock)
            // After the two units the account holds 950.00.
            assertEquals(BigDecimal("950.00"), account.accountBalance)

            app.click(R.id.primaryButton)
            app.awaitScreen<PurchasedPinsFragment>()
            // The purchased-pins list holds exactly one order, the one just made.
            app.waitUntil(what = "orders") { app.view<RecyclerView>(R.id.pinsRecyclerView).childCount == 1 }
            app.tap(app.view<RecyclerView>(R.id.pinsRecyclerView).getChildAt(0))
            app.awaitScreen<PurchasePinDetailsFragment>()
            @Suppress("UNCHECKED_CAST")
            val pins = (app.server.payments.orders.values.single().single()["purchasedPins"] as List<Map<String, Any>>).map { it["purchasedPin"] as String }
            app.waitUntil(what = "pins") { app.texts().containsAll(pins) }
            // The end icon of the row showing the first pin copies that pin to the clipboard.
            app.tap(row(app, R.id.pinsRecyclerView, pins[0]).findViewById<View>(R.id.endIconImageView))
            val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(pins[0], clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }

    /** The row of list [listId] that shows [text]. */
    private fun row(app: AppHarness, listId: Int, text: String): ViewGroup {
        // Only rows that are laid out are searched, since the list's children are its views, not
        // its items.
        val list = app.view<RecyclerView>(listId)
        // The first row whose texts contain the text is returned; first throws if no laid-out row
        // has it.
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }.first { text in app.texts(it) }
    }
}
