/*
 * Carries the nullable confirmation token from a new GSM OTP send response.
 */
package com.torlarel.wallet.data.network.response.users

data class NewGsmSendOtpResponse(
    val confirmationToken: String?
)
