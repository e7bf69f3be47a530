/*
 * Holds the working-hour and time-off commissions, a next working date and a description as a
 * Parcelable. Every field may be null, and the creator reads the fields back in the order
 * writeToParcel writes them.
 */
package com.torlarel.wallet.ui.transfers.create.bank.transfer

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BankTransferCommission(
    val workingHourCommission: BigDecimal?,
    val timeOffCommission: BigDecimal?,
    val nextWorkingDate: String?,
    val description: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each BigDecimal goes through Java serialization, and a null commission is written and
        // read back as null.
        parcel.writeSerializable(workingHourCommission)
        parcel.writeSerializable(timeOffCommission)
        parcel.writeString(nextWorkingDate)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankTransferCommission> {
        override fun createFromParcel(parcel: Parcel): BankTransferCommission {
            return BankTransferCommission(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankTransferCommission?> {
            return arrayOfNulls(size)
        }
    }
}
