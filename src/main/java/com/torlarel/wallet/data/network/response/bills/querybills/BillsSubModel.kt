/*
 * Carries one bill's number, due date, amount and fee, which Gson reads from JSON and which the
 * secondary constructor and writeToParcel copy through a Parcel.
 */
package com.torlarel.wallet.data.network.response.bills.querybills

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class BillsSubModel(@SerializedName("faturaNo") val billNumber:String?,
                         @SerializedName("sonOdemeTarihi") val dueDate:String?,
                         @SerializedName("tutar") val amount:BigDecimal?,
                         @SerializedName("komisyon") val fee:BigDecimal?): Parcelable {

    /**
     * Reads in exactly the order that writeToParcel writes. The two BigDecimal values go through
     * Java serialization, so a null amount or fee is read back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(billNumber)
        parcel.writeString(dueDate)
        parcel.writeSerializable(amount)
        parcel.writeSerializable(fee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillsSubModel> {
        override fun createFromParcel(parcel: Parcel): BillsSubModel {
            return BillsSubModel(parcel)
        }

        override fun newArray(size: Int): Array<BillsSubModel?> {
            return arrayOfNulls(size)
        }
    }
}
