/*
 * Request payload that pairs a confirmation token with a password and its repeated entry.
 */
package com.torlarel.wallet.data.network.request.auth

data class UpdateExpiredPasswordRequest(
    val confirmationToken: String,
    val password: String,
    val verifyPassword: String
)
