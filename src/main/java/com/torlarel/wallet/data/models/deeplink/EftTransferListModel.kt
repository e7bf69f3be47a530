/*
 * Parcelable holder for EFT transfer fields read from a deep link, with the amount text also
 * parsed to a BigDecimal.
 */
package com.torlarel.wallet.data.models.deeplink

import android.os.Parcelable
import com.torlarel.wallet.utils.extensions.parseMoney
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class EftTransferListModel(
    var iban: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var amount: String? = null,
    var type: String? = null,
    var e: Boolean? = true
): Parcelable {

    /**
     * Skipped when parcelling and rebuilt by the constructor from amount, so later writes to
     * amount leave it unchanged; "12_50" is parsed as "12,50".
     */
    @IgnoredOnParcel
    val formattedAmount: BigDecimal? = amount?.replace("_",",")?.parseMoney()

}
