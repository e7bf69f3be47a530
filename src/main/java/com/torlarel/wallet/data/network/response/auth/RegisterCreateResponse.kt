/*
 * Holds the tokens returned on account creation, each possibly null.
 */
package com.torlarel.wallet.data.network.response.auth

data class RegisterCreateResponse(
    val accessToken: String?,
    val refreshToken: String?,
    val confirmationToken: String?,
    val userToken: String?,
)
