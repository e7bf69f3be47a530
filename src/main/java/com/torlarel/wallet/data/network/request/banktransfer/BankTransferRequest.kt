/*
 * Request payload holding only a transfer token string.
 */
package com.torlarel.wallet.data.network.request.banktransfer

data class BankTransferRequest(
    val transferToken: String
)
