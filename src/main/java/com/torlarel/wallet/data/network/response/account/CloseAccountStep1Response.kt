/*
 * Response holding a confirmation token and an integer limit, either of which may be null.
 */
package com.torlarel.wallet.data.network.response.account

data class CloseAccountStep1Response(
    val confirmationToken: String?,
    val limit: Int?
)
