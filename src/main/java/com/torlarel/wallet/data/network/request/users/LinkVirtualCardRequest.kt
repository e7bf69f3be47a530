/*
 * Pairs a virtual card channel with a product code, both required strings.
 */
package com.torlarel.wallet.data.network.request.users

data class LinkVirtualCardRequest(
    val virtualCardChannel: String,
    val productCode: String
)
