/*
 * Holds optional date bounds and a result limit, each defaulting to null when omitted.
 */
package com.torlarel.wallet.data.network.request.users

data class GetTransactionRequest(
    val startDate: String? = null,
    val endDate: String? = null,
    val resultLimit: Int? = null
)
