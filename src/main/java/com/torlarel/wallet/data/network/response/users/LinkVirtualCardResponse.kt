/*
 * Holds the card token returned for a virtual card link; it may be null.
 */
package com.torlarel.wallet.data.network.response.users

data class LinkVirtualCardResponse(
    val cardToken: String?,
)
