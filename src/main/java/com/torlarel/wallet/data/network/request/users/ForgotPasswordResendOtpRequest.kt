/*
 * Wraps one non-null confirmationToken string as an immutable data class value.
 */
package com.torlarel.wallet.data.network.request.users

data class ForgotPasswordResendOtpRequest (
    val confirmationToken: String
)
