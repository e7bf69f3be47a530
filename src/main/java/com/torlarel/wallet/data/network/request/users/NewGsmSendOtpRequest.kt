/*
 * Carries only a confirmation token and has the same shape as NewGsmResendOtpRequest.
 */
package com.torlarel.wallet.data.network.request.users

data class NewGsmSendOtpRequest(
    val confirmationToken: String
)
