/*
 * Groups a password, device id and confirmation token, none of which may be null.
 */
package com.torlarel.wallet.data.network.request.cards

data class CheckPinRequest(
        val password: String,
        val deviceId: String,
        val confirmationToken: String
)
