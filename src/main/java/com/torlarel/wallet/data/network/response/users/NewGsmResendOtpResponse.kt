/*
 * Carries the nullable confirmation token from a new GSM OTP resend response.
 */
package com.torlarel.wallet.data.network.response.users

data class NewGsmResendOtpResponse(
    val confirmationToken: String?
)
