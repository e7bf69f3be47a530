/*
 * Carries an account number and card token, either of which may be null.
 */
package com.torlarel.wallet.data.network.response.account

data class CreateExchangeAccountResponse(
    val accountNumber: String?,
    val cardToken: String?
)
