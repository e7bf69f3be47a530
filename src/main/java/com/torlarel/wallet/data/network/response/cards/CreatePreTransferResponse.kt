/*
 * Holds nullable pre-transfer details: token, receiver names, amounts as BigDecimal, expiration
 * text, card and barcode numbers, fee and description.
 */
package com.torlarel.wallet.data.network.response.cards

import java.math.BigDecimal

data class CreatePreTransferResponse(
    val transferToken: String?,
    val receiverName: String?,
    val receiverSurname: String?,
    val totalAmount: BigDecimal?,
    val amount: BigDecimal?,
    val expirationDate: String?,
    val cardTokenSource: String?,
    val sourceCardNumber: String?,
    val targetCardNumber: String?,
    val targetBarcodeNumber: String?,
    val feeResource: String?,
    val description: String?
)
