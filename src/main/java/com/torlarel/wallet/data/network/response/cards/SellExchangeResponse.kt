/*
 * Carries the result of a sell exchange, holding the source and target amounts with their
 * currencies and three nullable reference identifiers.
 */
package com.torlarel.wallet.data.network.response.cards

import com.torlarel.wallet.data.network.response.users.Currency

import java.math.BigDecimal

/**
 * Amounts are BigDecimal, so they keep exact decimal values. Every field is nullable, so callers
 * must check for missing values.
 */
data class SellExchangeResponse(val sourceAmount: BigDecimal?,
                                val sourceCurrency: Currency?,
                                val targetAmount: BigDecimal?,
                                val targetCurrency: Currency?,
                                val collectMoneyLogId: String?,
                                val loadBalanceReferenceNumber: String?,
                                val exchangeTransactionReferenceNumber: String?)
