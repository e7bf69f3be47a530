/*
 * Makes a contact of phone number, name and an optional torlarelUser flag Parcelable, so Android
 * can flatten it and rebuild it through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same order: two strings, then the flag encoding.
 */
package com.torlarel.wallet.data.network.request.users

import android.os.Parcel
import android.os.Parcelable

data class ContactModel(
    val phoneNumber: String?,
    val name: String?,
    val torlarelUser: Boolean?=null
): Parcelable {
    // A presence flag precedes the optional torlarelUser value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(name)
        if (torlarelUser != null) {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
            // 0.
            parcel.writeInt(if (torlarelUser) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactModel> {
        override fun createFromParcel(parcel: Parcel): ContactModel {
            return ContactModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactModel?> {
            return arrayOfNulls(size)
        }
    }

}
