/*
 * Carries a merchant title and an optional amount to the success screen, flattened into a Parcel
 * by hand. writeToParcel writes the title and then the amount, and CREATOR reads them back in that
 * same order, so the two must change together. Either value may be null.
 */
package com.torlarel.wallet.ui.multinet.success

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class MultinetSuccessData(
    val merchantTitle: String?,
    val amount: BigDecimal?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MultinetSuccessData> {
            override fun createFromParcel(source: Parcel): MultinetSuccessData {
                return MultinetSuccessData(
                    source.readString(),
                    source.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<MultinetSuccessData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(merchantTitle)
        // The BigDecimal goes through Java serialization, and a null amount reads back as null.
        writeSerializable(amount)
    }

    override fun describeContents() = 0
}
