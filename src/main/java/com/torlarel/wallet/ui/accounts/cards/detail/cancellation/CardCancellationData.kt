/*
 * Carries a card token, a physical-card flag and a product code as a Parcelable, so one value can
 * travel between screens as a navigation argument.
 */
package com.torlarel.wallet.ui.accounts.cards.detail.cancellation

import android.os.Parcel
import android.os.Parcelable

data class CardCancellationData(val cardToken: String,
                                val isPhysicalCard: Boolean,
                                val productCode: String) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them. The Boolean travels as an Int,
     * where nonzero means true, and a null string fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardToken)
        writeInt(if (isPhysicalCard) 1 else 0)
        writeString(productCode)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CardCancellationData> {
        override fun createFromParcel(parcel: Parcel): CardCancellationData =
                CardCancellationData(parcel)

        override fun newArray(size: Int): Array<CardCancellationData?> = arrayOfNulls(size)
    }
}
