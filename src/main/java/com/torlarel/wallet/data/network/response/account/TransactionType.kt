/*
 * Maps a transaction type string to its sign symbol.
 */
package com.torlarel.wallet.data.network.response.account

enum class TransactionType(val symbol: String) {
    CREDIT("-"),
    DEBIT("+"),
    NONE("");

    companion object {
        fun findByValue(value: String?): TransactionType {
            // Null or unmatched values fall back to NONE.
            return values().find { it.symbol == value } ?: NONE
        }
    }
}
