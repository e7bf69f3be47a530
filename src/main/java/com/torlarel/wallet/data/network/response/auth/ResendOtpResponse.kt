/*
 * Holds the nullable confirmation token returned when an OTP is resent.
 */
package com.torlarel.wallet.data.network.response.auth

data class ResendOtpResponse(
    val confirmationToken: String?,
)
