package com.torlarel.wallet.ui.loadbalance

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.huawei.hms.maps.model.LatLng
import com.torlarel.stub.LoadBalanceRoutes
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.custom.DetailsListItem
import com.torlarel.wallet.ui.loadbalance.cash.fees.CashFeesFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.cardinfo.CreditCardSummaryFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.CreditCardEnterAmountFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.cvv.DialogCvvBottomSheet
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.edit.EditCardsBottomSheetDialog
import com.torlarel.wallet.ui.loadbalance.creditcard.enteramount.dialogs.selectcard.SelectCardBottomSheetDialog
import com.torlarel.wallet.ui.loadbalance.creditcard.payment.CreditCardWebViewFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.paymentdetails.CreditCardPaymentDetailsFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.result.CreditCardFailureFragment
import com.torlarel.wallet.ui.loadbalance.creditcard.result.CreditCardSuccessFragment
import com.torlarel.wallet.ui.loadbalance.howtoload.bank.HowToLoadBankFragment
import com.torlarel.wallet.ui.loadbalance.howtoload.shop.HowToLoadShopFragment
import com.torlarel.wallet.ui.loadbalance.main.LoadBalanceMainFragment
import com.torlarel.wallet.ui.loadbalance.transfer.bankdetails.BankDetailsFragment
import com.torlarel.wallet.ui.loadbalance.transfer.banks.TransferBanksFragment
import com.torlarel.wallet.ui.loadbalance.transfer.main.TransferMoneyMainFragment
import com.torlarel.wallet.ui.cashwithdrawalspots.location.CashMapFragment
import com.torlarel.wallet.utils.extensions.format
import com.torlarel.wallet.utils.extensions.toTry
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * W24-W27: adding money to the TRY account from home: by card (new or saved, 3-D Secure), by bank
 * transfer, with cash.
 */
@RunWith(RobolectricTestRunner::class)
class LoadBalanceJobsTest {

    /** Home -> the account's "add money" -> LoadBalanceMain. */
    private fun AppHarness.openAddMoney() {
        signIn()
        waitUntil(what = "the account carousel") { activity.findViewById<View>(R.id.addMoneyButton) != null }
        click(R.id.addMoneyButton)
        awaitScreen<LoadBalanceMainFragment>()
    }

    /** Presses [id], which must be enabled (the user can't press it otherwise). */
    private fun AppHarness.pressEnabled(id: Int) {
        assertTrue("${activity.resources.getResourceEntryName(id)} is enabled", view<View>(id).isEnabled)
        click(id)
    }

