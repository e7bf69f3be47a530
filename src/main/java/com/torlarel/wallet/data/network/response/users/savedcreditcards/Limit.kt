/*
 * Holds a named, typed limit with an optional amount and lets it pass through an Android Parcel.
 * writeToParcel writes the three fields in a fixed order and CREATOR reads them back in that same
 * order, so both must change together.
 */
package com.torlarel.wallet.data.network.response.users.savedcreditcards

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Limit(
    val limitName: String?,
    val limitType: String?,
    val amount: BigDecimal?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(limitName)
            writeString(limitType)
            // The amount is written as a Serializable, so a null value survives the round trip,
            // and createFromParcel casts it back to BigDecimal?.
            writeSerializable(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<Limit> {
        override fun createFromParcel(parcel: Parcel): Limit {
            return Limit(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<Limit?> {
            return arrayOfNulls(size)
        }
    }
}
