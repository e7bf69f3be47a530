/*
 * Request payload for a bank transfer that carries user and card tokens, three amounts, receiver
 * details and a payment type string.
 */
package com.torlarel.wallet.data.network.request.banktransfer

import java.math.BigDecimal

/**
 * The two trailing receiver fields default to null, so callers may omit them.
 */
data class PreBankTransferRequest(
    val userToken: String,
    val cardToken: String,
    val amount: BigDecimal,
    val commissionAmount: BigDecimal,
    val totalAmount: BigDecimal,
    val receiverIBAN: String,
    val receiverName: String,
    val description: String,
    val paymentType: String,
    val isQueueSelected: Boolean,
    val receiverIdentificationNumber: String? = null,
    val receiverGsmNumber: String? = null
)
