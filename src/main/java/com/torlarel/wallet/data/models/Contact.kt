/*
 * Holds a number string and an optional name and writes them to a Parcel in that order.
 * createFromParcel reads them back in the same order and asserts that the number is non-null, so
 * it throws if a null arrives in that slot.
 */
package com.torlarel.wallet.data.models

import android.os.Parcel
import android.os.Parcelable

data class Contact(var number: String, var name: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Contact?> {
            return arrayOfNulls(size)
        }
    }
}
