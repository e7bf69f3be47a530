/*
 * Carries one nullable token from a response; callers must handle null.
 */
package com.torlarel.wallet.data.network.response.users

data class ForgotPasswordVerifyOtpResponse(val token: String?)
