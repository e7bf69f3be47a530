/*
 * Carries only an exchange verify token as the sell request body.
 */
package com.torlarel.wallet.data.network.request.cards

data class SellExchangeRequest(
    val exchangeVerifyToken: String
)
