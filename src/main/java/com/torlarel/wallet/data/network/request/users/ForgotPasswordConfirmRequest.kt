/*
 * Holds a token plus a new password and its repeat, all non-null strings.
 */
package com.torlarel.wallet.data.network.request.users

data class ForgotPasswordConfirmRequest(
    val token: String,
    val newPassword: String,
    val verifyNewPassword:String
)
