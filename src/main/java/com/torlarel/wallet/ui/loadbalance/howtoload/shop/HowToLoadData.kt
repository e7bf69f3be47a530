/*
 * Holds the shop icon type and description text for the how-to-load shop screen, and writes them
 * to a Parcel as the enum name followed by the string.
 */
package com.torlarel.wallet.ui.loadbalance.howtoload.shop

import android.os.Parcel
import android.os.Parcelable
import com.torlarel.wallet.data.network.response.locations.LocationIconType

data class HowToLoadData(
    val shopIconType: LocationIconType,
    val description: String,
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. A null string or an unknown enum
     * name throws instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        LocationIconType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shopIconType.name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowToLoadData> {
        override fun createFromParcel(parcel: Parcel): HowToLoadData {
            return HowToLoadData(parcel)
        }

        override fun newArray(size: Int): Array<HowToLoadData?> {
            return arrayOfNulls(size)
        }
    }
}
