/*
 * Carries one nullable confirmation token from a response; callers must handle null.
 */
package com.torlarel.wallet.data.network.response.users

data class CurrentGsmVerifyOtpResponse(val confirmationToken: String?)
