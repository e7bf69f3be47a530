/*
 * Wraps a receipt reply that holds only a nullable encoded data string.
 */
package com.torlarel.wallet.data.network.response.cards

data class GetReceiptResponse(
   val encodedData: String?
)
