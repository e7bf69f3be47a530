/*
 * Carries a nullable stock value alongside a nullable error code and message.
 */
package com.torlarel.wallet.data.network.response.epin.stockpile

data class StockpileResponse(
    val stock: String?,
    val error: Int?,
    val message: String?
)
