/*
 * Checks that AccountAdapter shows one row per account in the given order and then an optional
 * create-account row, with each row's view type being a layout resource id. It also checks that
 * clicking the bound create row reaches the listener's onCreateNewAccountClicked. Calling
 * setAccounts again with hasAddAccount false must drop only that trailing row.
 */
package com.torlarel.wallet.ui.accounts.accounts

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.torlarel.wallet.R
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home carousel: the accounts in order (TRY accounts as cards, USD/EUR as exchange boxes),
 * then the create-account box only while another account may be opened.
 */
@RunWith(RobolectricTestRunner::class)
class AccountAdapterTest {

    /**
     * Only the number and the currency vary between accounts, and every other constructor argument
     * is fixed, so any difference between rows comes from the currency alone.
     */
    private fun account(number: String, currency: Currency) =
        Account(number, "Hesap $number", "ACTIVE", BigDecimal.TEN, false, currency, emptyList())

    @Test
    fun accountsThenCreateAccountBoxWhenQuotaAllows() {
        // Records each create-account callback, so the assertion after the click proves it fired
        // exactly once.
        val created = mutableListOf<String>()
        // Every callback except create is a no-op, so only the create row's click can leave a
        // trace in the list above.
        val listener = object : AccountAdapter.Listener {
            override fun onAddMoneyClicked(account: Account) = Unit
            override fun onCardDetailClicked(account: Account) = Unit
            override fun onAddTorlarelCardClicked(account: Account) = Unit
            override fun onBuyExchangeClicked(account: Account) = Unit
            override fun onSellExchangeClicked(account: Account) = Unit
            override fun onMoreClicked(account: Account) = Unit
            override fun onCreateNewAccountClicked() { created += "create" }
        }
        val adapter = AccountAdapter(listener)
        val accounts = listOf(account("1", Currency.TRY), account("2", Currency.USD))

        // With hasAddAccount true, two accounts give three items: index 0 is the TRY account,
        // index 1 is the USD account, and index 2 is the create box.
        adapter.setAccounts(accounts, hasAddAccount = true)
        assertEquals(3, adapter.itemCount)
        assertEquals(
            listOf(R.layout.item_account, R.layout.item_exchange_account, R.layout.item_create_new_account),
            (0 until adapter.itemCount).map(adapter::getItemViewType)
        )

        // The parent's context carries AppTheme, so the row layout is inflated under the app's
        // theme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val createRow = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2))
        // The create row is bound at position 2 before the click, so the click goes through the
        // bound row.
        adapter.onBindViewHolder(createRow, 2)
        createRow.itemView.performClick()
        assertEquals(listOf("create"), created)

        // The same two accounts without the add flag give two items, and the USD row keeps index 1
        // and its exchange layout.
        adapter.setAccounts(accounts, hasAddAccount = false)
        assertEquals(2, adapter.itemCount)
        assertEquals(R.layout.item_exchange_account, adapter.getItemViewType(1))
    }
}
