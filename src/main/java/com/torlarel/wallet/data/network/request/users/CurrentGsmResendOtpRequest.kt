/*
 * Carries one non-null confirmationToken string, with the same shape as the send variant.
 */
package com.torlarel.wallet.data.network.request.users

data class CurrentGsmResendOtpRequest(
    val confirmationToken:String
)
