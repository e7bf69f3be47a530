/*
 * Carries only a confirmation token and has the same shape as NewGsmSendOtpRequest.
 */
package com.torlarel.wallet.data.network.request.users

data class NewGsmResendOtpRequest(
    val confirmationToken: String
)
