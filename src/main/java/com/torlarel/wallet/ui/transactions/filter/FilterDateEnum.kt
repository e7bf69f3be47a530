/*
 * Preset date ranges that a transaction filter can pick.
 */
package com.torlarel.wallet.ui.transactions.filter

enum class FilterDateEnum {
    LAST_SEVEN_DAYS,
    LAST_FOURTEEN_DAYS,
    THIS_MONTH,
    LAST_MONTH
}
