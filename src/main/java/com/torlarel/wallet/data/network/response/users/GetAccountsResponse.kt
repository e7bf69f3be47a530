/*
 * Holds nullable loading limits, exchange counts, an account list and an access token, and exposes
 * a non-null filtered view of the accounts.
 */
package com.torlarel.wallet.data.network.response.users

import java.math.BigDecimal

data class GetAccountsResponse(
    val loadableLimit: BigDecimal?,
    val monthlyLoadableLimit: BigDecimal?,
    val exchangeDailySellCount: Int?,
    val exchangeDailyBuyCount: Int?,
    val exchangeMonthlySellCount: Int?,
    val exchangeMonthlyBuyCount: Int?,
    val accountListResponse: List<Account>?,
    val accessToken: String?,
) {
    /**
     * Recomputed on each read: keeps only AVAILABLE accounts and yields an empty list when
     * accountListResponse is null.
     */
    val activeAccounts: List<Account>
        get() = accountListResponse?.filter { account ->
            account.accountStatusEnum == AccountStatus.AVAILABLE
        } ?: listOf()
}
