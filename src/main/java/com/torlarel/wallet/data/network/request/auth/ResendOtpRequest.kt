/*
 * Request payload holding a single confirmation token string.
 */
package com.torlarel.wallet.data.network.request.auth

data class ResendOtpRequest(
    val confirmationToken: String
)
