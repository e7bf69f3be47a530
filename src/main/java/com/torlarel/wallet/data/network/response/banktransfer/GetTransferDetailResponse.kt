/*
 * Carries one transfer's detail as all-nullable fields, maps its status flags to an info card
 * type, and copies the display fields into a TransferInfo.
 */
package com.torlarel.wallet.data.network.response.banktransfer

import com.torlarel.wallet.data.models.InfoCardType
import java.math.BigDecimal

data class GetTransferDetailResponse(
    val transferId: Long?,
    val bankName: String?,
    val receiverName: String?,
    val accountNumber: String?,
    val statusCode: String?,
    val statusDescription: String?,
    val creationTime: Long?,
    val cardToken: String?,
    val maskedCardNumber: String?,
    val receiverIBAN: String?,
    val description: String?,
    val amount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val commissionAmount: BigDecimal?,
    val sentDate: String?,
    val orderDate: String?,
    val eftType: String?,
    val paymentType: String?,
    val success: Boolean?,
    val completed: Boolean?,
    val order: Boolean?,
    val failed: Boolean?
) {
    fun getInfoCardType(): InfoCardType? {
        // Branches run in order and a null flag counts as false, so success=true, completed=false,
        // failed=true gives ERROR, and order=true wins over failed.
        return when {
            success == true && completed == true -> InfoCardType.SUCCESS
            order == true -> InfoCardType.INFO
            failed == true -> InfoCardType.ERROR
            else -> null
        }
    }

    fun getTransferInfo(): TransferInfo {
        // Only these six fields are copied; status, dates and commission stay behind.
        return TransferInfo(
            bankName = bankName,
            receiverName = receiverName,
            receiverIBAN = receiverIBAN,
            description = description,
            amount = amount,
            paymentType = paymentType
        )
    }
}
