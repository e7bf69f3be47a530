/*
 * Pairs a list of transactions with the date heading shown above them.
 */
package com.torlarel.wallet.ui.transactions

import com.torlarel.wallet.data.network.response.account.Transaction

data class TransactionGroup(
    val transactions: List<Transaction>,
    val dateTitle: String,
)
