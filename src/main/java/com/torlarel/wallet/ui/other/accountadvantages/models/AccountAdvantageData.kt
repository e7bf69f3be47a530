/*
 * One comparison row; every field defaults to null, so each row sets only the columns it uses.
 */
package com.torlarel.wallet.ui.other.accountadvantages.models

data class AccountAdvantageData(
    val description: String? = null,
    val standard: String? = null,
    val plus: String? = null,
    val standardIsChecked: Boolean? = null,
    val plusIsChecked: Boolean? = null
)
