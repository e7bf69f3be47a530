/*
 * Request body for the second close-account step, carrying only the confirmation token.
 */
package com.torlarel.wallet.data.network.request.account

data class CloseAccountStep2Request(val confirmationToken:String)
