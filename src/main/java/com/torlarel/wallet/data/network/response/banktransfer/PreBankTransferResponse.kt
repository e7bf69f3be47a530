/*
 * Holds a bank transfer's details as nullable fields: tokens with an expiration time, card and
 * receiver identity, and the amount, commission and total as BigDecimal for exact decimal values.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import java.math.BigDecimal

/**
 * As a data class, equality, hashCode and copy cover all seventeen fields, and callers must
 * null-check each one.
 */
data class PreBankTransferResponse(
        val expirationTime: Long?,
        val transferToken: String?,
        val maskedCardNumber: String?,
        val transactionDate: String?,
        val cardToken: String?,
        val userToken: String?,
        val bankName: String?,
        val receiverIBAN: String?,
        val receiverName: String?,
        val receiverGsmNumber: String?,
        val receiverIdentificationNumber: String?,
        val description: String?,
        val paymentType: String?,
        val amount: BigDecimal?,
        val commissionAmount: BigDecimal?,
        val totalAmount: BigDecimal?,
        val isQueueSelected: Boolean?
)
