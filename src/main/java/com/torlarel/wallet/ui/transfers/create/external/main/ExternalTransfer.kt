/*
 * Carries one transfer to another account between screens as a Parcelable. The fee and the masked
 * receiver name are worked out from the stored fields on each read, so they are not kept in the
 * parcel.
 */
package com.torlarel.wallet.ui.transfers.create.external.main

import android.os.Parcelable
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.utils.extensions.toStarMaskFormat
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ExternalTransfer(
    val senderAccount: Account,
    val receiverBarcodeOrPhone: String? = null,
    val receiverName: String,
    val amount: BigDecimal,
    val totalAmount: BigDecimal,
    val description: String,
    val transferToken: String,
    val usedBarcodeScanner: Boolean = false,
) : Parcelable {
    /**
     * For example, totalAmount 105.00 with amount 100.00 gives a commission of 5.00.
     */
    val commission: BigDecimal
        get() = totalAmount - amount
    val formattedReceiverName: String?
        get() = receiverName.toStarMaskFormat()

    // Not part of the parcel
    var isFromGSMView: Boolean = false
}
