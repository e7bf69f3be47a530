/*
 * Carries one non-null confirmationToken string, with data class equality and copy support.
 */
package com.torlarel.wallet.data.network.request.users

data class CurrentGsmSendOtpRequest(
    val confirmationToken:String
)
