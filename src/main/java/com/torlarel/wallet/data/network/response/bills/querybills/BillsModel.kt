/*
 * Holds one subscriber's bill query result as read by Gson from the keyed JSON fields, and
 * flattens it into an Android Parcel so it can be passed between components. The writer and the
 * CREATOR reader must visit the fields in the same order: two strings, then a list-presence flag
 * with a count and per-bill records handled by BillsSubModel, then two more strings.
 */
package com.torlarel.wallet.data.network.response.bills.querybills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BillsModel(@SerializedName("adsoyad") val fullName:String?,
                      @SerializedName("aboneNo") val subscriptionNumber:String?,
                      @SerializedName("faturalar") val bills: List<BillsSubModel>?,
                      @SerializedName("kurumNo") val corporateNo:String?,
                      @SerializedName("parakod") val moneyCode:String?): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(subscriptionNumber)
        // A null list is written as a lone 0, and a list of two bills as 1, 2 followed by two
        // sub-records; an empty list writes 1, 0 and is read back as an empty list, not null.
        if (bills != null) {
            parcel.writeInt(1)
            parcel.writeInt(bills.size)
            bills.forEach {
                it.writeToParcel(parcel, 0)
            }
        }
        else
            parcel.writeInt(0)
        parcel.writeString(corporateNo)
        parcel.writeString(moneyCode)
    }

    companion object CREATOR : Parcelable.Creator<BillsModel> {
        override fun createFromParcel(parcel: Parcel): BillsModel {
            val fullName = parcel.readString()
            val subscriptionNumber = parcel.readString()
            val bills: ArrayList<BillsSubModel>?
            if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                bills = ArrayList(count)
                var i = count
                while (i != 0) {
                    val billsSubModel = BillsSubModel.CREATOR.createFromParcel(parcel)
                    bills.add(billsSubModel)
                    i--
                }
            }
            else
                bills = null
            val corporateNo = parcel.readString()
            val moneyCode = parcel.readString()
            return BillsModel(fullName,subscriptionNumber,bills,corporateNo,moneyCode)
        }

        override fun newArray(size: Int): Array<BillsModel?> {
            return arrayOfNulls(size)
        }
    }
}
