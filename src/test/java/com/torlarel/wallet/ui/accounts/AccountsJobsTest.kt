/*
 * Drives the home screen and the account flows from app start on the stub backend. Each AppHarness
 * setup lambda arranges the stub's customer, accounts, campaigns and rates, and each test asserts
 * both what the screens show and what the stub state holds afterwards. The extension helpers find
 * home, its account carousel and the texts of a carousel page; onPage swipes to a page and taps a
 * button there only once home has stopped refreshing. Any stub objects read after a flow are
 * captured into lateinit locals inside the setup lambda. Money is compared as BigDecimal built
 * from strings, so scale counts: "30.00" is not equal to "30".
 */
package com.torlarel.wallet.ui.accounts

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.checkbox.MaterialCheckBox
import com.torlarel.stub.WalletState
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.Status
import com.torlarel.wallet.data.prefs.getUser
import com.torlarel.wallet.ui.accounts.accounts.AccountsFragment
import com.torlarel.wallet.ui.accounts.authenticate.AuthenticateBottomSheetFragment
import com.torlarel.wallet.ui.accounts.accounts.tutorial.TutorialBottomSheetFragment
import com.torlarel.wallet.ui.accounts.create.name.AccountNameFragment
import com.torlarel.wallet.ui.accounts.create.primary.PrimaryAccountFragment
import com.torlarel.wallet.ui.accounts.create.success.CreateAccountSuccessFragment
import com.torlarel.wallet.ui.accounts.create.type.AccountTypeFragment
import com.torlarel.wallet.ui.accounts.details.cancellation.AccountCancellationFragment
import com.torlarel.wallet.ui.accounts.details.cancellation.result.AccountCancellationSuccessFragment
import com.torlarel.wallet.ui.accounts.details.cancellation.select.SelectPrimaryAccountFragment
import com.torlarel.wallet.ui.accounts.details.changename.ChangeAccountNameFragment
import com.torlarel.wallet.ui.accounts.details.info.PrimaryAccountInfoFragment
import com.torlarel.wallet.ui.accounts.details.main.AccountDetailsFragment
import com.torlarel.wallet.ui.accounts.details.primary.MakePrimaryAccountFragment
import com.torlarel.wallet.ui.accounts.exchange.detail.ExchangeDetailFragment
import com.torlarel.wallet.ui.accounts.exchange.exchange.ExchangeFragment
import com.torlarel.wallet.ui.accounts.exchange.success.ExchangeSuccessFragment
import com.torlarel.wallet.ui.custom.AlertBottomSheetFragment
import com.torlarel.wallet.ui.other.limitmodal.LimitModalFragment
import com.torlarel.wallet.ui.other.limitmodal.LimitModalViewModel
import com.torlarel.wallet.ui.pdfviewer.PdfViewerFragment
import com.torlarel.wallet.ui.transactions.TransactionHistoryFragment
import com.torlarel.wallet.ui.whatisnews.WhatIsNewsFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * W10-W17: home, its first-run help, and the customer's accounts: opening, details, closing and
 * exchanging, each from the app's start on the stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountsJobsTest {

    /**
     * Waits for home and returns it, so it serves both as a wait and as a handle on the screen.
     */
    private fun AppHarness.home() = awaitScreen<AccountsFragment>()

    /**
     * The account carousel: its pages are the accounts followed by the create box, so one account
     * gives two items.
     */
    private fun AppHarness.pager() = view<ViewPager2>(R.id.accountsViewPager)

    /** Texts of the carousel page of account [index]. */
    private fun AppHarness.page(index: Int): List<String> {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child, which is where
        // view holders are looked up by position.
        val pages = pager().getChildAt(0) as RecyclerView
        // An unbound page gives an empty list, so waits on page texts retry instead of failing.
        val holder = pages.findViewHolderForAdapterPosition(index) ?: return emptyList()
        return texts(holder.itemView)
    }

    /**
     * Swipes the carousel to [index] and taps [id] on that page, once home has settled: an accounts
     * load that lands after a swipe brings the carousel back to the last viewed account.
     */
    private fun AppHarness.onPage(index: Int, id: Int) {
        val pages = pager().getChildAt(0) as RecyclerView
        // Wall-clock time at which the carousel last had to be moved to index.
        var shownSince = System.currentTimeMillis()
        waitUntil(what = "page $index") {
            // If a load has pulled the carousel elsewhere or a refresh is still spinning, the
            // helper swipes back without animation and restarts the settle window.
            if (pager().currentItem != index || view<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
                pager().setCurrentItem(index, false)
                shownSince = System.currentTimeMillis()
            }
            // Lets one frame pass on each poll, so layout and pending loads can run.
            advance(AppHarness.FRAME_MS)
            // Done only when the page is bound and has stayed put for more than 300 ms of real
            // time.
            pages.findViewHolderForAdapterPosition(index) != null && System.currentTimeMillis() - shownSince > 300
        }
        // Looks the holder up again after the wait, so the tap reaches the view bound at that
        // position.
        tap(pages.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(id))
    }

    /**
     * Building from a string keeps the scale exact, so amounts compare equal only when they have
     * the same decimals.
     */
    private fun money(value: String) = BigDecimal(value)

    @Test
    fun w10AcceptsTheUpdatedAgreementAndKvkkFromHome() {
        // Captured in setup so the stub's stored consents can be checked after the flow.
        lateinit var customer: WalletState.Customer
        AppHarness {
            customer = returningCustomer()
            // With both consents unset, entering the password brings up the authenticate sheet.
            customer.userAgreementApproved = false
            customer.kvkkChecked = false
        }.use { app ->
            app.enterPassword()
            app.awaitScreen<AuthenticateBottomSheetFragment>()
            // The user reads the KVKK text first; the sheet gives way to it.
            app.clickLink(R.id.kvkkTextView)
            app.awaitScreen<PdfViewerFragment>()
            // The document arrives (Android's PDF renderer itself is native code Robolectric lacks).
            val progress = app.activity.findViewById<View>(R.id.progressLayout)
            app.waitUntil(what = "the KVKK document") {
                // Both conditions must hold: the document was requested and the progress layer is
                // gone.
                app.server.calls().any { it.path == "documents/kvkk.pdf" } && !progress.isShown
            }
            assertTrue(app.screen is PdfViewerFragment)
            // Back from the PDF lands on home with nothing accepted yet.
            app.back()
            app.home()

            // Next time the app opens, the sheet asks again.
            app.restart()
            app.enterPassword()
            app.awaitScreen<AuthenticateBottomSheetFragment>()
            // Nothing ticked yet: "Devam" sends nothing (one request of each kind in the end).
            app.press(R.id.continueButton)
            // The boxes are ticked by setting isChecked directly rather than by tapping them.
            app.view<MaterialCheckBox>(R.id.userAgreementCheckBox).isChecked = true
            app.view<MaterialCheckBox>(R.id.kvkkCheckBox).isChecked = true
            app.press(R.id.continueButton)
            app.waitUntil(what = "the sheet to close") { app.screen is AccountsFragment }
            // Keeps only consent requests: POSTs whose path holds "allowance" or "agreement".
            val consents = app.server.calls().filter { it.method == "POST" && ("allowance" in it.path || "agreement" in it.path) }
            // Exactly two requests, one for each box, told apart by their last path segment; this
            // also proves the first press sent nothing.
            assertEquals(listOf("allowance", "VISA_TRANSITION_1_0"), consents.map { it.path.substringAfterLast('/') })

            assertTrue(customer.userAgreementApproved)
            assertEquals(true, customer.kvkkChecked)
            // Only the two boxes were ticked, so SMS permission stays false.
            assertEquals(false, customer.smsAllowed)
            // The app's stored user records the consent as well.
            assertEquals(true, app.preferences.getUser()!!.kvkkChecked)
        }
    }

    @Test
    fun w11HomeShowsAccountsLastTransactionsTeasersAndBadgeAndRefreshes() {
        // Kept so a deposit can be posted to it after home has loaded.
        lateinit var tryAccount: WalletState.Account
        AppHarness {
            val customer = returningCustomer()
            customer.birthDate = "1990-04-12"
            customer.kycStatus = "TCKN_VERIFIED"
            customer.kycProcessStatus = "FIRST_DOC_UPLOADED"
            tryAccount = customer.accounts[0]
            // These four movements net 579.50 (2,500.00 − 120.50 − 300.00 − 1,500.00), while page
            // 0 shows 1.579,50 ₺, so the account holds 1,000.00 besides them.
            server.state.post(tryAccount, "Para transferi", "Maaş", money("2500.00"))
            server.state.post(tryAccount, "Kartla ödeme", "Market", money("-120.50"))
            server.state.post(tryAccount, "Fatura ödemesi", "Fatura", money("-300.00"))
            server.state.post(tryAccount, "Para transferi", "Kira", money("-1500.00"))
            // A second account, so the carousel holds two accounts plus the create box.
            server.state.openAccount(customer, "USD", "Dolar Hesabım", money("250.00"))
            // Clears the stub's default campaigns, so only the four below count.
            server.campaigns.campaigns.clear()
            server.campaigns.add("Yaz fırsatı", true)
            server.campaigns.add("Market indirimi", true)
            // Of the four campaigns, one is excluded from Android and one is inactive, so home
            // shows two teasers.
            server.campaigns.add("Yalnız iOS", true).android = false
            server.campaigns.add("Arşiv", false)
        }.use { app ->
            app.signIn()
            val transactions = app.view<RecyclerView>(R.id.transactionsRecyclerView)
            // Home lists only the last three movements, so the Maaş credit is left out.
            app.waitUntil(what = "last transactions") { transactions.isShown && transactions.childCount == 3 }

            // Two accounts and the box to open another.
            assertEquals(3, app.pager().adapter!!.itemCount)
            // Turkish format: a dot for thousands, a comma for decimals, and the lira sign after
            // the amount.
            assertEquals(listOf("TL Hesabım", "1.579,50 ₺"), app.page(0).take(2))
            assertEquals(listOf("Dolar Hesabım", "$ 250,00"), app.page(1).take(2))
            // Each row: amount, description, time.
            assertEquals(listOf("Kira", "Fatura", "Market"), app.texts(transactions).chunked(3).map { it[1] })
            app.waitUntil(what = "campaign teasers") { app.view<RecyclerView>(R.id.campaignsRecyclerView).adapter?.itemCount == 2 }
            val nav = app.activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            assertTrue(nav.getBadge(R.id.otherNavigation)!!.isVisible)

            // Money comes in; the user pulls home down.
            app.server.state.post(tryAccount, "Para transferi", "Gelen transfer", money("400.00"))
            app.pullToRefresh(R.id.swipeRefreshLayout)
            app.waitUntil(what = "the new balance") { app.page(0).getOrNull(1) == "1.979,50 ₺" }
            // The new movement is now the first row, and its description is the list's second
            // text.
            app.waitUntil(what = "the new movement") { app.texts(transactions).getOrNull(1) == "Gelen transfer" }
            app.waitUntil(what = "the spinner to stop") { !app.view<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing }
            // Nothing covers home once loaded: "Tümü" opens the history.
            app.click(R.id.allTransactionsButton)
            app.awaitScreen<TransactionHistoryFragment>()
        }
    }

    @Test
    fun w12TutorialSpotlightsOverHomeAndWhatIsNewPager() {
        // With tutorialSeen false, the tutorial sheet appears after the password.
        AppHarness { returningCustomer(tutorialSeen = false) }.use { app ->
            app.enterPassword()
            app.awaitScreen<TutorialBottomSheetFragment>()
            app.click(R.id.startButton)
            app.home()

            // Each step names what it points at; "next" moves on until the tour ends.
            val decor = app.activity.window.decorView
            val titles = mutableListOf<String>()
            // Walks the tour: each round lets 600 ms pass for the next step, stops when no shown
            // and enabled OK button is left, and records the step's title before tapping OK.
            while (true) {
                app.advance(600)
                // Looked up from the window's decor view rather than from the screen, so views
                // outside the fragment are found too.
                val ok = decor.findViewById<View>(R.id.buttonOk)?.takeIf { it.isShown && it.isEnabled } ?: break
                val title = decor.findViewById<View>(R.id.containerLinearLayout).findViewById<TextView>(R.id.titleTextView).text.toString()
                titles += title
                app.tap(ok)
                // A tour that keeps going fails after 20 steps instead of hanging the test.
                check(titles.size < 20) { "the tour does not end: $titles" }
            }
            val res = app.activity.resources
            // Ten steps, in this order.
            assertEquals(
                listOf(
                    R.string.spotlight_your_torlarel_account, R.string.my_card_info, R.string.add_money,
                    R.string.transfers, R.string.campaigns, R.string.payments, R.string.create_new_account,
                    R.string.spotlight_multinet_qr, R.string.torlarel_assistant, R.string.app_tour
                ).map(res::getString),
                titles
            )
            // Finishing the tour is recorded on the stored user.
            assertTrue(app.preferences.getUser()!!.showedWhatIsNewsTutorial)

            // What is new: the toolbar's info button opens the pager.
            app.click(R.id.endSecondIconButton)
            val news = app.awaitScreen<WhatIsNewsFragment>()
            val pager = app.view<ViewPager2>(R.id.infoViewPager)
            // Each page is selected without animation, and the app is idled before the page's
            // bound holder is read.
            val seen = (0 until pager.adapter!!.itemCount).map { i ->
                pager.setCurrentItem(i, false)
                app.idle()
                val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
                page.findViewById<TextView>(R.id.titleTextView).text.toString()
            }
            assertEquals(listOf(R.string.what_is_news_item_1_title, R.string.what_is_news_item_2_title,
                R.string.what_is_news_item_3_title, R.string.what_is_news_item_4_title,
                R.string.what_is_news_item_5_title).map(res::getString), seen)
            app.click(R.id.understandButton)
            // Back on home, and the screen is a different instance from the news screen.
            app.waitUntil(what = "home") { app.screen is AccountsFragment && app.screen !== news }
        }
    }

    @Test
    fun w13OpensATryAccountAndMakesItPrimary() {
        lateinit var customer: WalletState.Customer
        AppHarness { customer = returningCustomer() }.use { app ->
            app.signIn()
            // Two items: the single account and the create box.
            app.waitUntil(what = "the create box") { app.pager().adapter!!.itemCount == 2 }
            // The create box is the last page.
            app.onPage(1, R.id.addButton)
            app.awaitScreen<AccountTypeFragment>()
            app.click(R.id.createTryAccountPrimaryListItem)
            app.awaitScreen<AccountNameFragment>()
            app.type(R.id.nameInputLayout, "Tatil")
            app.click(R.id.continueButton)

            // After naming comes the choice to make the account primary; the text button opens an
            // info screen that back returns from.
            app.awaitScreen<PrimaryAccountFragment>()
            app.click(R.id.endTextButton)
            app.awaitScreen<PrimaryAccountInfoFragment>()
            app.back()
            app.awaitScreen<PrimaryAccountFragment>()
            app.click(R.id.makePrimaryAccountButton)
            app.awaitScreen<CreateAccountSuccessFragment>()
            app.click(R.id.secondaryButton)

            app.home()
            val created = customer.accounts.single { it.accountName == "Tatil" }
            // The new account is now the favourite and the old one no longer is.
            assertEquals(listOf(false, true), customer.accounts.map { it.isFavorite })
            // The stub gave the new account a single card, with product code 999.
            assertEquals("999", created.cards.single().productCode)
            // Home opens on the new account, with its card still to be added.
            app.waitUntil(what = "the new account on home") { app.pager().currentItem == 1 && app.page(1).take(2) == listOf("Tatil", "0,00 ₺") }
            assertTrue(app.page(1).contains(app.activity.getString(R.string.add_torlarel_card)))
        }
    }

    @Test
    fun w14OpensAUsdAccountAfterTheLimitPromptWithinTheQuota() {
        lateinit var customer: WalletState.Customer
        AppHarness {
            customer = returningCustomer()
            customer.birthDate = "1990-04-12"
            customer.kycStatus = "TCKN_VERIFIED"
            // The process status is NONE and the account is not yet approved, so choosing USD
            // leads to the limit prompt.
            customer.kycProcessStatus = "NONE"
        }.use { app ->
            app.signIn()
            app.waitUntil(what = "the create box") { app.pager().adapter!!.itemCount == 2 }
            app.onPage(1, R.id.addButton)
            app.awaitScreen<AccountTypeFragment>()
            app.click(R.id.createUsdAccountPrimaryListItem)
            // Not yet verified: the prompt to raise the limits, with the verified limit.
            app.awaitScreen<LimitModalFragment>()
            app.waitUntil(what = "the limits") { app.texts().any { "30.000,00 ₺" in it } }
            val limitModal = ViewModelProvider(app.screen!!)[LimitModalViewModel::class.java]
            // Waits for the modal's user request to succeed before the stub's customer is changed
            // below.
            app.waitUntil(what = "the user's answer") { limitModal.getUserResult.value?.status == Status.SUCCESS }

            // Verified meanwhile; home refreshes what it knows of the user.
            customer.kycStatus = "APPROVED"
            customer.kycProcessStatus = "ALL_DOCS_UPLOADED"
            // Two backs leave the modal and then the account type screen.
            app.back()
            app.back()
            app.home()
            app.pullToRefresh(R.id.swipeRefreshLayout)
            // The next USD attempt comes only after home's refresh has stored the approved user.
            app.waitUntil(what = "the approved user") { app.preferences.getUser()!!.kycStatus == "APPROVED" }
            app.onPage(1, R.id.addButton)
            app.awaitScreen<AccountTypeFragment>()
            app.click(R.id.createUsdAccountPrimaryListItem)
            // Now approved, the USD choice creates the account straight away, without the prompt.
            app.awaitScreen<CreateAccountSuccessFragment>()
            assertEquals(listOf("TRY", "USD"), customer.accounts.map { it.currency })
            app.click(R.id.secondaryButton)

            app.home()
            // Two accounts plus the create box.
            app.waitUntil(what = "the USD account") { app.pager().adapter!!.itemCount == 3 }
            // The USD account takes page 1 and the create box moves to page 2.
            assertEquals(listOf("Dolar Hesabım", "$ 0,00"), app.page(1).take(2))
            // One account per currency: USD is no longer offered.
            app.onPage(2, R.id.addButton)
            app.awaitScreen<AccountTypeFragment>()
            assertFalse(app.view<View>(R.id.createUsdAccountPrimaryListItem).isShown)
            assertTrue(app.view<View>(R.id.createEurAccountPrimaryListItem).isShown)
        }
    }

    @Test
    fun w15AccountDetailsRenameAndMakePrimary() {
        lateinit var customer: WalletState.Customer
        lateinit var savings: WalletState.Account
        AppHarness {
            customer = returningCustomer()
            // A second TRY account holding 75.00, with a prepaid card, so its details show the
            // card information checked below.
            savings = server.state.openAccount(customer, "TRY", "Birikim", money("75.00"))
            server.state.issueCard(savings, "PREPAIDCARD")
        }.use { app ->
            app.signIn()
            app.waitUntil(what = "accounts") { app.pager().adapter!!.itemCount == 3 }
            app.onPage(1, R.id.more_button)
            app.awaitScreen<AccountDetailsFragment>()
            assertEquals("75,00 ₺", app.view<TextView>(R.id.amountTextView).text.toString())
            assertEquals(savings.accountNumber, app.view<TextView>(R.id.accountNumberValueTextView).text.toString())
            assertTrue(app.texts().contains(app.activity.getString(R.string.torlarel_card_info)))
            // The copy button puts the account number on the system clipboard.
            app.click(R.id.copyAccountNumberImageView)
            val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(savings.accountNumber, clipboard.primaryClip!!.getItemAt(0).text.toString())

            app.click(R.id.changeAccountNameListItem)
            app.awaitScreen<ChangeAccountNameFragment>()
            app.type(R.id.accountNameInputLayout, "Ev Birikimi")
            app.click(R.id.changeButton)
            app.awaitScreen<AccountDetailsFragment>()
            app.waitUntil(what = "the new name") { app.texts(app.activity.findViewById(R.id.customToolbar)).contains("Ev Birikimi") }
            // The rename reached the stub's state as well.
            assertEquals("Ev Birikimi", savings.accountName)

            app.click(R.id.primaryAccountListItem)
            app.awaitScreen<MakePrimaryAccountFragment>()
            app.click(R.id.makeMainAccountButton)
            app.awaitScreen<AccountDetailsFragment>()
            app.waitUntil(what = "the primary mark") { app.view<View>(R.id.mainAccountTextView).isShown }
            // Once the account is primary, the option to make it primary is hidden.
            assertFalse(app.view<View>(R.id.primaryAccountListItem).isShown)
            assertEquals(listOf(false, true), customer.accounts.map { it.isFavorite })
        }
    }

    @Test
    fun w16ClosesThePrimaryAccountAfterPickingANewOne() {
        lateinit var customer: WalletState.Customer
        AppHarness {
            customer = returningCustomer()
            // Every account holds zero: the primary one is emptied here and the two new ones open
            // with 0.00.
            customer.accounts[0].accountBalance = BigDecimal.ZERO
            server.state.openAccount(customer, "TRY", "Birikim", money("0.00"))
            server.state.openAccount(customer, "TRY", "Tatil", money("0.00"))
        }.use { app ->
            app.signIn()
            // Three accounts plus the create box.
            app.waitUntil(what = "accounts") { app.pager().adapter!!.itemCount == 4 }
            app.onPage(0, R.id.more_button)
            app.awaitScreen<AccountDetailsFragment>()
            app.click(R.id.closeAccountListItem)
            app.awaitScreen<AccountCancellationFragment>()
            val reasons = app.view<android.widget.RadioGroup>(R.id.reasonRadioGroup)
            // Picks the first reason in the group.
            app.tap(reasons.getChildAt(0))
            app.click(R.id.continueButton)
            app.awaitScreen<AlertBottomSheetFragment>()
            app.click(R.id.positiveButton)

            // Closing the primary account asks for a new primary among the ones left.
            app.awaitScreen<SelectPrimaryAccountFragment>()
            app.clickText("Tatil")
            app.click(R.id.nextButton)
            app.awaitScreen<AccountCancellationSuccessFragment>()
            // The closed account is gone from the stub, and Tatil, picked above, is now primary.
            assertEquals(listOf("Birikim", "Tatil"), customer.accounts.map { it.accountName })
            assertEquals(listOf(false, true), customer.accounts.map { it.isFavorite })
            app.click(R.id.primaryButton)
            app.home()
            // Two accounts remain, plus the create box.
            app.waitUntil(what = "two accounts") { app.pager().adapter!!.itemCount == 3 }
        }
    }

    @Test
    fun w17BuysUsdAtAFreshQuotedRate() {
        lateinit var tryAccount: WalletState.Account
        lateinit var usd: WalletState.Account
        AppHarness {
            val customer = returningCustomer()
            customer.birthDate = "1990-04-12"
            tryAccount = customer.accounts[0]
            usd = server.state.openAccount(customer, "USD", "Dolar Hesabım", money("10.00"))
            server.state.issueCard(usd, "PREPAIDCARD")
            // The first quote runs out before the user confirms.
            server.state.quoteValidityMillis = 0
        }.use { app ->
            app.signIn()
            app.waitUntil(what = "accounts") { app.pager().adapter!!.itemCount == 3 }
            app.onPage(1, R.id.buyExchangeButton)
            app.awaitScreen<ExchangeFragment>()
            // The first quote is 32.90 and expires at once, since its validity is 0.
            app.waitUntil(what = "the rate") { app.view<TextView>(R.id.exchangeRateChip).text.toString() == "$1 ≈ 32.90 ₺" }
            // Meanwhile the rate moves; the next quote holds.
            app.server.state.quoteValidityMillis = 60_000
            // The next quote the stub gives uses a sell rate of 33.00.
            app.server.state.exchangeRates["USD"]!!.sellRate = money("33.00")
            // A third decimal is rounded half up to the cent when sent.
            app.type(R.id.targetAmountEditText, "20,004")
            // The source shown is the typed amount at the old rate: 20.004 × 32.90 = 658.1316,
            // displayed as 658,13.
            assertEquals("658,13", app.view<TextView>(R.id.sourceAmountEditText).text.toString())
            // The stub refuses this expired quote.
            app.click(R.id.nextButton)
            // Refused for the old quote; a fresh one comes and the user confirms again.
            app.waitUntil(what = "a fresh quote") { app.view<TextView>(R.id.exchangeRateChip).text.toString() == "$1 ≈ 33.00 ₺" }
            app.click(R.id.nextButton)

            app.awaitScreen<ExchangeDetailFragment>()
            val detail = app.texts()
            // At 33.00, $ 20,00 costs 660,00 ₺; another 1,32 ₺ brings the total to 661,32 ₺.
            assertTrue(detail.toString(), detail.containsAll(listOf("$ 20,00", "660,00 ₺", "1,32 ₺", "661,32 ₺")))
            app.click(R.id.approveButton)
            app.awaitScreen<ExchangeSuccessFragment>()
            // 338.68 + 661.32 = 1,000.00, so the whole total left the TRY account, while USD went
            // from 10.00 to 30.00.
            assertEquals(money("338.68"), tryAccount.accountBalance)
            assertEquals(money("30.00"), usd.accountBalance)
            app.click(R.id.primaryButton)
            app.home()
            app.waitUntil(what = "the new balances") {  app.page(0).getOrNull(1) == "338,68 ₺" && app.page(1).getOrNull(1) == "$ 30,00" }
        }
    }
}
