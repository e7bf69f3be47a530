/*
 * Describes one subscriber input field of a corporation (tag, length, default value, data type and
 * required status), each kept as a string under its Gson key. It is Parcelable so it can be nested
 * inside CorporationModel's parcel.
 */
package com.torlarel.wallet.data.network.response.bills.corporations

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CorporationSubscriptionInfo(
    @SerializedName("etiket")
    val tag: String?,
    @SerializedName("uzunluk")
    val length: String?,
    @SerializedName("varsayilanDeger")
    val defaultValue: String?,
    @SerializedName("veriTipi")
    val dataType: String?,
    @SerializedName("zorunlu")
    val requireStatus: String?
) : Parcelable {

    /**
     * Reads the five strings in the order writeToParcel writes them, since swapping any two would
     * shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        parcel.writeString(length)
        parcel.writeString(defaultValue)
        parcel.writeString(dataType)
        parcel.writeString(requireStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CorporationModel uses this to rebuild each list item from its parcel.
     */
    companion object CREATOR : Parcelable.Creator<CorporationSubscriptionInfo> {
        override fun createFromParcel(parcel: Parcel): CorporationSubscriptionInfo {
            return CorporationSubscriptionInfo(parcel)
        }

        override fun newArray(size: Int): Array<CorporationSubscriptionInfo?> {
            return arrayOfNulls(size)
        }
    }

}
