/*
 * Pairs a confirmation token with an otp string; neither may be null.
 */
package com.torlarel.wallet.data.network.request.users

data class NewGsmVerifyOtpRequest(
    val confirmationToken: String,
    val otp: String
)
