/*
 * Pairs a product number with a quantity as one immutable value.
 */
package com.torlarel.wallet.data.network.request.epin.stockpile

data class StockpileRequest(
    val product: Int,
    val quantity: Int
)
