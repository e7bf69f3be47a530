/*
 * Envelope for list results: HTTP code and description plus a ListResponse payload, all nullable.
 */
package com.torlarel.wallet.data.network.response

data class ApiListResponse<out T: Any>(
    val httpCode: Int? = null,
    val description: String? = null,
    val response: ListResponse<T>? = null
)
