/*
 * Request body asking for an exchange account in the given currency.
 */
package com.torlarel.wallet.data.network.request.account

data class CreateExchangeAccountRequest(
    val currency: String
)
