/*
 * Carries a token and a temporary password together as one immutable value.
 */
package com.torlarel.wallet.data.network.request.users

data class ForgotPasswordVerifyOtpRequest(
    val token: String,
    val tempPassword: String
)
