/*
 * Holds the bill details passed into the registration screen and writes them to a Parcel so they
 * can travel in a navigation Bundle. writeToParcel and createFromParcel must keep the same field
 * order, because a Parcel is read back by position.
 */
package com.torlarel.wallet.ui.payments.billing.register

import android.os.Parcel
import android.os.Parcelable

data class RegisterBillInitData(
    val subscriberNo: String,
    val serviceCode: Int,
    val corporateCode: Int,
    val currency: String,
    val corporateName: String,
    val provider: String,
    val fromRegisteredBillsFragment: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.subscriberNo)
        parcel.writeInt(this.serviceCode)
        parcel.writeInt(this.corporateCode)
        parcel.writeString(this.currency)
        parcel.writeString(this.corporateName)
        parcel.writeString(this.provider)
        // The flag is stored as an int, with true as 1 and false as 0; reading treats any non-zero
        // value as true.
        parcel.writeInt(if (this.fromRegisteredBillsFragment) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RegisterBillInitData> {
        override fun createFromParcel(parcel: Parcel): RegisterBillInitData {
            // Fields are read back in the order writeToParcel wrote them, and a null string would
            // throw at the !! assertion.
            return RegisterBillInitData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RegisterBillInitData?> {
            return arrayOfNulls(size)
        }
    }
}
