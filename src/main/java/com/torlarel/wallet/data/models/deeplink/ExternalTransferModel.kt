/*
 * Parcelable holder for deep-link transfer fields addressed by phone or barcode number, with a
 * parsed amount.
 */
package com.torlarel.wallet.data.models.deeplink

import android.os.Parcelable
import com.torlarel.wallet.utils.extensions.parseMoney
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

@Parcelize
data class ExternalTransferModel(
    var phone: String? = null,
    var barcodeNumber: String? = null,
    var desc: String? = null,
    var amount: String? = null,
    var e: Boolean? = true
): Parcelable {

    /**
     * Null when amount is null; underscores become commas before parsing, and the value is fixed
     * at construction and not parcelled.
     */
    @IgnoredOnParcel
    val formattedAmount: BigDecimal? = amount?.replace("_",",")?.parseMoney()

}
