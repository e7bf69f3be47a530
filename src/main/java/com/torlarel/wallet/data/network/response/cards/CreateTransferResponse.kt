/*
 * Carries only a nullable reference number for a created transfer.
 */
package com.torlarel.wallet.data.network.response.cards

data class CreateTransferResponse(
    val refNo: String?
)
