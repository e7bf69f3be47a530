/*
 * Holds the four cash-spot filter flags and passes them between screens as a Parcelable. Each flag
 * is written as an int and the four are read back in the same order.
 */
package com.torlarel.wallet.ui.cashwithdrawalspots.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterData(
    var showAll : Boolean = true,
    var atms: Boolean = false,
    var shop : Boolean = false,
    var negotiatedPoints : Boolean = false
): Parcelable {
    /**
     * Restores the constructor defaults, so only showAll stays set after a clear.
     */
    fun clear(){
        showAll = true
        atms = false
        shop = false
        negotiatedPoints = false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the argument order in createFromParcel. Otherwise the
        // flags get swapped when the object is restored.
        parcel.writeInt(if (showAll) 1 else 0)
        parcel.writeInt(if (atms) 1 else 0)
        parcel.writeInt(if (shop) 1 else 0)
        parcel.writeInt(if (negotiatedPoints) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            return FilterData(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

}
