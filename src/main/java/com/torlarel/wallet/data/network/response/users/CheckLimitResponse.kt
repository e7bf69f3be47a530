/*
 * Limit check result holding a nullable confirmation token and a non-null integer limit.
 */
package com.torlarel.wallet.data.network.response.users

data class CheckLimitResponse(
    val confirmationToken: String?,
    val limit: Int
)
