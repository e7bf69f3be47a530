/*
 * Carries one corporation's name, number, provider and subscriber field descriptions, with JSON
 * keys mapped by Gson annotations, and makes them Parcelable for passing between Android
 * components. The parcel constructor and writeToParcel must handle the same fields in the same
 * order: a list-presence flag, then the nested CorporationSubscriptionInfo items, then the three
 * strings. corporationId has to be set again after unparcelling.
 */
package com.torlarel.wallet.data.network.response.bills.corporations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Invoice Payment Sub Data Model
 */
data class CorporationModel(
    @SerializedName("aboneBilgileri")
    val subscriberInfo: List<CorporationSubscriptionInfo>?,
    @SerializedName("kurumAd")
    val corporationName: String?,
    @SerializedName("kurumNo")
    val corporationNumber: String?,
    val provider: String?
) : Parcelable {
    // Not part of the parcel, equals, hashCode or toString
    var corporationId: Int? = null

    constructor(parcel: Parcel) : this(
        // A non-zero flag marks a present list, followed by its size and items
        if (parcel.readInt() != 0) {
            // The size is read first so the loop knows how many items follow, and each item is
            // decoded from the parcel's current position.
            val size = parcel.readInt()
            val list = ArrayList<CorporationSubscriptionInfo>(size)
            repeat(size) {
                list.add(CorporationSubscriptionInfo.CREATOR.createFromParcel(parcel))
            }
            list
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Mirrors the parcel constructor: two items write 1, then 2, then the five strings of each
        // item.
        if (subscriberInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(subscriberInfo.size)
            for (info in subscriberInfo) {
                info.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Strings follow the list so the constructor reads them back into name, number and
        // provider in this order.
        parcel.writeString(corporationName)
        parcel.writeString(corporationNumber)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CorporationModel> {
        override fun createFromParcel(parcel: Parcel): CorporationModel {
            return CorporationModel(parcel)
        }

        override fun newArray(size: Int): Array<CorporationModel?> {
            return arrayOfNulls(size)
        }
    }

}
