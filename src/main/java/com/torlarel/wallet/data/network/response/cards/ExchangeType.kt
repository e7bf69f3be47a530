/*
 * Lists two exchange directions, BUY and SELL, carrying no data.
 */
package com.torlarel.wallet.data.network.response.cards

enum class ExchangeType {
    BUY, SELL
}
