/*
 * Holds an OTP verification reply: token, status, user token, access flag.
 */
package com.torlarel.wallet.data.network.response.auth

data class VerifyOtpResponse(
    val token: String?,
    val authStatus: String?,
    val userToken: String?,
    val accessToken: Boolean?,
)
