/*
 * Bundles titles, advantage texts and three lists of comparison rows into one immutable value.
 */
package com.torlarel.wallet.ui.other.accountadvantages.models

data class AccountAdvantageBaseData(
    val titles: List<String>,
    val advantages: List<CharSequence>,
    val monthlyLoadBalanceLimits: List<AccountAdvantageData>,
    val cashWithdrawals: List<AccountAdvantageData>,
    val transactionTypes: List<AccountAdvantageData>
)
