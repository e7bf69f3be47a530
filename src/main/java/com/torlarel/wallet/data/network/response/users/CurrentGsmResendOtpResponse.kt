/*
 * Response to an OTP resend that carries only a nullable confirmation token.
 */
package com.torlarel.wallet.data.network.response.users

data class CurrentGsmResendOtpResponse(
    val confirmationToken: String?
)
