/*
 * Describes a bill lookup for one corporate service and one subscriber, and lets it travel in an
 * Android Parcel. Parcel reads are positional, so the write method and the Parcel constructor must
 * handle the four strings and then the nested subscriber info in the same order.
 */
package com.torlarel.wallet.data.network.request.bills.query

import android.os.Parcel
import android.os.Parcelable

data class QueryBillsRequest(
    val corporateCode: String,
    val corporateName: String,
    val serviceTypeCode: String,
    val provider: String,
    val subscriberInfo: QueryBillsSubscriberInfo
) : Parcelable {
    /**
     * Fields are read back in write order, and the subscriber info is read directly after them
     * through its own creator, matching the inline write with no class name header.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        QueryBillsSubscriberInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(corporateCode)
        parcel.writeString(corporateName)
        parcel.writeString(serviceTypeCode)
        parcel.writeString(provider)
        // Subscriber info is written inline, without a class name header
        subscriberInfo.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryBillsRequest> {
        override fun createFromParcel(parcel: Parcel): QueryBillsRequest {
            return QueryBillsRequest(parcel)
        }

        override fun newArray(size: Int): Array<QueryBillsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
