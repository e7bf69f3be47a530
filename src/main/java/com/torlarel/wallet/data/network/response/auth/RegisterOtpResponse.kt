/*
 * Holds the nullable confirmation token from a registration OTP reply.
 */
package com.torlarel.wallet.data.network.response.auth

data class RegisterOtpResponse(
    val confirmationToken: String?,
)
