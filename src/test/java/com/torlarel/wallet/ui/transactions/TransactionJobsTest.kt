/*
 * Drives the transaction history and receipt jobs on a device set to Turkish: the transaction
 * history by day with its filter, and one movement's details and PDF receipt. The
 * customerWithHistory setup books four movements at fixed offsets from the current UTC time, so
 * that the date windows of the history and its filter pick known subsets. openHistory must run
 * after the harness is set up; it signs in and waits for home to fetch movements before opening
 * the full history. Checks read the names in the list, the details rows, the PDF file the app
 * keeps and the content URI it shares.
 */
package com.torlarel.wallet.ui.transactions

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import com.torlarel.stub.TransactionsRoutes
import com.torlarel.wallet.AppHarness
import com.torlarel.wallet.R
import com.torlarel.wallet.ui.custom.DetailsListItem
import com.torlarel.wallet.ui.transactions.details.TransactionDetailsFragment
import com.torlarel.wallet.ui.transactions.filter.TransactionFilterFragment
import com.torlarel.wallet.ui.transactions.receipt.TransactionReceiptFragment
import java.io.File
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W36, W37: the TRY account's movements by day, filtered by direction and date; one movement and
 * its PDF receipt. On a Turkish device, as the app's users are (days are matched by their
 * Turkish names).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+tr-rTR")
class TransactionJobsTest {

    /** A customer whose TRY account moved today, 2, 10 and 40 days ago. */
    private fun AppHarness.customerWithHistory() {
        // The movements are booked on the customer's first account, the TRY account that the
        // history shows.
        val account = returningCustomer().accounts[0]
        // Times are taken from now, so the 2, 10 and 40 day ages stay true whenever the test runs.
        val now = OffsetDateTime.now(ZoneOffset.UTC)
        // The salary is 40 days old, outside the history's default 30-day window, so it never
        // appears below.
        TransactionsRoutes.book(account, "+", BigDecimal("500.00"), "Maaş", "TRANSFER", now.minusDays(40))
        TransactionsRoutes.book(account, "-", BigDecimal("120.00"), "Elektrik faturası", "BILL", now.minusDays(10))
        TransactionsRoutes.book(account, "-", BigDecimal("45.50"), "Moda Kahvecisi", "MULTINET", now.minusDays(2))
        // Booked one minute ago, this top-up is the newest movement and heads the list.
        TransactionsRoutes.book(account, "+", BigDecimal("250.00"), "Kartla bakiye yükleme", "LOAD_BALANCE", now.minusMinutes(1))
    }

    /** Home, once it shows the account's last movements -> "all transactions". */
    private fun AppHarness.openHistory() {
        signIn()
        // The test waits for home's transactions call to the stub before pressing "all
        // transactions".
        waitUntil(what = "home's last movements") { server.calls().any { it.path.contains("/transactions/") } }
        click(R.id.allTransactionsButton)
        awaitScreen<TransactionHistoryFragment>()
    }

    /**
     * W36: the last 30 days, newest first; filtered to money out in the last 7 days, only the
     * coffee is left.
     */
    @Test
    fun historyByDayFilteredByDirectionAndDate() {
        AppHarness { customerWithHistory() }.use { app ->
            app.openHistory()
            app.waitUntil(what = "the movements") { app.texts(R.id.transactionsRecyclerView, R.id.nameTextView).isNotEmpty() }
            // The default view shows three movements, newest first; the 40-day salary is left out.
            assertEquals(
                listOf("Kartla bakiye yükleme", "Moda Kahvecisi", "Elektrik faturası"),
                app.texts(R.id.transactionsRecyclerView, R.id.nameTextView)
            )

            app.click(R.id.endFirstIconButton)
            app.awaitScreen<TransactionFilterFragment>()
            // The filter is set to money out and the last 7 days: this drops the 10-day bill and
            // the top-up, which is money in, leaving only the 2-day coffee.
            app.click(R.id.moneyOutCheckBox)
            app.click(R.id.lastSevenDaysRadio)
            app.click(R.id.applyButton)

            app.awaitScreen<TransactionHistoryFragment>()
            // The list is rebuilt after the filter is applied, so the test waits until it equals
            // the expected single name.
            app.waitUntil(what = "the filtered movements") {
                app.texts(R.id.transactionsRecyclerView, R.id.nameTextView) == listOf("Moda Kahvecisi")
            }
        }
    }

    /** W37: a movement's details, then its receipt: the PDF the backend made, kept to share. */
    @Test
    fun oneTransactionAndItsReceipt() {
        AppHarness { customerWithHistory() }.use { app ->
            app.openHistory()
            app.waitUntil(what = "the movements") { app.texts(R.id.transactionsRecyclerView, R.id.nameTextView).size == 3 }
            // Index 1 of the stub account's transactions is taken as the coffee; the
            // reference-number checks below depend on that.
            val coffee = app.server.state.byCredential("5321234567").accounts[0].transactions[1]
            // The tap goes to the parent of the second row's name view, the row of the
            // newest-first list that shows the coffee.
            app.tap(app.item(R.id.transactionsRecyclerView, 1).findViewById<View>(R.id.nameTextView).let { it.parent as View })

            app.awaitScreen<TransactionDetailsFragment>()
            assertEquals("Moda Kahvecisi", app.text(R.id.titleTextView))
            assertTrue("the details' own title is shown", app.view<View>(R.id.titleTextView).isShown)
            assertEquals(coffee.referenceNo, app.view<DetailsListItem>(R.id.transactionRefNoListItem).body)
            app.click(R.id.showReceiptButton)

            app.awaitScreen<TransactionReceiptFragment>()
            app.waitUntil(what = "the receipt") { app.view<View>(R.id.shareButton).visibility == View.VISIBLE }
            // The PDF is read as ISO-8859-1, which maps each byte to one character; so the string
            // length equals the file's size in bytes, which the SIZE check below relies on.
            val pdf = File(File(app.activity.filesDir, "receipts"), "receipt.pdf").readText(Charsets.ISO_8859_1)
            assertTrue(pdf.startsWith("%PDF"))
            assertTrue(pdf.contains("Referans no: ${coffee.referenceNo}"))
            // The receipt gives the amount with a dot decimal and the currency code, unlike the
            // Turkish formatting on screen.
            assertTrue(pdf.contains("Tutar: -45.50 TRY"))

            // Shared as the app's content URI, which the receiving app reads.
            app.click(R.id.shareButton)
            val shared = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, shared.action)
            val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The receipt is shared through the app's file provider, under its receipts path.
            assertEquals("content://com.torlarel.wallet.fileprovider/receipts/receipt.pdf", uri.toString())
            app.activity.contentResolver.query(uri, null, null, null, null)!!.use {
                it.moveToFirst()
                assertEquals("receipt.pdf", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
                // The provider reports the same name and the same byte size as the file read
                // above.
                assertEquals(pdf.length.toLong(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
            }
        }
    }
}
