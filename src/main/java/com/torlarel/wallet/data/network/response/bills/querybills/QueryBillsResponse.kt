/*
 * Wraps the bill-count string and the single BillsModel returned by a bill query, together with a
 * transaction id and a provider, and makes them parcelable. The parcel order is count, then a
 * bill-presence flag followed by the inline BillsModel, then transaction id, then provider.
 */
package com.torlarel.wallet.data.network.response.bills.querybills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QueryBillsResponse(@SerializedName("faturaAdet") val billsCount: String?,
                              @SerializedName("faturaList") val bill:BillsModel?,
                              val transactionId: String?,
                              val provider:String?): Parcelable {

    /**
     * These body properties are not constructor parameters, so they are left out of the data class
     * equals, copy and toString, and they are not written to the parcel; after a parcel round trip
     * they read back as null and false.
     */
    var corporationName:String? = null
    var corporationNumber:Int? = null
    var subscriberNo:String? = null
    var corporationId:Int? = null
    var fromRegisteredBillsFragment:Boolean = false

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { hasBill ->
            if (hasBill != 0) BillsModel.CREATOR.createFromParcel(parcel)
            else null
        },
        parcel.readString(),
        parcel.readString()){
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billsCount)
        if(bill !== null){
            parcel.writeInt(1)
            bill.writeToParcel(parcel,0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(transactionId)
        parcel.writeString(provider)
    }

    companion object CREATOR : Parcelable.Creator<QueryBillsResponse> {
        override fun createFromParcel(parcel: Parcel): QueryBillsResponse {
            return QueryBillsResponse(parcel)
        }

        override fun newArray(size: Int): Array<QueryBillsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
