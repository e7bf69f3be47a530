/*
 * Immutable holder for one exchange verification token string, nothing else.
 */
package com.torlarel.wallet.data.network.request.cards

data class BuyExchangeRequest(
        val exchangeVerifyToken: String
)
