/*
 * Error envelope whose response field holds the ServerError that ApiError.create returns when it
 * is present.
 */
package com.torlarel.wallet.data.network.response

data class ApiErrorResponse(
    val httpCode: Int? = null,
    val description: String? = null,
    val response: ApiError.ServerError? = null
)
