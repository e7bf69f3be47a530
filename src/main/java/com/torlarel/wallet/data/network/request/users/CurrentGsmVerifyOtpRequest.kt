/*
 * Pairs a confirmationToken with an otp string, and both are required and non-null.
 */
package com.torlarel.wallet.data.network.request.users

data class CurrentGsmVerifyOtpRequest(
    val confirmationToken:String ,
    val otp:String
)
