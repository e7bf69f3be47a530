/*
 * Wraps the transaction list; the list itself may be null, which is distinct from empty.
 */
package com.torlarel.wallet.data.network.response.account

data class TransactionResponse(
    val transactionList: List<Transaction>?
)
