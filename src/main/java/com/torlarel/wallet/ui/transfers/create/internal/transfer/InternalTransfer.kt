/*
 * A Parcelable record of an internal transfer that is handed between screens. The commission is
 * derived as the total minus the amount: a total of 105.00 and an amount of 100.00 give 5.00. The
 * receiver name is masked again on each access.
 */
package com.torlarel.wallet.ui.transfers.create.internal.transfer

import android.os.Parcelable
import com.torlarel.wallet.data.network.response.users.Account
import com.torlarel.wallet.utils.extensions.toStarMaskFormat
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class InternalTransfer(
    val senderAccount: Account,
    val receiverAccount: Account,
    val receiverName: String,
    val totalAmount: BigDecimal,
    val amount: BigDecimal,
    val description: String,
    val transferToken: String
) : Parcelable {

    val commission: BigDecimal
        get() = totalAmount.subtract(amount)

    val formattedReceiverName: String?
        get() = receiverName.toStarMaskFormat()
}
