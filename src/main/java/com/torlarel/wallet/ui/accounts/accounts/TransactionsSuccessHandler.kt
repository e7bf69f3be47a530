/*
 * Callback object that hands the received list of Transaction items unchanged to the fragment's
 * onGetTransactionsSuccess.
 */
package com.torlarel.wallet.ui.accounts.accounts

import com.torlarel.wallet.data.network.response.account.Transaction

internal class TransactionsSuccessHandler(
    private val fragment: AccountsFragment
) : (List<Transaction>) -> Unit {
    override fun invoke(transactions: List<Transaction>) {
        fragment.onGetTransactionsSuccess(transactions)
    }
}
