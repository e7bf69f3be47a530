/*
 * Immutable holder for one transfer token string, nothing else.
 */
package com.torlarel.wallet.data.network.request.cards

data class CreateTransferRequest(
        val transferToken: String
)
