/*
 * Pairs a currency with a base currency, both of the Currency type.
 */
package com.torlarel.wallet.data.network.request.cards

import com.torlarel.wallet.data.network.response.users.Currency

data class GetExchangeRateRequest(
        val currency: Currency,
        val baseCurrency: Currency
)
