/*
 * Holds a password check reply: tokens, auth status and nullable flags.
 */
package com.torlarel.wallet.data.network.response.auth

data class CheckPasswordResponse(
    val token: String?,
    val authStatus: String?,
    val accessToken: Boolean?,
    val userToken: String?,
    val otp: Boolean?,
)
