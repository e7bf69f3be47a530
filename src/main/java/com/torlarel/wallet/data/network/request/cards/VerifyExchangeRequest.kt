/*
 * Describes both sides of a currency exchange, each as a barcode number, amount and currency, plus
 * the rate's UUID and the exchange type.
 */
package com.torlarel.wallet.data.network.request.cards

import com.torlarel.wallet.data.network.response.cards.ExchangeType
import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal

/**
 * Amounts are BigDecimal so decimal money values keep exact precision.
 */
data class VerifyExchangeRequest(
    val sourceBarcodeNumber: String,
    val sourceAmount: BigDecimal,
    val sourceCurrency: Currency,
    val targetBarcodeNumber: String,
    val targetAmount: BigDecimal,
    val targetCurrency: Currency,
    val exchangeRateUUID: String,
    val exchangeType: ExchangeType
)
