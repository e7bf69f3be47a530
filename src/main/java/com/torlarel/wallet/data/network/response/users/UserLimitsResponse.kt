/*
 * Holds a user's limits as two parallel sets, default and kyc, each with loadable, cash withdraw,
 * deposit, and daily and monthly credit card load amounts, plus two send money flags.
 */
package com.torlarel.wallet.data.network.response.users

import java.math.BigDecimal

/**
 * Every field is nullable, so callers must handle a missing amount or flag; BigDecimal keeps
 * amounts free of binary rounding.
 */
data class UserLimitsResponse(
    val defaultLoadableLimit: BigDecimal?,
    val defaultCashWithdrawLimit: BigDecimal?,
    val defaultDepositLimit: BigDecimal?,
    val defaultDailyLoadBalanceLimitByCreditCard: BigDecimal?,
    val defaultMonthlyLoadBalanceLimitByCreditCard: BigDecimal?,
    val kycLoadableLimit: BigDecimal?,
    val kycCashWithdrawLimit: BigDecimal?,
    val kycDepositLimit: BigDecimal?,
    val kycDailyLoadBalanceLimitByCreditCard: BigDecimal?,
    val kycMonthlyLoadBalanceLimitByCreditCard: BigDecimal?,
    val defaultSendMoneyTorlarelCard: Boolean?,
    val defaultSendMoneyBankAccount: Boolean?,
    val kycSendMoneyTorlarelCard: Boolean?,
    val kycSendMoneyBankAccount: Boolean?,
)
