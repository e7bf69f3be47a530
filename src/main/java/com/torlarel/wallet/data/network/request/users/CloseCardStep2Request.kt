/*
 * Holds one non-null confirmationToken string as an immutable value with generated equality.
 */
package com.torlarel.wallet.data.network.request.users

data class CloseCardStep2Request (
    val confirmationToken:String
)
