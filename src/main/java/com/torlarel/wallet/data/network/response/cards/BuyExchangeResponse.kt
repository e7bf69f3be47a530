/*
 * Carries the result of a currency purchase: the amounts and currencies on both sides, the
 * exchange tax, and reference ids for the transactions involved.
 */
package com.torlarel.wallet.data.network.response.cards

import com.torlarel.wallet.data.network.response.users.Currency
import java.math.BigDecimal

/**
 * Amounts use BigDecimal to keep exact decimal money values; every field is nullable, so callers
 * must handle absent data.
 */
data class BuyExchangeResponse(
    val sourceAmount: BigDecimal?,
    val sourceCurrency: Currency?,
    val targetAmount: BigDecimal?,
    val targetCurrency: Currency?,
    val exchangeTax: BigDecimal?,
    val totalSourceAmount: BigDecimal?,
    val collectMoneyLogId: String?,
    val collectMoneyForExchangeTaxLogId: String?,
    val loadBalanceReferenceNumber: String?,
    val exchangeTransactionReferenceNumber: String?
)
