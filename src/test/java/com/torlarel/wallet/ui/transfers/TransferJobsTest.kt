/*
 * Drives the transfers tab through its screens under Robolectric with AppHarness. In each test,
 * the block passed to AppHarness seeds the server's customers, accounts, cards, contacts and past
 * bank transfers. The `use` block then signs in, taps, types and waits for screens. Each test
 * checks both the texts on screen and the server's own records: account balances, transfer status,
 * payment type and EFT type. Accounts and transfers made during setup are kept in `lateinit`
 * locals, so the assertions read the same objects after the flow has changed them. The private
 * helpers reach the usual starting screens and history rows, `page` finds views inside one
 * ViewPager2 page, and `bankTransfer` builds the seeded past transfers.
 */
package com.torlarel.wallet.ui.transfers

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torlarel.stub.TransfersRoutes
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.core.maskededittext.MaskedTextInputLayout
import com.torlarel.wallet.ui.contact.ContactFragment
import com.torlarel.wallet.ui.custom.CustomSpinnerView
import com.torlarel.wallet.ui.transfers.create.bank.detail.BankTransferDetailFragment
import com.torlarel.wallet.ui.transfers.create.bank.paymenttype.PaymentTypeSpinnerBottomSheet
import com.torlarel.wallet.ui.transfers.create.bank.success.BankTransferSuccessFragment
import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferFragment
import com.torlarel.wallet.ui.transfers.create.bank.transfer.BankTransferTimeBottomSheet
import com.torlarel.wallet.ui.transfers.create.external.barcode.ExternalCardBarcodeScannerFragment
import com.torlarel.wallet.ui.transfers.create.external.detail.ExternalTransferDetailFragment
import com.torlarel.wallet.ui.transfers.create.external.main.ExternalTransferMainFragment
import com.torlarel.wallet.ui.transfers.create.external.success.ExternalTransferSuccessFragment
import com.torlarel.wallet.ui.transfers.create.external.viagsm.ExternalTransferViaGsmFragment
import com.torlarel.wallet.ui.transfers.create.external.viaininalnumber.ExternalTransferViaTorlarelNumberFragment
import com.torlarel.wallet.ui.transfers.history.detail.BankTransferHistoryDetailFragment
import com.torlarel.wallet.ui.transfers.create.internal.detail.InternalTransferDetailFragment
import com.torlarel.wallet.ui.transfers.create.internal.success.InternalTransferSuccessFragment
import com.torlarel.wallet.ui.transfers.create.internal.transfer.InternalTransferFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** W28-W32: the transfers tab, transfers to own accounts, wallet users and banks, past transfers. */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {

    @Test
    fun w28_hubOffersNewTransfersAndListsPastBankTransfers() {
        AppHarness {
            val c = returningCustomer()
            // The Boolean chooses the row's status: false shows "Gönderildi" and true shows
            // "Talimat alındı", as the history assertion below expects.
            server.transfers.addBankTransfer(bankTransfer(c, "Zeynep Kaya", "150.00"), false)
            server.transfers.addBankTransfer(bankTransfer(c, "Can Demir", "80.00"), true)
        }.use { app ->
            app.signIn()
            app.tab(R.id.transfersNavigation)
            app.awaitScreen<TransfersFragment>()
            // One TRY account: no transfer between own accounts on the new transfer tab.
            app.waitUntil(what = "new transfer tab") { "Bankaya para gönder" in app.texts() }
            val choices = app.texts()
            assertTrue(choices.toString(), "Başka bir hesaba gönder" in choices && "Bankaya para gönder" in choices)
            assertTrue(choices.toString(), "Hesaplarım arası transfer" !in choices)

            // The history page is chosen by setting the pager's item directly, not by tapping a
            // tab.
            app.view<ViewPager2>(R.id.viewPager).currentItem = TransfersFragment.TAB_TRANSFERS_HISTORY
            // Two rows are expected, one for each transfer added in setup.
            app.waitUntil(what = "history rows") { app.view<RecyclerView>(R.id.transfersRecyclerView).childCount == 2 }
            val rows = app.texts(app.view(R.id.transfersRecyclerView))
            // Texts with a comma, such as Turkish-format amounts like "150,00", are dropped. That
            // leaves name and status pairs, with Can Demir, added second, listed first.
            assertEquals(listOf("Can Demir", "Talimat alındı", "Zeynep Kaya", "Gönderildi"), rows.filterNot { it.contains(",") })
        }
    }

    @Test
    fun w29_moneyMovesBetweenOwnAccounts() {
        // Both accounts are set in setup and read after the transfer, so the balance assertions
        // see the server's updated values on these same objects.
        lateinit var main: WalletState.Account
        lateinit var savings: WalletState.Account
        AppHarness {
            main = returningCustomer().accounts[0]
            // A second TRY account gives the customer two accounts, which is what makes the
            // own-accounts choice appear on the transfers tab.
            savings = server.state.openAccount(server.state.customers.values.single(), "TRY", "Birikim", BigDecimal("50.00"))
            server.state.issueCard(savings, "PREPAIDCARD")
        }.use { app ->
            toOwnAccount(app, "Birikim")
            // The picked account survives the spinner's state being parcelled, as after process death.
            val saved = SparseArray<Parcelable>().also { app.view<View>(R.id.receiverAccountCustomSpinnerView).saveHierarchyState(it) }
            // The parcel must be rewound to position 0 after writing, or the read below would
            // start past the data.
            val parcel = Parcel.obtain().apply { writeSparseArray(saved); setDataPosition(0) }
            val rebuilt = CustomSpinnerView(app.activity).apply { id = R.id.receiverAccountCustomSpinnerView }
            rebuilt.restoreHierarchyState(parcel.readSparseArray(javaClass.classLoader))
            assertEquals("Birikim", rebuilt.startText)
            // The amount is typed with a comma decimal, as the masked field takes it.
            app.type(R.id.amountInputLayout, "250,50")
            app.click(R.id.continueButton)

            app.awaitScreen<InternalTransferDetailFragment>()
            app.click(R.id.approveButton)
            app.awaitScreen<InternalTransferSuccessFragment>()
            app.closeRating()
            assertTrue(app.texts().toString(), app.texts().any { it.contains("250,50") })
            // The main account started at 1000.00: 1000.00 − 250.50 = 749.50, and savings went
            // from 50.00 + 250.50 to 300.50.
            assertEquals(BigDecimal("749.50"), main.accountBalance)
            assertEquals(BigDecimal("300.50"), savings.accountBalance)
            // "Ana sayfaya dön" goes back where the transfer began, past the used confirmation.
            app.click(R.id.primaryButton)
            app.awaitScreen<TransfersFragment>()
        }
    }

    @Test
    fun aTransferAboveTheBalanceIsRefusedAndMovesNothing() {
        lateinit var main: WalletState.Account
        lateinit var savings: WalletState.Account
        AppHarness {
            main = returningCustomer().accounts[0]
            savings = server.state.openAccount(server.state.customers.values.single(), "TRY", "Birikim", BigDecimal("50.00"))
            server.state.issueCard(savings, "PREPAIDCARD")
        }.use { app ->
            toOwnAccount(app, "Birikim")
            // This is one kuruş over the main account's 1000.00.
            app.type(R.id.amountInputLayout, "1000,01")
            app.click(R.id.continueButton)
            app.awaitMessage("Hesabınızda yeterli bakiye bulunmamaktadır.")
            // The refusal comes before the detail screen, so the transfer screen stays on top and
            // both balances stay as seeded.
            assertTrue(app.screen is InternalTransferFragment)
            assertEquals(listOf(BigDecimal("1000.00"), BigDecimal("50.00")), listOf(main.accountBalance, savings.accountBalance))
        }
    }

    @Test
    fun w30_sendsToAWalletUserPickedFromContactsThenByScannedCardNumber() {
        lateinit var sender: WalletState.Account
        lateinit var friend: WalletState.Account
        AppHarness {
            sender = returningCustomer().accounts[0]
            val mehmet = server.state.addCustomer("5339876543", "mehmet@example.com", "246802", "Mehmet", "Öz")
            friend = server.state.openAccount(mehmet, "TRY", "Hesabım", BigDecimal("10.00"))
            server.state.issueCard(friend, "PREPAIDCARD")
            // Mehmet's contact number "+90 533 987 65 43" is the registered customer's 5339876543
            // once the country code and spaces are dropped, as the check on the picked contact
            // shows. Elif is not a customer.
            deviceContacts("Mehmet Öz" to "+90 533 987 65 43", "Elif Ak" to "0532 000 11 22")
        }.use { app ->
            // By phone: the contact list marks who uses the wallet; picking one fills the number.
            openContacts(app, "Mehmet Öz")
            app.clickText("Mehmet Öz")
            app.awaitScreen<ExternalTransferMainFragment>()
            app.waitUntil(what = "picked contact") { "5339876543" in app.texts() }
            page<ExternalTransferViaGsmFragment>(app).apply {
                // Both pager pages have `amountInputLayout` and `continueButton`, so views are
                // looked up inside this page's own view and the text is set on the layout
                // directly.
                findViewById<MaskedTextInputLayout>(R.id.amountInputLayout).text = "100"
                app.tap(findViewById<View>(R.id.continueButton))
            }
            app.awaitScreen<ExternalTransferDetailFragment>()
            // The receiver's name is masked: "Mehmet" keeps its first two letters followed by four
            // stars, and the surname is shown whole.
            assertTrue(app.texts().toString(), app.texts().any { "5339876543" in it && "Me**** Öz" in it })
            app.click(R.id.approveButton)
            app.awaitScreen<ExternalTransferSuccessFragment>()
            app.closeRating()
            // 10.00 + 100 = 110.00.
            assertEquals(BigDecimal("110.00"), friend.accountBalance)

            // By card number: home to the transfers, again to the transfer screen, whose second tab
            // scans the card's barcode (the camera can't run here; the scanner is handed what its
            // decoder would read).
            app.click(R.id.primaryButton)
            app.awaitScreen<TransfersFragment>()
            app.click(R.id.transferToTorlarelAccountListItem)
            app.awaitScreen<ExternalTransferMainFragment>()
            // Page 1 is the second tab, the transfer by card number.
            app.view<ViewPager2>(R.id.viewPager).currentItem = 1
            app.tap(page<ExternalTransferViaTorlarelNumberFragment>(app).findViewById<View>(R.id.scanReceiverBarcodeButton))
            // The scanner fragment is handed the card's barcode number directly, and the flow
            // returns to the main transfer screen.
            app.awaitScreen<ExternalCardBarcodeScannerFragment>().onBarcodeScanned(friend.cards[0].barcodeNumber)
            app.awaitScreen<ExternalTransferMainFragment>()
            page<ExternalTransferViaTorlarelNumberFragment>(app).apply {
                // The scanned number reaches the field only after the return, so the test waits
                // for it rather than reading it at once.
                app.waitUntil(what = "scanned number") {
                    findViewById<MaskedTextInputLayout>(R.id.receiverBarcodeNumberInputLayout).text == friend.cards[0].barcodeNumber
                }
                findViewById<MaskedTextInputLayout>(R.id.amountInputLayout).text = "50"
                app.tap(findViewById<View>(R.id.continueButton))
            }
            app.awaitScreen<ExternalTransferDetailFragment>()
            app.click(R.id.approveButton)
            app.awaitScreen<ExternalTransferSuccessFragment>()
            assertEquals(BigDecimal("160.00"), friend.accountBalance)
            // The friend's account has 110.00 + 50 = 160.00. The sender has 1000.00 − 100 − 50 =
            // 850.00, so no commission was taken on either transfer to a wallet user.
            assertEquals(BigDecimal("850.00"), sender.accountBalance)
        }
    }

    /** A contact who does not use the wallet is invited by SMS, with the customer's code. */
    @Test
    fun aContactWhoDoesNotUseTheWalletIsInvitedBySms() {
        AppHarness {
            returningCustomer()
            deviceContacts("Elif Ak" to "0532 000 11 22")
        }.use { app ->
            openContacts(app, "Elif Ak")
            // As a user, taps again while the invitation code has not come in yet.
            app.waitUntil(what = "the SMS app") {
                // The tap is repeated inside the wait until an activity is started.
                // `peekNextStartedActivity` leaves that intent in the queue for
                // `nextStartedActivity` to take below.
                app.clickText("Elif Ak")
                Shadows.shadowOf(app.activity).peekNextStartedActivity() != null
            }
            val sms = Shadows.shadowOf(app.activity).nextStartedActivity
            val code = app.server.state.customers.values.single().promoCode
            // The SMS body must be the invite string formatted with this customer's promo code.
            assertEquals(app.activity.getString(R.string.formatted_contact_invite_message, code), sms.getStringExtra("sms_body"))
        }
    }

    @Test
    fun w31_fastTransferToAnIbanAfterHoursTakesAmountAndCommission() {
        lateinit var account: WalletState.Account
        AppHarness {
            val c = returningCustomer()
            c.birthDate = "1990-05-14"
            account = c.accounts[0]
            // With working hours off, Devam opens the timing sheet instead of going straight to
            // the confirmation.
            server.transfers.workingHours = false
        }.use { app ->
            openBankTransfer(app)
            app.type(R.id.receiverIbanInputLayout, "TR880006200000006298765432")
            // Waits for the IBAN check's answer before filling in the rest of the form.
            awaitIbanCheck(app)
            app.type(R.id.receiverFullNameInputLayout, "Zeynep Kaya")
            app.type(R.id.amountInputLayout, "200")
            app.type(R.id.descriptionInputLayout, "Site aidatı")
            app.click(R.id.paymentTypeSpinnerView)
            // The sheet's payment types arrive after it opens, so the wait requires both the sheet
            // on top and "Aidat" listed.
            app.waitUntil(what = "payment types") { app.screen is PaymentTypeSpinnerBottomSheet && "Aidat" in app.texts() }
            app.clickText("Aidat")
            app.awaitScreen<BankTransferFragment>()
            // As a user, taps Devam once it is enabled (the sender account and the choice have come in).
            app.waitUntil(what = "Devam enabled") { app.view<View>(R.id.continueButton).isEnabled }
            app.click(R.id.continueButton)

            // After hours the user picks the timing: FAST now, or an order for the next working day.
            app.awaitScreen<BankTransferTimeBottomSheet>()
            // 6,75 ₺ is the commission for sending now via FAST.
            assertEquals("6,75 ₺", app.view<TextView>(R.id.transferNowCommissionTextView).text.toString())
            app.click(R.id.transferNowRadioButton)
            app.click(R.id.continueButton)
            app.awaitScreen<BankTransferDetailFragment>()
            // The total is 200 + 6,75 = 206,75 ₺.
            assertTrue(app.texts().toString(), "206,75 ₺" in app.texts())
            app.click(R.id.approveButton)
            app.awaitScreen<BankTransferSuccessFragment>()
            app.closeRating()

            // 1000.00 − 206.75 = 793.25.
            assertEquals(BigDecimal("793.25"), account.accountBalance)
            val sent = app.server.transfers.bankTransfers.single()
            // Choosing "transfer now" is recorded as the FAST EFT type, together with the chosen
            // payment type and a sent status.
            assertEquals(listOf("Aidat", "FAST", TransfersRoutes.SENT), listOf(sent.paymentType, sent.eftType, sent.statusDescription))
            app.click(R.id.primaryButton)
            app.awaitScreen<TransfersFragment>()
        }
    }

    @Test
    fun anIbanTypedLastEnablesContinue() {
        AppHarness { returningCustomer().birthDate = "1990-05-14" }.use { app ->
            openBankTransfer(app)
            app.type(R.id.receiverFullNameInputLayout, "Zeynep Kaya")
            app.type(R.id.amountInputLayout, "200")
            app.type(R.id.descriptionInputLayout, "Site aidatı")
            app.click(R.id.paymentTypeSpinnerView)
            app.waitUntil(what = "payment types") { app.screen is PaymentTypeSpinnerBottomSheet && "Aidat" in app.texts() }
            app.clickText("Aidat")
            app.awaitScreen<BankTransferFragment>()
            // Unlike the previous test, the IBAN comes after every other field and the payment
            // type, so its check is the last thing Devam waits for.
            app.type(R.id.receiverIbanInputLayout, "TR880006200000006298765432")
            awaitIbanCheck(app)
            app.waitUntil(what = "Devam enabled") { app.view<View>(R.id.continueButton).isEnabled }
            // Back from the confirmation, the chosen payment type has no hint shown over it.
            app.click(R.id.continueButton)
            app.awaitScreen<BankTransferDetailFragment>()
            app.back()
            app.awaitScreen<BankTransferFragment>()
            // The hint is the `hintTextView` inside the spinner view itself, not a separate field.
            assertEquals(View.GONE, app.view<View>(R.id.paymentTypeSpinnerView).findViewById<View>(R.id.hintTextView).visibility)
        }
    }

    @Test
    fun w32_pastTransfersAreInspectedCancelledWhileQueuedAndRepeated() {
        lateinit var account: WalletState.Account
        lateinit var queued: TransfersRoutes.BankTransfer
        AppHarness {
            val c = returningCustomer()
            account = c.accounts[0]
            server.transfers.addBankTransfer(bankTransfer(c, "Zeynep Kaya", "150.00"), false)
            // The queued transfer is kept so its status can be read after the cancel.
            queued = server.transfers.addBankTransfer(bankTransfer(c, "Can Demir", "80.00"), true)
        }.use { app ->
            app.signIn()
            app.tab(R.id.transfersNavigation)
            openHistoryRow(app, "Can Demir")
            // 84,50 ₺ is the 80.00 amount plus the commission `bankTransfer` adds, so that
            // commission is 4.50. The date line uses the transfer's own `sentDate`.
            assertTrue(app.texts().toString(), app.texts().containsAll(listOf("TR880006200000006298765432", "84,50 ₺", "Talimat alındı",
                "Transferiniz ${queued.sentDate} tarihinde gönderilecek.")))
            // On a queued transfer the action button cancels it and returns to the transfers tab.
            // On a sent one, below, it repeats it.
            app.click(R.id.actionButton)
            app.awaitScreen<TransfersFragment>()
            assertEquals(TransfersRoutes.CANCELLED, queued.statusDescription)

            // A sent transfer is repeated: the bank transfer screen opens filled in with it.
            openHistoryRow(app, "Zeynep Kaya")
            app.click(R.id.actionButton)
            app.awaitScreen<BankTransferFragment>()
            // The repeated form's IBAN is checked again, so the test waits for that answer before
            // Devam.
            awaitIbanCheck(app)
            app.click(R.id.continueButton)
            app.awaitScreen<BankTransferDetailFragment>()
            app.click(R.id.approveButton)
            app.awaitScreen<BankTransferSuccessFragment>()
            app.closeRating()
            assertEquals(BigDecimal("691.00"), account.accountBalance)
            val again = app.server.transfers.bankTransfers.last()
            // The new transfer carries the receiver, IBAN and payment type of the seeded one built
            // by `bankTransfer`.
            assertEquals(listOf("Zeynep Kaya", "TR880006200000006298765432", "Konut kirası", TransfersRoutes.SENT),
                listOf(again.receiverName, again.receiverIBAN, again.paymentType, again.statusDescription))
        }
    }

    /** Signs in and opens the transfer between own accounts, with [receiver] as the receiving account. */
    /** Signs in and opens the contact list from the transfer to a wallet user, once [shown] is listed. */
    private fun openBankTransfer(app: AppHarness) {
        // Signs in and opens the bank transfer screen from the transfers tab.
        app.signIn()
        // The sender account is the one home has loaded by then.
        app.waitUntil(what = "the account carousel") { app.activity.findViewById<View>(R.id.addMoneyButton) != null }
        app.tab(R.id.transfersNavigation)
        app.awaitScreen<TransfersFragment>()
        // This list item leads to the transfer to an IBAN.
        app.click(R.id.transferToBankListItem)
        app.awaitScreen<BankTransferFragment>()
    }

    /**
     * Signs in, opens the transfer to a wallet user, and opens the contact list from its GSM page.
     * It returns once that list is on top and shows [shown], so the caller can tap that name.
     */
    private fun openContacts(app: AppHarness, shown: String) {
        app.signIn()
        app.tab(R.id.transfersNavigation)
        app.awaitScreen<TransfersFragment>()
        app.click(R.id.transferToTorlarelAccountListItem)
        app.awaitScreen<ExternalTransferMainFragment>()
        // The contact button lives in the GSM page, so it is found through `page`.
        app.tap(page<ExternalTransferViaGsmFragment>(app).findViewById<View>(R.id.contactButton))
        app.waitUntil(what = "contacts") { app.screen is ContactFragment && shown in app.texts() }
    }

    /**
     * Signs in, opens the transfer between own accounts, and picks [receiver] from the account
     * sheet. It returns on the transfer screen.
     */
    private fun toOwnAccount(app: AppHarness, receiver: String) {
        app.signIn()
        app.tab(R.id.transfersNavigation)
        app.awaitScreen<TransfersFragment>()
        // The own-accounts choice shows once the accounts have come.
        app.waitUntil(what = "own-accounts choice") { app.view<View>(R.id.internalTransferListItem).isShown }
        app.click(R.id.internalTransferListItem)
        app.awaitScreen<InternalTransferFragment>()
        app.click(R.id.receiverAccountCustomSpinnerView)
        // The sheet counts as shown once [receiver] is listed and the transfer screen is no longer
        // on top.
        app.waitUntil(what = "account sheet") { receiver in app.texts() && app.screen !is InternalTransferFragment }
        app.clickText(receiver)
        app.awaitScreen<InternalTransferFragment>()
    }

    /** Waits for the bank transfer screen to have the answer of its IBAN check. */
    private fun awaitIbanCheck(app: AppHarness) =
        app.waitUntil(what = "IBAN check") { app.view<TextView>(R.id.infoTextView).text.isNotEmpty() }

    /**
     * Expects the transfers tab on top, switches to history, taps the row showing [receiver], and
     * waits for its detail screen.
     */
    private fun openHistoryRow(app: AppHarness, receiver: String) {
        app.awaitScreen<TransfersFragment>()
        app.view<ViewPager2>(R.id.viewPager).currentItem = TransfersFragment.TAB_TRANSFERS_HISTORY
        app.waitUntil(what = "history") { receiver in app.texts() }
        app.clickText(receiver)
        app.awaitScreen<BankTransferHistoryDetailFragment>()
        // The detail's fields load after the screen opens. The seeded IBAN appearing marks them as
        // loaded.
        app.waitUntil(what = "transfer detail") { "TR880006200000006298765432" in app.texts() }
    }

    /** The view of the page of type [T] of the pager on top. */
    private inline fun <reified T : Fragment> page(app: AppHarness): View {
        // ViewPager2 creates pages lazily, so this waits until a child fragment of type T exists
        // with its view created. It fails with a null-pointer error if no screen is on top.
        app.waitUntil(what = T::class.java.simpleName) { app.screen!!.childFragmentManager.fragments.any { it is T && it.view != null } }
        return app.screen!!.childFragmentManager.fragments.first { it is T }.requireView()
    }

    /**
     * Builds a past bank transfer from the customer's first account to a fixed IBAN, which the
     * history and repeat assertions look for.
     */
    private fun bankTransfer(c: WalletState.Customer, receiver: String, amount: String) =
        TransfersRoutes.BankTransfer().apply {
            customerToken = c.customerToken
            accountNumber = c.accounts[0].accountNumber
            bankName = "Ege Ticaret Bankası"
            receiverName = receiver
            receiverIBAN = "TR880006200000006298765432"
            description = "Kira"
            paymentType = "Konut kirası"
            this.amount = BigDecimal(amount)
            commissionAmount = TransfersRoutes.WORKING_HOURS_COMMISSION
            // The total is the amount plus the working-hours commission; for 80.00 the history
            // shows 84,50 ₺.
            totalAmount = this.amount + commissionAmount
        }
}
