/*
 * Request body that submits a password together with the device ID and confirmation token.
 */
package com.torlarel.wallet.data.network.request.auth

data class CheckPasswordRequest(
    val password:String,
    val deviceId:String,
    val confirmationToken: String
)