    /**
     * The 3-D Secure page shown in the web view: Robolectric's WebView renders nothing, so this
     * does what its browser does when the user types [code] and presses Onayla: posts the page's
     * form, and tells the page's client where the bank's answer lands.
     */
    private fun AppHarness.submitThreeDSecure(code: String) {
        val webView = view<WebView>(R.id.webView)
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val connection = URL(action).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("code=${URLEncoder.encode(code, "UTF-8")}".toByteArray()) }
        assertEquals(302, connection.responseCode)
        val landedOn = connection.getHeaderField("Location")
        shadowOf(webView).webViewClient.onPageFinished(webView, landedOn)
        idle()
    }

    /** W24: each way of adding money opens its own screen, for the account it was chosen on. */
    @Test
    fun addMoneyOffersCardTransferAndCash() {
        AppHarness { returningCustomer() }.use { app ->
            app.openAddMoney()
            app.click(R.id.creditCardLayout)
            app.awaitScreen<CreditCardEnterAmountFragment>()
            app.waitUntil(what = "the card limits") { app.text(R.id.limitDescTextView).isNotEmpty() }
            assertTrue(app.text(R.id.balanceDescTextView).contains(BigDecimal("1000.00").toTry()))
            app.back()
            app.awaitScreen<LoadBalanceMainFragment>()
            app.click(R.id.eftLayout)
            app.awaitScreen<TransferMoneyMainFragment>()
            app.back()
            app.awaitScreen<LoadBalanceMainFragment>()
            app.click(R.id.cashLayout)
            app.awaitScreen<CashFeesFragment>()
        }
    }

    /**
     * W25: a new card on the summary screen, saved under a name; the payment details quote the
     * credit card commission; after 3-D Secure the account holds 250.00 more and the card is
     * saved.
     */
    @Test
    fun topUpWithANewCardThrough3DSecure() {
        AppHarness {
            returningCustomer()
            server.loadBalance.issue("4355084355084358", "12", "2028", "123", LoadBalanceRoutes.CREDIT_CARD)
        }.use { app ->
            app.openAddMoney()
            app.click(R.id.creditCardLayout)
            app.awaitScreen<CreditCardEnterAmountFragment>()
            app.waitUntil(what = "the card limits") { app.text(R.id.limitDescTextView).isNotEmpty() }
            app.type(R.id.balanceEditText, "250")
            app.pressEnabled(R.id.nextButton)

            app.awaitScreen<CreditCardSummaryFragment>()
            app.type(R.id.nameOnTheCardInputLayout, "AYSE YILMAZ")
            app.type(R.id.cardNumberInputLayout, "4355084355084358")
            app.type(R.id.expiryDateInputLayout, "1228")
            app.type(R.id.cvvInputLayout, "123")
            app.click(R.id.saveCardCheckBox)
            app.type(R.id.cardHolderInputLayout, "Harcama kartım")
            app.pressEnabled(R.id.nextButton)

            app.awaitScreen<CreditCardPaymentDetailsFragment>()
            assertEquals(BigDecimal("3.75").toTry(), app.view<DetailsListItem>(R.id.commissionFeeItem).body)
            assertEquals(BigDecimal("253.75").toTry(), app.view<DetailsListItem>(R.id.totalAmountItem).body)
            app.click(R.id.approveButton)

            app.awaitScreen<CreditCardWebViewFragment>()
            app.submitThreeDSecure(app.server.state.lastOtp)

            app.awaitScreen<CreditCardSuccessFragment>()
            assertTrue(app.text(R.id.bodyTextView).contains(BigDecimal("250.00").toTry()))
            val customer = app.server.state.byCredential("5321234567")
            assertEquals(BigDecimal("1250.00"), customer.accounts[0].accountBalance)
            assertEquals(listOf("Harcama kartım"), app.server.loadBalance.savedCards(customer).map { it.description })
        }
    }

    /**
     * W25: a saved card is deleted from the card list; the other saved card is then used with a
     * wrong CVV, which its bank refuses after 3-D Secure: the failure screen tells why and the
     * balance stays.
     */
    @Test
    fun savedCardsCanBeDeletedAndAWrongCvvFails() {
        AppHarness {
            val customer = returningCustomer()
            val loadBalance = server.loadBalance
            loadBalance.save(customer, loadBalance.issue("4355084355084358", "12", "2028", "123", LoadBalanceRoutes.CREDIT_CARD), "İş kartım")
            loadBalance.save(customer, loadBalance.issue("5571135571135575", "06", "2027", "456", LoadBalanceRoutes.DEBIT_CARD), "Maaş kartım")
        }.use { app ->
            app.openAddMoney()
            app.click(R.id.creditCardLayout)
            app.awaitScreen<CreditCardEnterAmountFragment>()
            app.waitUntil(what = "the first saved card") { app.text(R.id.paymentMethodTitleTextView) == "İş kartım 4358" }

            app.click(R.id.paymentMethodCardView)
            app.awaitScreen<SelectCardBottomSheetDialog>()
            app.click(R.id.endButton)
            app.awaitScreen<EditCardsBottomSheetDialog>()
            app.tap(app.item(R.id.itemsRecyclerView, 0).findViewById<View>(R.id.deleteImageView))
            app.waitUntil(what = "the delete alert") { app.activity.findViewById<View>(R.id.positiveButton) != null || app.screen?.view?.findViewById<View>(R.id.positiveButton) != null }
            app.click(R.id.positiveButton)
            app.awaitScreen<SelectCardBottomSheetDialog>()
            app.click(R.id.closeImageView)
            app.awaitScreen<CreditCardEnterAmountFragment>()
            app.waitUntil(what = "the remaining card") { app.text(R.id.paymentMethodTitleTextView) == "Maaş kartım 5575" }

            app.type(R.id.balanceEditText, "100")
            app.pressEnabled(R.id.nextButton)
            app.awaitScreen<DialogCvvBottomSheet>()
            app.type(R.id.cvvInputLayout, "999")
            app.pressEnabled(R.id.nextButton)

            app.awaitScreen<CreditCardPaymentDetailsFragment>()
            app.click(R.id.approveButton)
            app.awaitScreen<CreditCardWebViewFragment>()
            app.submitThreeDSecure(app.server.state.lastOtp)

            app.awaitScreen<CreditCardFailureFragment>()
            assertEquals("Kartın güvenlik kodu (CVV) hatalı.", app.text(R.id.bodyTextView))
            val customer = app.server.state.byCredential("5321234567")
            assertEquals(BigDecimal("1000.00"), customer.accounts[0].accountBalance)
            assertEquals(listOf("Maaş kartım"), app.server.loadBalance.savedCards(customer).map { it.description })
        }
    }

    /**
     * W26: the banks come from the backend; the chosen bank's receiver and IBAN are shown with the
     * account number to write as the description and the limit; the how-to screen opens.
     */
    @Test
    fun topUpByBankTransferShowsTheChosenBanksIban() {
        AppHarness { returningCustomer() }.use { app ->
            app.openAddMoney()
            app.click(R.id.eftLayout)
            app.awaitScreen<TransferMoneyMainFragment>()
            app.pressEnabled(R.id.nextButton)
            app.awaitScreen<TransferBanksFragment>()
            // Each bank's tile shows its logo.
            app.server.locations.banks.indices.forEach { i ->
                val logo = app.item(R.id.banksRecyclerView, i).findViewById<ImageView>(R.id.logoImageView)
                app.waitUntil(what = "logo $i") { logo.drawable != null }
            }
            app.tap(app.item(R.id.banksRecyclerView, 1))

            app.awaitScreen<BankDetailsFragment>()
            val bank = app.server.locations.banks[1]
            val account = app.server.state.byCredential("5321234567").accounts[0]
            assertEquals(bank.iban, app.view<DetailsListItem>(R.id.ibanDetailsItem).body)
            assertEquals(bank.receiver, app.view<DetailsListItem>(R.id.receiverDetailsItem).body)
            assertEquals(account.accountNumber, app.view<DetailsListItem>(R.id.descriptionDetailsItem).body)
            assertEquals(BigDecimal("20000").toTry(), app.view<DetailsListItem>(R.id.limitItem).body)

            app.back()
            app.back()
            app.awaitScreen<TransferMoneyMainFragment>()
            app.click(R.id.howToLoadButton)
            app.awaitScreen<HowToLoadBankFragment>()
        }
    }

    /**
     * With no bank from the backend, only the "all banks" tile is left, and tapping it leaves the
     * list as it is.
     */
    @Test
    fun theAllBanksTileWithNoBanksStaysOnTheList() {
        AppHarness { returningCustomer(); server.locations.banks.clear() }.use { app ->
            app.openAddMoney()
            app.click(R.id.eftLayout)
            app.awaitScreen<TransferMoneyMainFragment>()
            app.pressEnabled(R.id.nextButton)
            app.awaitScreen<TransferBanksFragment>()
            app.tap(app.item(R.id.banksRecyclerView, 0))
            app.awaitScreen<TransferBanksFragment>()
        }
    }

    /**
     * W27: the cash fees are listed and "nearby spots" opens the map of cash points where the
     * device is (Ankara); dragged to Kadıköy, a tapped ATM's marker shows the ATM, whose "how to
     * load" is the bank's own.
     */
    @Test
    fun topUpWithCashListsTheFeesAndLeadsToTheSpots() {
        AppHarness { returningCustomer(); deviceAt(39.9208, 32.8541) }.use { app ->
            app.openAddMoney()
            app.click(R.id.cashLayout)
            app.awaitScreen<CashFeesFragment>()
            val first = app.item(R.id.feesRecyclerView, 0)
            assertEquals(app.activity.getString(R.string.cash_fee_title_1), first.findViewById<android.widget.TextView>(R.id.titleTextView).text.toString())
            app.tap(app.item(R.id.feesRecyclerView, 7).findViewById<View>(R.id.nearbySpotsButton))
            app.awaitScreen<CashMapFragment>()
            app.map().drag(LatLng(40.9900, 29.0280))
            app.awaitPlaces("Köşe Market", "Akdeniz Bankası Kadıköy ATM", "Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            val atm = app.server.locations.points[0]
            app.map().tap(LatLng(atm.latitude, atm.longitude))
            assertEquals(atm.name, app.shownPlace())
            app.click(R.id.secondaryButton)
            app.awaitScreen<HowToLoadBankFragment>()
        }
    }

    /** A shop's "how to load" shows the balance of the account picked there, with its number. */
    @Test
    fun aShopsHowToLoadShowsThePickedAccountsBalance() {
        AppHarness {
            returningCustomer()
            server.state.openAccount(server.state.customers.values.single(), "TRY", "Birikim", BigDecimal("50.00"))
            deviceAt(39.9208, 32.8541)
        }.use { app ->
            app.openAddMoney()
            app.click(R.id.cashLayout)
            app.awaitScreen<CashFeesFragment>()
            app.tap(app.item(R.id.feesRecyclerView, 7).findViewById<View>(R.id.nearbySpotsButton))
            app.awaitScreen<CashMapFragment>()
            app.map().drag(LatLng(40.9900, 29.0280))
            app.awaitPlaces("Köşe Market", "Akdeniz Bankası Kadıköy ATM", "Torlarel Bank Moda ATM", "Anlaşmalı Büfe Yeldeğirmeni")
            app.tap(app.item(R.id.locationsRecyclerView, 0))
            app.click(R.id.secondaryButton)
            app.awaitScreen<HowToLoadShopFragment>()
            app.click(R.id.accountNumberDetailsItem)
            app.waitUntil(what = "account sheet") { "Birikim" in app.texts() && app.screen !is HowToLoadShopFragment }
            app.clickText("Birikim")
            app.awaitScreen<HowToLoadShopFragment>()
            val savings = app.server.state.customers.values.single().accounts[1]
            assertEquals(savings.accountNumber, app.view<DetailsListItem>(R.id.accountNumberDetailsItem).body)
            assertEquals(BigDecimal("50.00").format(), app.view<DetailsListItem>(R.id.balanceDetailsItem).body)
        }
    }
}
