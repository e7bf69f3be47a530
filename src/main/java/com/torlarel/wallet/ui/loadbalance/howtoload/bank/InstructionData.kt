/*
 * One instruction step: a required title, plus an optional subtitle, content and flag.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.bank

data class InstructionData(
    val title: String,
    val subtitle: String? = null,
    val content: String? = null,
    val isAccountView: Boolean = false
)
