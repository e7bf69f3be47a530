/*
 * Carries a verified exchange quote, holding the calculated source and target amounts with their
 * currencies, a verify token, the total source amount and the exchange tax.
 */
package com.torlarel.wallet.data.network.response.cards

import com.torlarel.wallet.data.network.response.users.Currency

import java.math.BigDecimal

/**
 * All fields are nullable, so any of them may be absent and must be checked before use.
 */
data class VerifyExchangeResponse(val calculatedSourceAmount: BigDecimal?,
                                  val sourceCurrency: Currency?,
                                  val calculatedTargetAmount: BigDecimal?,
                                  val targetCurrency: Currency?,
                                  val exchangeVerifyToken: String?,
                                  val totalSourceAmount: BigDecimal?,
                                  val exchangeTax: BigDecimal?)
