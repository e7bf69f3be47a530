/*
 * Holds the reply to an expired-password update: tokens and access flag.
 */
package com.torlarel.wallet.data.network.response.auth

data class UpdateExpiredPasswordResponse(
    val token: String?,
    val refreshToken: String?,
    val userToken: String?,
    val accessToken: Boolean?,
)
