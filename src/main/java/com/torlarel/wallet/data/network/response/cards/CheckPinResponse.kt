/*
 * Server reply to a PIN check, holding a token and an authorization status, both nullable.
 */
package com.torlarel.wallet.data.network.response.cards

data class CheckPinResponse(
    val token: String?,
    val authStatus: String?
)
