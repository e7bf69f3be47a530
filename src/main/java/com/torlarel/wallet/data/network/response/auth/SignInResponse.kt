/*
 * Holds a sign-in reply: token plus customer and password status strings.
 */
package com.torlarel.wallet.data.network.response.auth

data class SignInResponse(
    val token: String?,
    val customerStatus: String?,
    val passwordStatus: String?,
)
