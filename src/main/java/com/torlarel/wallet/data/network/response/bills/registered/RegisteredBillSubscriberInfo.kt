/*
 * Holds one label and info pair describing a registered bill's subscriber; either may be null.
 */
package com.torlarel.wallet.data.network.response.bills.registered

data class RegisteredBillSubscriberInfo(
    val label: String?,
    val info: String?
)
