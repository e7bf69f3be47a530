/*
 * Carries one purchased pin, with its id and password, across an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order: the id with its presence marker first, then the two
 * strings.
 */
package com.torlarel.wallet.data.network.response.epin.purchase

import android.os.Parcel
import android.os.Parcelable

data class PurchasedPin(
    val id: Int?,
    val purchasedPin: String?,
    val password: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchasedPin> {
            override fun createFromParcel(parcel: Parcel) = PurchasedPin(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PurchasedPin>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The marker write runs while the argument is evaluated, so id 7 writes 1 then 7, and a
        // null id writes a single 0.
        parcel.writeInt(if (id != null) {
            parcel.writeInt(1)
            id
        } else 0)
        parcel.writeString(purchasedPin)
        parcel.writeString(password)
    }
}
