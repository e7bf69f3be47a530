/*
 * Holds up to three subscriber values for a bill query, serialized by Gson under the names Deger1
 * to Deger3 and carried in a Parcel; only the first is required, and the other two default to
 * null.
 */
package com.torlarel.wallet.data.network.request.bills.query

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QueryBillsSubscriberInfo(
    @SerializedName("Deger1") val value1: String,
    @SerializedName("Deger2") val value2: String? = null,
    @SerializedName("Deger3") val value3: String? = null
) : Parcelable {
    /**
     * value1 is always written non-null, so the !! holds; value2 and value3 can come back null,
     * just as they were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value1)
        parcel.writeString(value2)
        parcel.writeString(value3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryBillsSubscriberInfo> {
        override fun createFromParcel(parcel: Parcel): QueryBillsSubscriberInfo {
            return QueryBillsSubscriberInfo(parcel)
        }

        override fun newArray(size: Int): Array<QueryBillsSubscriberInfo?> {
            return arrayOfNulls(size)
        }
    }
}
