/*
 * Generic envelope that pairs an HTTP code and description with a nullable typed payload.
 */
package com.torlarel.wallet.data.network.response

data class ApiResponse<out T: Any>(
    val httpCode: Int? = null,
    val description: String? = null,
    val response: T? = null
)
